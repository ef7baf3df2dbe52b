/*
 * Binds the injector for DeclinedBookingDetailActivity: its class is the map key, and the value is
 * a factory that creates an activity-scoped subcomponent which then injects the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.DeclinedBookingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleResourceBookingDetailActivity.DeclinedBookingDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleResourceBookingDetailActivity {

    private ActivityBindingModule_BindSingleResourceBookingDetailActivity() {
        // This is a Module, no instances
    }

    /**
     * The key must be the concrete activity class, because lookup compares the instance's exact
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(DeclinedBookingDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            DeclinedBookingDetailActivitySubcomponent.Factory factory
    );

    /**
     * Each injection creates a new subcomponent, so scoped bindings in this graph are not shared
     * between two activity instances.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface DeclinedBookingDetailActivitySubcomponent
            extends AndroidInjector<DeclinedBookingDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeclinedBookingDetailActivity> {
        }
    }

}
