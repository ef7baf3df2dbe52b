package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for GuestsDetailActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindGuestDetailActivity.GuestsDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGuestDetailActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * GuestsDetailActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestsDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsDetailActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindGuestDetailActivity() {}

    /**
     * Activity-scoped subcomponent that injects GuestsDetailActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface GuestsDetailActivitySubcomponent
            extends AndroidInjector<GuestsDetailActivity> {

        // Dagger generates this factory. The inherited create(GuestsDetailActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for GuestsDetailActivity fails the build as a duplicate map
        // key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestsDetailActivity> {
        }
    }
}
