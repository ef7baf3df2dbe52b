/*
 * Declares a dagger.android binding for ContactsMainCategoriesFragment. It registers a
 * subcomponent factory in a multibound map keyed by the fragment's class. When the fragment
 * requests injection, the injector looks up that key, creates a FragmentScope subcomponent that
 * includes FragmentModule, and injects the fragment's members through it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories.ContactsMainCategoriesFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ContactsMainCategoriesFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindContactsMainCategoriesFragment.ContactsMainCategoriesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindContactsMainCategoriesFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations and abstract binding.
   */
  private FragmentBindingModule_BindContactsMainCategoriesFragment() {}

  /**
   * Binds the subcomponent factory into a map under the fragment's class key; without this entry,
   * injecting this fragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsMainCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsMainCategoriesFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from FragmentModule are shared within one subcomponent, which exists
   * per injected fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ContactsMainCategoriesFragmentSubcomponent extends AndroidInjector<ContactsMainCategoriesFragment> {
    // create(fragment) builds the subcomponent with that fragment bound into it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactsMainCategoriesFragment> {}
  }
}
