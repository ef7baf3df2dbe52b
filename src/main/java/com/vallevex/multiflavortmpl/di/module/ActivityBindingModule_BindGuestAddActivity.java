package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for AddGuestsActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindGuestAddActivity.AddGuestsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGuestAddActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * AddGuestsActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(AddGuestsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddGuestsActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindGuestAddActivity() {}

    /**
     * Activity-scoped subcomponent that injects AddGuestsActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface AddGuestsActivitySubcomponent
            extends AndroidInjector<AddGuestsActivity> {

        // Dagger generates this factory. The inherited create(AddGuestsActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for AddGuestsActivity fails the build as a duplicate map
        // key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddGuestsActivity> {
        }
    }
}
