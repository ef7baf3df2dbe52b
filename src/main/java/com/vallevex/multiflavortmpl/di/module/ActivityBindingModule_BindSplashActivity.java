/*
 * Makes SplashActivity injectable: a factory keyed by its class creates a subcomponent whose only
 * job is to inject that activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSplashActivity {

    private ActivityBindingModule_BindSplashActivity() {
        // This is a Module, no instances
    }

    /**
     * The dispatcher reads this map at injection time, and a missing entry leads to an exception
     * rather than a silent skip.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SplashActivitySubcomponent.Factory factory
    );

    /**
     * Without modules, dependencies come from the parent component.
     */
    @Subcomponent
    @ActivityScope
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
