/*
 * Registers injection for LibraryDetailFragment: a subcomponent assembled from FragmentModule is
 * produced by its Factory, and this module stores that Factory in the class-keyed injector map
 * searched by the fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LibraryDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLibraryDetailFragment.LibraryDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLibraryDetailFragment {
  /**
   * Blocks instantiation; only the binding declarations are used.
   */
  private FragmentBindingModule_BindLibraryDetailFragment() {}

  /**
   * The map key is LibraryDetailFragment.class, and the value is the Factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryDetailFragmentSubcomponent.Factory builder);

  /**
   * Each injected library detail fragment gets a new subcomponent, so FragmentScope objects live
   * only as long as that subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LibraryDetailFragmentSubcomponent extends AndroidInjector<LibraryDetailFragment> {
    // create(fragment) makes the fragment bindable in the new graph and then fills its members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LibraryDetailFragment> {}
  }
}
