/*
 * Sets up injection for MySharingsFragment. The module declares a FragmentScope subcomponent over
 * FragmentModule and files its factory in the injector map keyed by MySharingsFragment's class, so
 * that each injection of that fragment creates one subcomponent through it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MySharingsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMySharingsFragment.MySharingsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMySharingsFragment {
  /**
   * Private because the module is never instantiated and only carries declarations.
   */
  private FragmentBindingModule_BindMySharingsFragment() {}

  /**
   * Only the exact class MySharingsFragment matches this key, so a subclass would need its own
   * entry, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MySharingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySharingsFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding is shared only within one instance of this subcomponent, which means
   * one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MySharingsFragmentSubcomponent extends AndroidInjector<MySharingsFragment> {
    // The factory binds the passed fragment into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MySharingsFragment> {}
  }
}
