/*
 * Supplies dependency injection for BookingDetailFragment. A subcomponent factory is registered
 * under the fragment's class in the injector map. When the fragment is injected, that factory
 * creates a FragmentScope subcomponent built only from FragmentModule and injects the fragment's
 * members from it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.BookingDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BookingDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBookingDetailFragment.BookingDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBookingDetailFragment {
  /**
   * The private constructor blocks construction of this abstract module.
   */
  private FragmentBindingModule_BindBookingDetailFragment() {}

  /**
   * Reusing this class key in another module would give the map two values for one key, which
   * Dagger rejects at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingDetailFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from FragmentModule are created once per subcomponent, so each detail fragment
   * that is injected gets its own set.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface BookingDetailFragmentSubcomponent extends AndroidInjector<BookingDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingDetailFragment> {}
  }
}
