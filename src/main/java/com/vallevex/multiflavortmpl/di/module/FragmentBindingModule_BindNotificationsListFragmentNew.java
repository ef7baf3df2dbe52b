/*
 * Registers injection for NotificationsListFragment. The module declares a FragmentScope
 * subcomponent built from FragmentModule, and it adds that subcomponent's factory to the
 * class-keyed injector map under NotificationsListFragment, so that each injection of that
 * fragment is routed here.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationsListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into NotificationsListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindNotificationsListFragmentNew.NotificationsListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNotificationsListFragmentNew {
  /**
   * Private because the module holds declarations only.
   */
  private FragmentBindingModule_BindNotificationsListFragmentNew() {}

  /**
   * The ClassKey is NotificationsListFragment, so only that exact class matches this entry;
   * another entry with the same key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsListFragmentSubcomponent.Factory builder);

  /**
   * A separate subcomponent is built per fragment, so FragmentScope objects are not shared across
   * NotificationsListFragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface NotificationsListFragmentSubcomponent extends AndroidInjector<NotificationsListFragment> {
    // The factory takes the fragment and binds it into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationsListFragment> {}
  }
}
