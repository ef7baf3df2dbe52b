/*
 * Provides injection wiring for CommunitySwitchFragment. A subcomponent factory is stored in the
 * class-keyed injector map. When the fragment is injected, the factory creates a FragmentScope
 * subcomponent from FragmentModule, which supplies the fragment's fields.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CommunitySwitchFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCommunitySwitchFragment.CommunitySwitchFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCommunitySwitchFragment {
  /**
   * The private constructor means this module is never constructed; only its annotations are used.
   */
  private FragmentBindingModule_BindCommunitySwitchFragment() {}

  /**
   * The map key must match the fragment's runtime class exactly for the lookup to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunitySwitchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunitySwitchFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope instances belong to this subcomponent alone, so two injected
   * CommunitySwitchFragment objects each get their own.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CommunitySwitchFragmentSubcomponent extends AndroidInjector<CommunitySwitchFragment> {
    // create() binds the passed fragment inside the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommunitySwitchFragment> {}
  }
}
