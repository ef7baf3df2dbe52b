/*
 * Enables injection into KlarnaPaymentFragment: the nested subcomponent is configured by
 * FragmentModule, its Factory builds one per fragment, and this Factory is entered in the
 * class-keyed injector map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into KlarnaPaymentFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindKlarnaPaymentFragment.KlarnaPaymentFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindKlarnaPaymentFragment {
  /**
   * Only the abstract declarations are used, so instances are blocked.
   */
  private FragmentBindingModule_BindKlarnaPaymentFragment() {}

  /**
   * Keyed by KlarnaPaymentFragment.class; the value is the subcomponent Factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(KlarnaPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KlarnaPaymentFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent per payment fragment means FragmentScope objects are not shared between
   * payment screens.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface KlarnaPaymentFragmentSubcomponent extends AndroidInjector<KlarnaPaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KlarnaPaymentFragment> {}
  }
}
