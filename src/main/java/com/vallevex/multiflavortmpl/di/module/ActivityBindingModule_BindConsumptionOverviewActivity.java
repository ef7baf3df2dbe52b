/*
 * Provides the injector entry for ConsumptionOverviewActivity: a scoped subcomponent with
 * ActivityModule and FragmentBindingModule, whose factory is bound into the class-keyed map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindConsumptionOverviewActivity.ConsumptionOverviewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindConsumptionOverviewActivity {
  private ActivityBindingModule_BindConsumptionOverviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConsumptionOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsumptionOverviewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
  public interface ConsumptionOverviewActivitySubcomponent
      extends AndroidInjector<ConsumptionOverviewActivity> {
    // The Factory creates the subcomponent from a ConsumptionOverviewActivity instance. That
    // instance then becomes a binding inside the subcomponent, so its modules can depend on the
    // activity itself.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsumptionOverviewActivity> {}
  }
}
