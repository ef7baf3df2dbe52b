package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for MainActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindMainActivityNew.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivityNew {

    /**
     * Binds the subcomponent factory into the injector map under the
     * MainActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindMainActivityNew() {}

    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface MainActivitySubcomponent
            extends AndroidInjector<MainActivity> {

        // Dagger generates this factory. The inherited create binds the MainActivity into the
        // graph, so ActivityModule and FragmentBindingModule can inject it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
