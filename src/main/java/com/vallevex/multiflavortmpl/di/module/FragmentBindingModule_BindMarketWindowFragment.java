/*
 * Connects MarketWindowFragment to injection. The module declares a FragmentScope subcomponent
 * that uses FragmentModule, and it contributes that subcomponent's factory to the injector map
 * under MarketWindowFragment's class, where the lookup for that fragment finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MarketWindowFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMarketWindowFragment.MarketWindowFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMarketWindowFragment {
  /**
   * Private so the module can't be instantiated; it has only declarations.
   */
  private FragmentBindingModule_BindMarketWindowFragment() {}

  /**
   * The factory is aliased into the map with no body; an exact class match is required, so a
   * subclass of MarketWindowFragment would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketWindowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketWindowFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is created per fragment instance, and it holds that fragment's
   * FragmentScope bindings.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MarketWindowFragmentSubcomponent extends AndroidInjector<MarketWindowFragment> {
    // The factory binds the fragment instance passed to create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MarketWindowFragment> {}
  }
}
