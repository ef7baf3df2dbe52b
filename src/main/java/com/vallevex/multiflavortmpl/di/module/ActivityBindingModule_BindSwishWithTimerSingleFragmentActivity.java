/*
 * Supplies the injector for SwishWithTimerSingleFragmentActivity: a class-keyed map entry points
 * to a factory that creates an activity-scoped subcomponent for each injection and uses it to
 * inject the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerSingleFragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSwishWithTimerSingleFragmentActivity.SwishWithTimerSingleFragmentActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSwishWithTimerSingleFragmentActivity {

    private ActivityBindingModule_BindSwishWithTimerSingleFragmentActivity() {
        // This is a Module, no instances
    }

    @Binds
    @IntoMap
    @ClassKey(SwishWithTimerSingleFragmentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SwishWithTimerSingleFragmentActivitySubcomponent.Factory factory);

    /**
     * ActivityModule and FragmentBindingModule extend the parent's bindings for this activity
     * only.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SwishWithTimerSingleFragmentActivitySubcomponent
            extends AndroidInjector<SwishWithTimerSingleFragmentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwishWithTimerSingleFragmentActivity> {
        }
    }

}
