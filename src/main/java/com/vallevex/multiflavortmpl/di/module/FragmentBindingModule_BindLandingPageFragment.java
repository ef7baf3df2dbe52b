/*
 * Supplies LandingPageFragment's members: a FragmentModule-based subcomponent is built by its
 * Factory, and that Factory is stored in the class-keyed map that the injector searches by the
 * fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.LandingPageFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LandingPageFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLandingPageFragment.LandingPageFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLandingPageFragment {
  /**
   * Not instantiable; the module exists for its binding declarations.
   */
  private FragmentBindingModule_BindLandingPageFragment() {}

  /**
   * A lookup on LandingPageFragment.class returns this Factory; a second entry for that key in one
   * component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingPageFragmentSubcomponent.Factory builder);

  /**
   * Each landing page fragment gets its own subcomponent, so scoped bindings stay per instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LandingPageFragmentSubcomponent extends AndroidInjector<LandingPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LandingPageFragment> {}
  }
}
