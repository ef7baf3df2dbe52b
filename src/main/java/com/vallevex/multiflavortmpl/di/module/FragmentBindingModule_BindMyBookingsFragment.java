/*
 * Registers injection for MyBookingsFragment. The module declares a FragmentScope subcomponent
 * that uses FragmentModule, and it adds that subcomponent's factory to the injector map keyed by
 * MyBookingsFragment's class, which is how a MyBookingsFragment gets its own subgraph when
 * injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.MyBookingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MyBookingsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMyBookingsFragment.MyBookingsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMyBookingsFragment {
  /**
   * Private so that the module is never instantiated; it only holds declarations.
   */
  private FragmentBindingModule_BindMyBookingsFragment() {}

  /**
   * The map entry works only for the exact class MyBookingsFragment, and duplicating that key in
   * the map breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyBookingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyBookingsFragmentSubcomponent.Factory builder);

  /**
   * Each MyBookingsFragment receives a new instance, so FragmentScope objects don't outlive it.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MyBookingsFragmentSubcomponent extends AndroidInjector<MyBookingsFragment> {
    // The factory takes the fragment to be injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyBookingsFragment> {}
  }
}
