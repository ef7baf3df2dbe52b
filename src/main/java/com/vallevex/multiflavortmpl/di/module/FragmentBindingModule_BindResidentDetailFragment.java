/*
 * Registers how ResidentDetailFragment gets its dependencies: a map entry keyed by its class holds
 * a factory that creates a FragmentScope subcomponent over FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ResidentDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindResidentDetailFragment.ResidentDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindResidentDetailFragment {
  private FragmentBindingModule_BindResidentDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResidentDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResidentDetailFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built per injected fragment, so FragmentScope instances are not shared
   * between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ResidentDetailFragmentSubcomponent extends AndroidInjector<ResidentDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResidentDetailFragment> {}
  }
}
