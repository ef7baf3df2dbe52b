/*
 * Registers the injector factory for SingleMyBookingsActivity with dagger.android. The module
 * declares a subcomponent for the activity and binds that subcomponent's factory into the map
 * keyed by activity class. At injection time the activity's injector is chosen from that map.
 * Because create() makes a fresh subcomponent each time, ActivityScope bindings get one instance
 * per injected activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.SingleMyBookingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets Dagger supply its Factory to the binding method
 * below.
 */
@Module(
        subcomponents = ActivityBindingModule_BindSingleMyBookingsActivity.SingleMyBookingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleMyBookingsActivity {

    private ActivityBindingModule_BindSingleMyBookingsActivity() {
        // This is a Module, no instances
    }

    /**
     * Without this entry, injecting SingleMyBookingsActivity throws at runtime. A duplicate key fails at
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleMyBookingsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleMyBookingsActivitySubcomponent.Factory factory
    );

    /**
     * ActivityModule and FragmentBindingModule apply only within this activity's graph.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SingleMyBookingsActivitySubcomponent extends AndroidInjector<SingleMyBookingsActivity> {

        // The inherited create() binds the SingleMyBookingsActivity instance and returns a fresh
        // subcomponent on each call.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleMyBookingsActivity> {
        }
    }

}
