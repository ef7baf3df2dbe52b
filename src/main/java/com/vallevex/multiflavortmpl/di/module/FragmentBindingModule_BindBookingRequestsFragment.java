/*
 * Connects BookingRequestsFragment to the injector map. The fragment class is the key. The value
 * is a subcomponent factory whose subcomponent is scoped to FragmentScope and configured with
 * FragmentModule. It is created when the fragment is injected, and the fragment's injected fields
 * are populated from it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.BookingRequestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BookingRequestsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBookingRequestsFragment.BookingRequestsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBookingRequestsFragment {
  /**
   * Not meant to be instantiated; only the annotations matter.
   */
  private FragmentBindingModule_BindBookingRequestsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookingRequestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingRequestsFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, so FragmentScope instances are not shared between two
   * BookingRequestsFragment objects.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface BookingRequestsFragmentSubcomponent extends AndroidInjector<BookingRequestsFragment> {
    // create() takes the fragment instance and exposes it to the subcomponent's bindings.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookingRequestsFragment> {}
  }
}
