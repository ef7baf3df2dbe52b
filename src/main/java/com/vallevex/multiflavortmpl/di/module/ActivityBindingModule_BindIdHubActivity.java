package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for IdHubActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindIdHubActivity.IdHubActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIdHubActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * IdHubActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(IdHubActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IdHubActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindIdHubActivity() {}

    /**
     * Activity-scoped subcomponent that injects IdHubActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface IdHubActivitySubcomponent
            extends AndroidInjector<IdHubActivity> {

        // Dagger generates this factory. The inherited create(IdHubActivity) binds that activity
        // into a new subcomponent, so ActivityModule and FragmentBindingModule can inject it. A
        // second @ClassKey entry for IdHubActivity fails the build as a duplicate map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IdHubActivity> {
        }
    }
}
