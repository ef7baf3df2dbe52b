/*
 * Provides injection for ProductFragment. A FragmentScope subcomponent over FragmentModule is
 * declared here, and its factory is entered into the injector map keyed by ProductFragment's
 * class, so that injecting that fragment creates one subcomponent through this factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ProductFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindProductFragment.ProductFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindProductFragment {
  /**
   * Private so the module can't be instantiated; it only holds declarations.
   */
  private FragmentBindingModule_BindProductFragment() {}

  /**
   * The key has to match ProductFragment's concrete class, or injection finds no factory; a
   * repeated key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductFragmentSubcomponent.Factory builder);

  /**
   * Each fragment instance gets its own subcomponent and its own FragmentScope objects.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {
    // create receives the ProductFragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductFragment> {}
  }
}
