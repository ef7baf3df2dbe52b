/*
 * Provides injection for MarketWindowProductsFragment. A FragmentScope subcomponent over
 * FragmentModule is declared here, and its factory is entered into the class-keyed injector map
 * under MarketWindowProductsFragment, so that every injection of that fragment builds its own
 * subcomponent through this entry.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products.MarketWindowProductsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MarketWindowProductsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMarketWindowProductsFragment.MarketWindowProductsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMarketWindowProductsFragment {
  /**
   * Private because the module holds declarations only and has no instances.
   */
  private FragmentBindingModule_BindMarketWindowProductsFragment() {}

  /**
   * The key has to be MarketWindowProductsFragment exactly, or the lookup finds no factory; a
   * second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketWindowProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketWindowProductsFragmentSubcomponent.Factory builder);

  /**
   * Since each injection makes a new subcomponent, FragmentScope bindings here are shared within
   * one fragment only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MarketWindowProductsFragmentSubcomponent extends AndroidInjector<MarketWindowProductsFragment> {
    // create gets the fragment and makes it available to FragmentModule.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MarketWindowProductsFragment> {}
  }
}
