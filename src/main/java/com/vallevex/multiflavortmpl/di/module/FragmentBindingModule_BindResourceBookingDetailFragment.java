/*
 * Despite the class name, the map key and subcomponent here serve DeclinedBookingDetailFragment,
 * so this module decides how that fragment is injected, through a subcomponent built on
 * FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.DeclinedBookingDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into DeclinedBookingDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindResourceBookingDetailFragment.DeclinedBookingDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindResourceBookingDetailFragment {
  private FragmentBindingModule_BindResourceBookingDetailFragment() {}

  /**
   * The key, not the method or class name, decides which fragment this factory injects; Dagger
   * rejects duplicate keys.
   */
  @Binds
  @IntoMap
  @ClassKey(DeclinedBookingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeclinedBookingDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface DeclinedBookingDetailFragmentSubcomponent extends AndroidInjector<DeclinedBookingDetailFragment> {
    // create(instance) comes from AndroidInjector.Factory, so the fragment itself is all the
    // subcomponent receives.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeclinedBookingDetailFragment> {}
  }
}
