/*
 * Wires injection for BookDynamicSharingFragment. The fragment's class keys an entry in the
 * injector-factory map. The factory behind that entry creates a fragment-scoped subcomponent that
 * combines FragmentModule with BookSharingFragmentModule, so this fragment can receive the extra
 * booking-related bindings that other fragments here do not get.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.BookSharingFragmentModule;
import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookDynamicSharingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BookDynamicSharingFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBookDynamicSharingFragment.BookDynamicSharingFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBookDynamicSharingFragment {
  /**
   * Prevents construction of the module; only its annotations are used.
   */
  private FragmentBindingModule_BindBookDynamicSharingFragment() {}

  /**
   * The class key must be unique across the graph, otherwise Dagger reports a duplicate map key at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookDynamicSharingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookDynamicSharingFragmentSubcomponent.Factory builder);

  /**
   * Includes BookSharingFragmentModule in addition to the shared FragmentModule. Its bindings are
   * visible only inside this subcomponent and the interval variant, not in other fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
      BookSharingFragmentModule.class,
  })
  public interface BookDynamicSharingFragmentSubcomponent extends AndroidInjector<BookDynamicSharingFragment> {
    // create() receives the fragment instance and binds it inside the subcomponent before members
    // are injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookDynamicSharingFragment> {}
  }
}
