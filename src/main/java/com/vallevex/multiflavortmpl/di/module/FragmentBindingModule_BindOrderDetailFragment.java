/*
 * Connects OrderDetailFragment to injection. The module declares a FragmentScope subcomponent that
 * uses FragmentModule, and it places the subcomponent's factory in the injector map under
 * OrderDetailFragment's class, where the lookup for that fragment finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail.OrderDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into OrderDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindOrderDetailFragment.OrderDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderDetailFragment {
  /**
   * Private because the module is never instantiated and only holds declarations.
   */
  private FragmentBindingModule_BindOrderDetailFragment() {}

  /**
   * The factory is aliased into the map with no body; only the exact class OrderDetailFragment
   * matches the key, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);

  /**
   * A new instance is built per injected fragment, which ties FragmentScope bindings to it.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    // The factory binds the given OrderDetailFragment into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}
