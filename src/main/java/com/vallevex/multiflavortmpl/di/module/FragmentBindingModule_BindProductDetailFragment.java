/*
 * Registers injection for ProductDetailFragment. The module declares a FragmentScope subcomponent
 * that uses FragmentModule, and it places that subcomponent's factory in the class-keyed injector
 * map under ProductDetailFragment, where a lookup by that class finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ProductDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindProductDetailFragment.ProductDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindProductDetailFragment {
  /**
   * Private because the module is never created and only holds declarations.
   */
  private FragmentBindingModule_BindProductDetailFragment() {}

  /**
   * The factory is exposed only through this entry; the key must be ProductDetailFragment exactly
   * or the lookup misses it, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so FragmentScope bindings are limited to one
   * fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    // The factory takes the fragment and binds it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }
}
