/*
 * Registers how ContactListFragment receives its dependencies. The fragment's class keys an
 * injector-factory map entry. When the fragment is injected, the entry's factory creates a
 * FragmentScope subcomponent built from FragmentModule and uses it to fill the fragment's injected
 * fields.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ContactListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindContactListFragment.ContactListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindContactListFragment {
  /**
   * The private constructor prevents instantiation of this abstract module.
   */
  private FragmentBindingModule_BindContactListFragment() {}

  /**
   * The lookup uses the fragment's runtime class, so only ContactListFragment itself matches this
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactListFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent keeps its own FragmentScope instances, so every injected contact list
   * fragment has a separate set.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ContactListFragmentSubcomponent extends AndroidInjector<ContactListFragment> {
    // The fragment instance handed to create() is bound inside the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactListFragment> {}
  }
}
