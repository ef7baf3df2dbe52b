/*
 * Sets up injection for PaymentOptionFragment. The subcomponent declared here, scoped with
 * FragmentScope and using FragmentModule, is reached through its factory, which is stored in the
 * injector map under PaymentOptionFragment's class so that each injection of that fragment uses
 * it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into PaymentOptionFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindPaymentOptionListFragment.PaymentOptionFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPaymentOptionListFragment {
  /**
   * Private because the module holds declarations only.
   */
  private FragmentBindingModule_BindPaymentOptionListFragment() {}

  /**
   * The ClassKey has to equal the fragment's concrete class for the lookup to match; if the key is
   * duplicated in the map, the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentOptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentOptionFragmentSubcomponent.Factory builder);

  /**
   * Every injection creates its own subcomponent, so FragmentScope bindings are not shared between
   * PaymentOptionFragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface PaymentOptionFragmentSubcomponent extends AndroidInjector<PaymentOptionFragment> {
    // The factory binds the passed fragment into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentOptionFragment> {}
  }
}
