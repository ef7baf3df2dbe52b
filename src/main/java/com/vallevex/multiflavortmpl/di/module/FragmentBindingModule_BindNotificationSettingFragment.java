/*
 * Provides injection for NotificationSettingFragment. The subcomponent declared here uses
 * FragmentModule and is scoped with FragmentScope, and its factory is added to the injector map
 * keyed by NotificationSettingFragment's class, which is where a lookup on that class finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into NotificationSettingFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindNotificationSettingFragment.NotificationSettingFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNotificationSettingFragment {
  /**
   * Private so the module is not instantiated; it holds only declarations.
   */
  private FragmentBindingModule_BindNotificationSettingFragment() {}

  /**
   * The factory is exposed only as a map entry; the key must be NotificationSettingFragment
   * exactly or the lookup misses it, and a repeated key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingFragmentSubcomponent.Factory builder);

  /**
   * Each injection makes a new instance, so FragmentScope bindings last for one fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface NotificationSettingFragmentSubcomponent extends AndroidInjector<NotificationSettingFragment> {
    // create receives the NotificationSettingFragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationSettingFragment> {}
  }
}
