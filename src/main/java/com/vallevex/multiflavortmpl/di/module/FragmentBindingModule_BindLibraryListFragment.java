/*
 * Registers how LibraryListFragment is injected. The module declares a FragmentScope subcomponent
 * built over FragmentModule, and it adds that subcomponent's factory to the class-keyed injector
 * map, which the framework reads by the fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.LibraryListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LibraryListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLibraryListFragment.LibraryListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLibraryListFragment {
  /**
   * Private so that nothing can instantiate the module; it only carries declarations.
   */
  private FragmentBindingModule_BindLibraryListFragment() {}

  /**
   * The key has to match the fragment's concrete class, or injecting it finds no factory; a
   * duplicate key in the map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryListFragmentSubcomponent.Factory builder);

  /**
   * A new instance is created for each injection, so FragmentScope bindings last for one fragment
   * only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LibraryListFragmentSubcomponent extends AndroidInjector<LibraryListFragment> {
    // create receives the fragment itself and exposes it to FragmentModule bindings.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LibraryListFragment> {}
  }
}
