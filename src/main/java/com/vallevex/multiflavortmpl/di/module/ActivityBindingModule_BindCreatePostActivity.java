package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for CreatePostActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindCreatePostActivity.CreatePostActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCreatePostActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * CreatePostActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(CreatePostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePostActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindCreatePostActivity() {}

    /**
     * Activity-scoped subcomponent that injects CreatePostActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface CreatePostActivitySubcomponent
            extends AndroidInjector<CreatePostActivity> {

        // Dagger generates this factory. The inherited create(CreatePostActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for CreatePostActivity anywhere in the graph fails the
        // build as a duplicate map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreatePostActivity> {
        }
    }
}
