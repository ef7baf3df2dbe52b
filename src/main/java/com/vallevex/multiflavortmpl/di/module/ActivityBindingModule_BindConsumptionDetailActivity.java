/*
 * Wires ConsumptionDetailActivity into dagger.android. A factory for an @ActivityScope
 * subcomponent holding ActivityModule and FragmentBindingModule is placed in the injector map
 * under the activity's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindConsumptionDetailActivity.ConsumptionDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindConsumptionDetailActivity {
  private ActivityBindingModule_BindConsumptionDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConsumptionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsumptionDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
  public interface ConsumptionDetailActivitySubcomponent
      extends AndroidInjector<ConsumptionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsumptionDetailActivity> {}
  }
}
