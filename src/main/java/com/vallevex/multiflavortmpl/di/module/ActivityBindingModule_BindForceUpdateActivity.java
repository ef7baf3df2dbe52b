package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.forceUpdate.ForceUpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for ForceUpdateActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindForceUpdateActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * ForceUpdateActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ForceUpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForceUpdateActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindForceUpdateActivity() {}

    /**
     * Activity-scoped subcomponent that injects ForceUpdateActivity.
     */
    @ActivityScope
    @Subcomponent()
    public interface ForceUpdateActivitySubcomponent
            extends AndroidInjector<ForceUpdateActivity> {

        /**
         * No modules are listed, so ForceUpdateActivity can receive only the bindings inherited
         * from the parent component plus itself, bound through create. A dependency found in
         * neither place fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
        }
    }
}
