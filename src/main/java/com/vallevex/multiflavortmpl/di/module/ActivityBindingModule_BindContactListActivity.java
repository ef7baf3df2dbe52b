package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for ContactListActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindContactListActivity.ContactListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindContactListActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * ContactListActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactListActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindContactListActivity() {}

    /**
     * Activity-scoped subcomponent that injects ContactListActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface ContactListActivitySubcomponent
            extends AndroidInjector<ContactListActivity> {

        // Dagger generates this factory. The inherited create(ContactListActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for ContactListActivity anywhere in the graph fails the
        // build as a duplicate map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactListActivity> {
        }
    }
}
