/*
 * Enables injection into GuestsDetailFragment: the nested subcomponent relies on FragmentModule,
 * its Factory creates one for a given fragment, and that Factory is entered in the class-keyed
 * injector map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into GuestsDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindGuestDetailFragment.GuestsDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGuestDetailFragment {
  /**
   * Not instantiable; the class carries binding declarations only.
   */
  private FragmentBindingModule_BindGuestDetailFragment() {}

  /**
   * The map key is GuestsDetailFragment.class, and the value is the Factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(GuestsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsDetailFragmentSubcomponent.Factory builder);

  /**
   * Each GuestsDetailFragment gets its own subcomponent, so scoped bindings are not reused between
   * instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface GuestsDetailFragmentSubcomponent extends AndroidInjector<GuestsDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuestsDetailFragment> {}
  }
}
