/*
 * Lets ProductActivity be injected. The map entry below maps the activity class to the factory of
 * a subcomponent. That subcomponent is created per activity and includes ActivityModule and
 * FragmentBindingModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProductActivity {
  /**
   * The private constructor keeps the module from being instantiated. Dagger never needs an
   * instance, because every method here is abstract.
   */
  private ActivityBindingModule_BindProductActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductActivity> {}
  }
}
