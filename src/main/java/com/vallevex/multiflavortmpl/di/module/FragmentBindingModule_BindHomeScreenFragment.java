/*
 * Supplies HomeScreenFragment's members: a FragmentModule-based subcomponent is made by its
 * Factory, and this Factory is added to the class-keyed map that the injector searches by the
 * fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen.HomeScreenFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into HomeScreenFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindHomeScreenFragment.HomeScreenFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindHomeScreenFragment {
  /**
   * Only the declarations are used; creating an instance is blocked.
   */
  private FragmentBindingModule_BindHomeScreenFragment() {}

  /**
   * Duplicate HomeScreenFragment.class keys in one component fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory builder);

  /**
   * Each home screen fragment gets its own subcomponent and its own scoped objects.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {}
  }
}
