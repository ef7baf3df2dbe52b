/*
 * Lets OnBoardingAgreementFragment be injected. A FragmentScope subcomponent over FragmentModule
 * is declared here, and its factory is entered into the injector map keyed by
 * OnBoardingAgreementFragment's class, so that an injection request from that fragment builds its
 * own subgraph through this factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.OnBoardingAgreementFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into OnBoardingAgreementFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindOnBoardingFragment.OnBoardingAgreementFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOnBoardingFragment {
  /**
   * Private so the module can't be instantiated; it only holds declarations.
   */
  private FragmentBindingModule_BindOnBoardingFragment() {}

  /**
   * The map key has to equal the fragment's concrete class, or the lookup finds no factory; if the
   * same key appears twice, the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingAgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingAgreementFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so FragmentScope objects belong to one
   * OnBoardingAgreementFragment only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface OnBoardingAgreementFragmentSubcomponent extends AndroidInjector<OnBoardingAgreementFragment> {
    // create receives the fragment to inject.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnBoardingAgreementFragment> {}
  }
}
