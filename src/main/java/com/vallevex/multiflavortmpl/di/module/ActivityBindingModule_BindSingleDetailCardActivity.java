package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the dependencies
 * that need to be injected into the subcomponent.
 * <p>
 * Note that there is no @ContributesAndroidInjector since we are manually
 * binding it to its ActivitySubcomponent implementation.
 */

@Module(
        subcomponents = ActivityBindingModule_BindSingleDetailCardActivity.SingleDetailCardActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleDetailCardActivity {

    private ActivityBindingModule_BindSingleDetailCardActivity() {
        // This is a Module, no instances
    }

    /**
     * Maps SingleDetailCardActivity to its subcomponent factory. The parameter must be the nested
     * Factory declared through the module's subcomponents list, or the build finds no binding for
     * it.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleDetailCardActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleDetailCardActivitySubcomponent.Factory factory
    );

    /**
     * ActivityModule and FragmentBindingModule bindings are visible only inside this activity's
     * graph, on top of what the parent component provides.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SingleDetailCardActivitySubcomponent extends AndroidInjector<SingleDetailCardActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleDetailCardActivity> {
        }
    }

}
