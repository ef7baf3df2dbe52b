/*
 * Provides the per-activity injector for SingleMySharingBookingDetailActivity: the dispatcher
 * looks up this factory by the activity's class, builds a subcomponent from it, and injects the
 * activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.SingleMySharingBookingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleMySharingBookingDetailActivity.SingleMySharingBookingDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleMySharingBookingDetailActivity {

    private ActivityBindingModule_BindSingleMySharingBookingDetailActivity() {
        // This is a Module, no instances
    }

    @Binds
    @IntoMap
    @ClassKey(SingleMySharingBookingDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SingleMySharingBookingDetailActivitySubcomponent.Factory factory
    );

    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SingleMySharingBookingDetailActivitySubcomponent
            extends AndroidInjector<SingleMySharingBookingDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleMySharingBookingDetailActivity> {
        }
    }

}
