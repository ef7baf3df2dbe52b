package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;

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
 * bindAndroidInjectorFactory defines that :
 * for a given class (@ClassKey), its associated
 * AndroidInjector.Factory (which is creating its subcomponent)
 * is this one (method's return parameter).
 * <p>
 * Note that there is no @ContributesAndroidInjector since we are manually
 * binding it to its ActivitySubcomponent implementation.
 */

@Module(
        subcomponents = ActivityBindingModule_BindSingleFragmentActivity.SingleFragmentActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleFragmentActivity {

    private ActivityBindingModule_BindSingleFragmentActivity() {
        // This is a Module, no instances
    }

    /**
     * The key is the exact class. A subclass of SingleFragmentActivity is not matched by this
     * entry and needs its own.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleFragmentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleFragmentActivitySubcomponent.Factory factory
    );

    /**
     * No modules are listed, so only parent-component bindings and the activity instance are
     * available here. ActivityModule and FragmentBindingModule bindings are not included.
     */
    @Subcomponent
    @ActivityScope
    public interface SingleFragmentActivitySubcomponent extends AndroidInjector<SingleFragmentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleFragmentActivity> {
        }
    }

}
