/*
 * Makes PaymentOptionsActivity injectable. A class-keyed map entry leads to the nested factory,
 * and each call builds a new activity-scoped subcomponent for that one activity instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPaymentOptionsActivity.PaymentOptionsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaymentOptionsActivity {
  private ActivityBindingModule_BindPaymentOptionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentOptionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentOptionsActivitySubcomponent.Factory builder);

  /**
   * ActivityModule and FragmentBindingModule are installed only in this subcomponent. Their
   * bindings exist while PaymentOptionsActivity is injected, alongside every binding of the parent
   * component that includes this module.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface PaymentOptionsActivitySubcomponent extends AndroidInjector<PaymentOptionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentOptionsActivity> {}
  }
}
