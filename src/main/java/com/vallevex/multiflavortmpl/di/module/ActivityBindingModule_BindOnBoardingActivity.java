/*
 * Registers OnBoardingActivity for injection. Its subcomponent factory is put into the map that
 * the dispatching injector reads. Each injection builds an activity-scoped subcomponent over
 * ActivityModule and FragmentBindingModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindOnBoardingActivity {
  private ActivityBindingModule_BindOnBoardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {}
  }
}
