/*
 * Supplies the injector for SingleBookingDetailActivity: when the activity asks to be injected,
 * the dispatcher finds this factory by its class, creates the subcomponent, and injects the
 * activity through it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.SingleBookingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleBookingDetailActivity.SingleBookingDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleBookingDetailActivity {

    private ActivityBindingModule_BindSingleBookingDetailActivity() {
        // This is a Module, no instances
    }

    @Binds
    @IntoMap
    @ClassKey(SingleBookingDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SingleBookingDetailActivitySubcomponent.Factory factory
    );

    /**
     * ActivityModule and FragmentBindingModule are installed here, so their bindings are visible
     * only inside this activity's graph, on top of everything the parent component offers.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SingleBookingDetailActivitySubcomponent
            extends AndroidInjector<SingleBookingDetailActivity> {

        // The factory receives the activity and adds it to the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleBookingDetailActivity> {
        }
    }

}
