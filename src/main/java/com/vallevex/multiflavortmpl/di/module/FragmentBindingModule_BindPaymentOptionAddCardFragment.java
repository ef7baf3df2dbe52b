/*
 * Lets PaymentOptionsAddCardFragment be injected. The module declares a FragmentScope subcomponent
 * over FragmentModule and contributes its factory to the class-keyed injector map under
 * PaymentOptionsAddCardFragment, so that injecting that fragment selects this factory, which then
 * creates a subgraph bound to that instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into PaymentOptionsAddCardFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindPaymentOptionAddCardFragment.PaymentOptionsAddCardFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPaymentOptionAddCardFragment {
  /**
   * Private so the module can't be instantiated; it holds only declarations.
   */
  private FragmentBindingModule_BindPaymentOptionAddCardFragment() {}

  /**
   * The factory is entered into the map by alias; the key must be PaymentOptionsAddCardFragment
   * exactly or injection finds no factory, and a second entry with that key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentOptionsAddCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentOptionsAddCardFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets a new instance, so FragmentScope objects last for that fragment
   * only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface PaymentOptionsAddCardFragmentSubcomponent extends AndroidInjector<PaymentOptionsAddCardFragment> {
    // create receives the fragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentOptionsAddCardFragment> {}
  }
}
