/*
 * Registers how AgreementFragment gets its dependencies. An injector factory is stored in a map
 * keyed by the fragment's class, and injecting that fragment looks up the factory. The factory
 * creates a fragment-scoped subcomponent built from FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.AgreementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into AgreementFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindAgreementFragment.AgreementFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindAgreementFragment {
  /**
   * The private constructor stops anyone from instantiating this abstract module; Dagger only
   * reads its annotations.
   */
  private FragmentBindingModule_BindAgreementFragment() {}

  /**
   * Binding the same class key a second time anywhere in the graph makes the Dagger graph fail to
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance owns its own FragmentScope bindings, so scoped objects live exactly
   * as long as one injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface AgreementFragmentSubcomponent extends AndroidInjector<AgreementFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AgreementFragment> {}
  }
}
