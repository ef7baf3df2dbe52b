/*
 * Registers injection for DayPassesFragment. The module declares a FragmentScope subcomponent over
 * FragmentModule, and it adds that subcomponent's factory to the class-keyed injector map under
 * DayPassesFragment, which is the class that the lookup matches when that fragment is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.DayPassesFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into DayPassesFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindOrderGuestListFragment.DayPassesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderGuestListFragment {
  /**
   * Private so that nothing can instantiate the module; it has only declarations.
   */
  private FragmentBindingModule_BindOrderGuestListFragment() {}

  /**
   * The key is DayPassesFragment, not the name of this module, so only that exact class reaches
   * this factory; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DayPassesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayPassesFragmentSubcomponent.Factory builder);

  /**
   * Each injection makes its own instance, so FragmentScope objects last for one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface DayPassesFragmentSubcomponent extends AndroidInjector<DayPassesFragment> {
    // create receives the DayPassesFragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DayPassesFragment> {}
  }
}
