/*
 * Provides injection for LeaseInvoiceDetailFragment: the subcomponent built with FragmentModule is
 * created through its Factory, and this module adds that Factory to the class-keyed injector map
 * under the fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LeaseInvoiceDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLeaseInvoiceDetailDetailFragment.LeaseInvoiceDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLeaseInvoiceDetailDetailFragment {
  /**
   * Declarations only; no instance is ever made.
   */
  private FragmentBindingModule_BindLeaseInvoiceDetailDetailFragment() {}

  /**
   * The key is LeaseInvoiceDetailFragment.class, even though the module name repeats "Detail", so
   * lookups go by that class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaseInvoiceDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeaseInvoiceDetailFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent per injected invoice fragment keeps FragmentScope objects from being
   * shared between instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LeaseInvoiceDetailFragmentSubcomponent extends AndroidInjector<LeaseInvoiceDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LeaseInvoiceDetailFragment> {}
  }
}
