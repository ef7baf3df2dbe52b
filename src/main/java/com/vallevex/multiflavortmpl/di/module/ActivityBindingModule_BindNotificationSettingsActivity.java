/*
 * Wires NotificationSettingsActivity into Dagger's class-keyed injector map. When the activity is
 * injected, the map yields the nested factory. That factory creates a subcomponent holding
 * ActivityModule, FragmentBindingModule and the activity itself, and then fills the activity's
 * fields.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNotificationSettingsActivity {
  private ActivityBindingModule_BindNotificationSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {
    // Calling create with the activity binds that activity into the new subcomponent, so modules
    // installed here can depend on NotificationSettingsActivity itself. The injector it returns
    // then sets the activity's @Inject members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingsActivity> {}
  }
}
