/*
 * Registers injection for CancelBookingDialogFragment. Its class keys a map entry whose value is a
 * subcomponent factory. When the dialog fragment is injected, the factory creates a FragmentScope
 * subcomponent assembled from FragmentModule, and that subcomponent injects the dialog's members.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.CancelBookingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CancelBookingDialogFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCancelBookingDialogFragment.CancelBookingDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCancelBookingDialogFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private FragmentBindingModule_BindCancelBookingDialogFragment() {}

  /**
   * The key is the dialog's class. A duplicate key elsewhere in the graph causes a Dagger build
   * failure.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelBookingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelBookingDialogFragmentSubcomponent.Factory builder);

  /**
   * Each dialog injection creates its own subcomponent, so FragmentScope instances are created per
   * dialog and not shared.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CancelBookingDialogFragmentSubcomponent extends AndroidInjector<CancelBookingDialogFragment> {
    // The factory's create() receives the dialog instance and binds it before injecting members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelBookingDialogFragment> {}
  }
}
