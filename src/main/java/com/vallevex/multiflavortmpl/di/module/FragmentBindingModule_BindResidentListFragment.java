/*
 * Gives ResidentListFragment a place in the dagger.android injector map, with its class as key and
 * a factory for a fragment-scoped subcomponent as value.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ResidentListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindResidentListFragment.ResidentListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindResidentListFragment {
  /**
   * Private constructor: this abstract module only declares bindings and is not meant to be
   * created.
   */
  private FragmentBindingModule_BindResidentListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResidentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResidentListFragmentSubcomponent.Factory builder);

  /**
   * Only FragmentModule is listed; other dependencies of the fragment must be reachable from the
   * component this subcomponent is installed in.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ResidentListFragmentSubcomponent extends AndroidInjector<ResidentListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResidentListFragment> {}
  }
}
