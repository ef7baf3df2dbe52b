/*
 * Registers ResidentAddActivity with Dagger's class-keyed injector map. Each injection builds a
 * subcomponent with ActivityModule, FragmentBindingModule and the activity itself, scoped to that
 * one activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.add.ResidentAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindResidentAddActivity.ResidentAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindResidentAddActivity {
  private ActivityBindingModule_BindResidentAddActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResidentAddActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResidentAddActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ResidentAddActivitySubcomponent extends AndroidInjector<ResidentAddActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResidentAddActivity> {}
  }
}
