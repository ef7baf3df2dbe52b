/*
 * Adds LoginActivity to dagger.android's class-keyed map of injector factories through an
 * activity-scoped subcomponent. Besides ActivityModule and FragmentBindingModule, this
 * subcomponent also installs LoginActivityModule, so those bindings are available only inside this
 * subcomponent.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.module.activity.LoginActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for LoginActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLoginActivity {

    // Registers the subcomponent factory under the LoginActivity key
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * The private constructor stops instantiation, since Dagger needs only the abstract binding.
     */
    private ActivityBindingModule_BindLoginActivity() {}

    /**
     * A new subcomponent is created per injection, so activity-scoped objects live as long as that
     * one LoginActivity instance.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    LoginActivityModule.class,
                    FragmentBindingModule.class
            })
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {

        // Dagger generates the implementation; its create call binds the given activity and
        // returns the injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
