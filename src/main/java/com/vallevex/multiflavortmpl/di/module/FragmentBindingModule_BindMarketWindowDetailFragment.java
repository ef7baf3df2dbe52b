/*
 * Sets up injection for MarketWindowDetailFragment. The subcomponent declared here, scoped with
 * FragmentScope and built from FragmentModule, is reached through its factory, which is added to
 * the class-keyed injector map under MarketWindowDetailFragment so that each injection of that
 * fragment uses it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail.MarketWindowDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MarketWindowDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMarketWindowDetailFragment.MarketWindowDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMarketWindowDetailFragment {
  /**
   * Private because the module only holds declarations and is never created.
   */
  private FragmentBindingModule_BindMarketWindowDetailFragment() {}

  /**
   * The map key must equal the fragment's concrete class for the lookup to find this factory; if
   * two entries share the key, the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketWindowDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketWindowDetailFragmentSubcomponent.Factory builder);

  /**
   * Every injection builds a new subcomponent, so FragmentScope objects are tied to one fragment
   * instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MarketWindowDetailFragmentSubcomponent extends AndroidInjector<MarketWindowDetailFragment> {
    // create receives the MarketWindowDetailFragment that is being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MarketWindowDetailFragment> {}
  }
}
