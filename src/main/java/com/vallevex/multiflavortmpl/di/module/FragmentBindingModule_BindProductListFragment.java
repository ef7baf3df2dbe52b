/*
 * Lets ProductListFragment be injected. The module declares a FragmentScope subcomponent built
 * from FragmentModule, and it adds the subcomponent's factory to the class-keyed injector map
 * under ProductListFragment, so that the lookup for that fragment reaches this factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ProductListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindProductListFragment.ProductListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindProductListFragment {
  /**
   * Private because the module only holds declarations.
   */
  private FragmentBindingModule_BindProductListFragment() {}

  /**
   * The factory is aliased into the map with no body; only the exact class ProductListFragment
   * matches the key, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Factory builder);

  /**
   * A new instance is built per injection, so FragmentScope objects don't outlive one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    // The factory binds the fragment passed to create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
  }
}
