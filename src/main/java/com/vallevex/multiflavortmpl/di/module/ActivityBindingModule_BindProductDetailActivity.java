/*
 * Contributes ProductDetailActivity to the injector map. The dispatching injector uses the class
 * key to find the nested factory. That factory builds one subcomponent over ActivityModule and
 * FragmentBindingModule for each injected activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindProductDetailActivity.ProductDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductDetailActivity {
  private ActivityBindingModule_BindProductDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailActivity> {}
  }
}
