/*
 * Gives BookIntervalSharingFragment its dependency wiring. An injector factory is registered in
 * the class-keyed map. When that fragment is injected, the factory creates a subcomponent scoped
 * to FragmentScope that uses both FragmentModule and BookSharingFragmentModule, the same module
 * pair as the dynamic booking fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.BookSharingFragmentModule;
import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookIntervalSharingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BookIntervalSharingFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBookIntervalSharingFragment.BookIntervalSharingFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBookIntervalSharingFragment {
  /**
   * The module is never instantiated; the private constructor enforces that.
   */
  private FragmentBindingModule_BindBookIntervalSharingFragment() {}

  /**
   * Map entry keyed by BookIntervalSharingFragment.class. Lookups use the fragment's runtime
   * class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BookIntervalSharingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookIntervalSharingFragmentSubcomponent.Factory builder);

  /**
   * BookSharingFragmentModule is added here, so its bindings are available to this fragment. Each
   * subcomponent holds its own FragmentScope instances, so nothing scoped is shared with the
   * dynamic variant.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
      BookSharingFragmentModule.class,
  })
  public interface BookIntervalSharingFragmentSubcomponent extends AndroidInjector<BookIntervalSharingFragment> {
    // The fragment passed to create() becomes a binding inside the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookIntervalSharingFragment> {}
  }
}
