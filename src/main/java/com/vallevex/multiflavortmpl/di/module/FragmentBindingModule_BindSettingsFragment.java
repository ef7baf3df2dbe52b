/*
 * Although the module is named for settings, its key and subcomponent serve MainMenuListFragment;
 * that fragment is injected by a subcomponent built over FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.MainMenuListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MainMenuListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindSettingsFragment.MainMenuListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSettingsFragment {
  private FragmentBindingModule_BindSettingsFragment() {}

  /**
   * The key decides which fragment uses this factory; a second module binding MainMenuListFragment
   * would be rejected for a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(MainMenuListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainMenuListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MainMenuListFragmentSubcomponent extends AndroidInjector<MainMenuListFragment> {
    // The inherited create(instance) takes the fragment itself as the subcomponent's only input.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainMenuListFragment> {}
  }
}
