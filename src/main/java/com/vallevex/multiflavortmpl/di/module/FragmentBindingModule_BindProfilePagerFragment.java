/*
 * Connects ProfilePagerFragment to injection. The module declares a FragmentScope subcomponent
 * over FragmentModule and files its factory in the injector map under ProfilePagerFragment's
 * class, so that each injection of that fragment builds its own subgraph through this entry.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ProfilePagerFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindProfilePagerFragment.ProfilePagerFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindProfilePagerFragment {
  /**
   * Private so that the module is never instantiated; it holds only declarations.
   */
  private FragmentBindingModule_BindProfilePagerFragment() {}

  /**
   * The ClassKey must equal the fragment's concrete class for the lookup to find this factory; if
   * two entries share the key, the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfilePagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfilePagerFragmentSubcomponent.Factory builder);

  /**
   * Since every injection creates a new instance, FragmentScope bindings are shared within one
   * ProfilePagerFragment only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ProfilePagerFragmentSubcomponent extends AndroidInjector<ProfilePagerFragment> {
    // create receives the fragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfilePagerFragment> {}
  }
}
