/*
 * Registers SwishCallbackReceiverActivity for dagger.android injection, storing a subcomponent
 * factory under the activity's class key.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.swish.SwishCallbackReceiverActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSwishCallbackReceiverActivity.SwishCallbackReceiverActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSwishCallbackReceiverActivity {

    private ActivityBindingModule_BindSwishCallbackReceiverActivity() {
        // This is a Module, no instances
    }

    /**
     * Each time an instance is injected, this factory creates a new subcomponent, so state is not
     * carried between instances through scoped bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(SwishCallbackReceiverActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SwishCallbackReceiverActivitySubcomponent.Factory factory
    );

    /**
     * Holds no modules, so besides parent bindings only the activity passed to create() is
     * available.
     */
    @Subcomponent
    @ActivityScope
    public interface SwishCallbackReceiverActivitySubcomponent
            extends AndroidInjector<SwishCallbackReceiverActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwishCallbackReceiverActivity> {
        }
    }

}
