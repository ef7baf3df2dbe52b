/*
 * Contributes ResidentListActivity to the injector map. The class key leads the dispatching
 * injector to the nested factory, which builds one activity-scoped subcomponent over
 * ActivityModule and FragmentBindingModule per injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindResidentListActivity.ResidentListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindResidentListActivity {
  private ActivityBindingModule_BindResidentListActivity() {}

  /**
   * The entry exists only in components that include this module. Injecting ResidentListActivity
   * through a component without it finds no factory, and the failure comes at run time rather than
   * at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ResidentListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResidentListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ResidentListActivitySubcomponent extends AndroidInjector<ResidentListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResidentListActivity> {}
  }
}
