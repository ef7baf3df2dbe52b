/*
 * Adds PaymentOptionsAddCardActivity to Dagger's activity injector map. The entry, keyed by the
 * activity class, supplies the nested factory. Each injection of the activity then gets its own
 * subcomponent over ActivityModule and FragmentBindingModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPaymentOptionsAddCardActivity.PaymentOptionsAddCardActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaymentOptionsAddCardActivity {
  private ActivityBindingModule_BindPaymentOptionsAddCardActivity() {}

  /**
   * The lookup uses the exact runtime class of the object handed to the dispatching injector, so a
   * subclass of PaymentOptionsAddCardActivity finds no entry. A second contribution for this key
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentOptionsAddCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentOptionsAddCardActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface PaymentOptionsAddCardActivitySubcomponent extends AndroidInjector<PaymentOptionsAddCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentOptionsAddCardActivity> {}
  }
}
