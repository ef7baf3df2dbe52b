/*
 * Registers PaymentReceiverActivity for injection through a class-keyed factory entry. Each
 * injected instance gets its own activity-scoped subcomponent.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.payment.PaymentReceiverActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindPaymentReceiverActivity.PaymentReceiverActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaymentReceiverActivity {
  private ActivityBindingModule_BindPaymentReceiverActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentReceiverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentReceiverActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, this subcomponent's graph holds only the parent's bindings plus the
   * activity instance passed to the factory, so anything the activity injects must come from
   * those.
   */
  @ActivityScope
  @Subcomponent
  public interface PaymentReceiverActivitySubcomponent extends AndroidInjector<PaymentReceiverActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentReceiverActivity> {}
  }
}
