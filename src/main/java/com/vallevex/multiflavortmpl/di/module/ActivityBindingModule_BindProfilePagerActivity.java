/*
 * Wires ProfilePagerActivity into Dagger. The activity class keys a map entry holding the
 * subcomponent factory, and each injection creates a new activity-scoped graph from ActivityModule
 * and FragmentBindingModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindProfilePagerActivity.ProfilePagerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindProfilePagerActivity {
  private ActivityBindingModule_BindProfilePagerActivity() {}

  /**
   * The dispatching injector matches on ProfilePagerActivity's exact class, not its supertypes. A
   * duplicate key contributed by another module is reported when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePagerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfilePagerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ProfilePagerActivitySubcomponent extends AndroidInjector<ProfilePagerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePagerActivity> {}
  }
}
