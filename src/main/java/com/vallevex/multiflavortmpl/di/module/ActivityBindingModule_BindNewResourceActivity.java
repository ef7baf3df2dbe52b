/*
 * Contributes an injector for AddSharingActivity. The binding below adds its subcomponent factory
 * to the class-keyed map. Each injection then creates a subcomponent over ActivityModule and
 * FragmentBindingModule, with the activity bound as an instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing.AddSharingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNewResourceActivity.AddSharingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewResourceActivity {
  private ActivityBindingModule_BindNewResourceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddSharingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSharingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface AddSharingActivitySubcomponent extends AndroidInjector<AddSharingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSharingActivity> {}
  }
}
