/*
 * Registers SingleSwishConfirmationActivity with dagger.android by mapping its class to a factory
 * that builds a subcomponent and injects the activity through it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.swish.confirmation.SingleSwishConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleSwishConfirmationActivity.SingleSwishConfirmationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleSwishConfirmationActivity {

    private ActivityBindingModule_BindSingleSwishConfirmationActivity() {
        // This is a Module, no instances
    }

    /**
     * No code calls this method; Dagger reads the signature to put the generated factory into the
     * multibound map.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleSwishConfirmationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleSwishConfirmationActivitySubcomponent.Factory factory
    );

    /**
     * Lists no modules, so only parent bindings and the bound activity are available to inject.
     */
    @Subcomponent
    @ActivityScope
    public interface SingleSwishConfirmationActivitySubcomponent
            extends AndroidInjector<SingleSwishConfirmationActivity> {

        /**
         * create() receives the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleSwishConfirmationActivity> {
        }
    }

}
