/*
 * Gives dagger.android a way to inject LibraryDetailActivity: the factory of an activity-scoped
 * subcomponent, built from ActivityModule and FragmentBindingModule, is put into the injector map
 * under the activity's class, and that map entry is what the framework looks up to create the
 * subcomponent and inject the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for LibraryDetailActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindLibraryDetailActivity.LibraryDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLibraryDetailActivity {

    // Registers the subcomponent factory under the LibraryDetailActivity key
    @Binds
    @IntoMap
    @ClassKey(LibraryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryDetailActivitySubcomponent.Factory builder);

    /**
     * The module holds only an abstract binding, so the private constructor keeps it from being
     * instantiated.
     */
    private ActivityBindingModule_BindLibraryDetailActivity() {}

    /**
     * Each factory call makes a new subcomponent, so activity-scoped bindings are shared within
     * one activity injection only.
     */
    @ActivityScope
    @Subcomponent(
    modules = {
            ActivityModule.class,
            FragmentBindingModule.class
    })
    public interface LibraryDetailActivitySubcomponent
            extends AndroidInjector<LibraryDetailActivity> {

        // Dagger generates this factory; its inherited create call takes the activity instance and
        // returns the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LibraryDetailActivity> {
        }
    }
}
