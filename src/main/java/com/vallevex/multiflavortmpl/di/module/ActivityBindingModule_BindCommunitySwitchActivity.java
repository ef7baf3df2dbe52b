/*
 * Declares the subcomponent for CommunitySwitchActivity and binds its factory into the class-keyed
 * injector map. Injecting that activity looks up this factory, creates a new subcomponent for the
 * instance, and fills the instance's fields from it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindCommunitySwitchActivity.CommunitySwitchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunitySwitchActivity {
  private ActivityBindingModule_BindCommunitySwitchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommunitySwitchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunitySwitchActivitySubcomponent.Factory builder);

  /**
   * The scope and both modules match those on bindCommunitySwitchActivity in
   * ActivityBindingModule, since both describe this activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
  public interface CommunitySwitchActivitySubcomponent
      extends AndroidInjector<CommunitySwitchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunitySwitchActivity> {}
  }
}
