/*
 * Lets Dagger inject MarketWindowDetailActivity. A map entry keyed by the activity class points at
 * the factory of a nested subcomponent. That factory builds a fresh graph over ActivityModule and
 * FragmentBindingModule for each activity instance that is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail.MarketWindowDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindMarketWindowDetailActivity.MarketWindowDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMarketWindowDetailActivity {
  /**
   * The module is never instantiated, because it only declares abstract bindings.
   */
  private ActivityBindingModule_BindMarketWindowDetailActivity() {}

  /**
   * The dispatching injector finds this entry by the activity's exact runtime class. If another
   * module contributes the same key, the graph fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketWindowDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketWindowDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface MarketWindowDetailActivitySubcomponent extends AndroidInjector<MarketWindowDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketWindowDetailActivity> {}
  }
}
