/*
 * Lets ResidentDetailActivity be injected. Its class keys an entry holding the nested factory, and
 * each injected instance gets a fresh activity-scoped subcomponent.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindResidentDetailActivity {
  private ActivityBindingModule_BindResidentDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResidentDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResidentDetailActivitySubcomponent.Factory builder);

  /**
   * ActivityModule and FragmentBindingModule are visible only inside this subcomponent. Together
   * with the parent component's bindings, they make up everything ResidentDetailActivity can
   * receive.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ResidentDetailActivitySubcomponent extends AndroidInjector<ResidentDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResidentDetailActivity> {}
  }
}
