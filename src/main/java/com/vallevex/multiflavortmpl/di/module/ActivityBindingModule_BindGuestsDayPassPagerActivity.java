package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for GuestsPagerActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindGuestsDayPassPagerActivity.GuestsPagerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGuestsDayPassPagerActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * GuestsPagerActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(GuestsPagerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsPagerActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindGuestsDayPassPagerActivity() {}

    /**
     * Activity-scoped subcomponent that injects GuestsPagerActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface GuestsPagerActivitySubcomponent
            extends AndroidInjector<GuestsPagerActivity> {

        // The map key is GuestsPagerActivity, not the name this module carries. Dagger generates
        // this factory, and create binds that activity into a new subcomponent. A second @ClassKey
        // entry for GuestsPagerActivity fails the build as a duplicate map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GuestsPagerActivity> {
        }
    }
}
