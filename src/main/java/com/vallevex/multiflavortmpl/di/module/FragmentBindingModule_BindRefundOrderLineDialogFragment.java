/*
 * Makes RefundOrderLineDialogFragment injectable by pairing its class with a factory for a
 * subcomponent carrying FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.RefundOrderLineDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into RefundOrderLineDialogFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindRefundOrderLineDialogFragment.RefundOrderLineDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindRefundOrderLineDialogFragment {
  private FragmentBindingModule_BindRefundOrderLineDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RefundOrderLineDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefundOrderLineDialogFragmentSubcomponent.Factory builder);

  /**
   * Each create call on the factory yields a new subcomponent, so FragmentScope bindings are
   * shared within one dialog's injection but not between two dialog instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface RefundOrderLineDialogFragmentSubcomponent extends AndroidInjector<RefundOrderLineDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RefundOrderLineDialogFragment> {}
  }
}
