/*
 * Provides injection for OrderListFragment. A FragmentScope subcomponent built from FragmentModule
 * is declared here, and its factory is filed in the injector map keyed by OrderListFragment's
 * class, so that each injection of that fragment creates one subcomponent through this entry.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list.OrderListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into OrderListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindOrderListFragment.OrderListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderListFragment {
  /**
   * Private because the module only holds declarations and has no instances.
   */
  private FragmentBindingModule_BindOrderListFragment() {}

  /**
   * The lookup matches the exact class OrderListFragment only, so a subclass gets no factory from
   * this entry, and repeating the key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent per fragment keeps FragmentScope bindings from being shared.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    // The factory takes the fragment and binds it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrderListFragment> {}
  }
}
