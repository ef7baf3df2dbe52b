/*
 * Lets MarketPlaceInfoFragment be injected. The module declares a FragmentScope subcomponent over
 * FragmentModule and places its factory into the injector map keyed by MarketPlaceInfoFragment's
 * class, and a lookup on that class picks this factory for each new fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.info.MarketPlaceInfoFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MarketPlaceInfoFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMarketPlaceInfoFragment.MarketPlaceInfoFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMarketPlaceInfoFragment {
  /**
   * Private so that the module is not instantiated; it only holds declarations.
   */
  private FragmentBindingModule_BindMarketPlaceInfoFragment() {}

  /**
   * The factory is exposed only through the map entry; the ClassKey has to be
   * MarketPlaceInfoFragment itself or the lookup misses it.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketPlaceInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketPlaceInfoFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lives for one injected fragment, so its FragmentScope objects are not shared
   * with other instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MarketPlaceInfoFragmentSubcomponent extends AndroidInjector<MarketPlaceInfoFragment> {
    // The factory takes the fragment as the instance that is bound into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MarketPlaceInfoFragment> {}
  }
}
