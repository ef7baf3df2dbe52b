/*
 * Connects BasketFragment to dependency injection. A class-keyed map entry points to a
 * subcomponent factory. When that fragment is injected, the factory creates a FragmentScope
 * subcomponent using FragmentModule and fills the fragment's injected members.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BasketFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBasketFragment.BasketFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBasketFragment {
  /**
   * Private so that this abstract binding holder is never constructed.
   */
  private FragmentBindingModule_BindBasketFragment() {}

  /**
   * Adds one entry to the multibound injector-factory map under the BasketFragment class key; the
   * map is looked up by the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasketFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside are shared only within one subcomponent, that is, one fragment
   * injection.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasketFragment> {}
  }
}
