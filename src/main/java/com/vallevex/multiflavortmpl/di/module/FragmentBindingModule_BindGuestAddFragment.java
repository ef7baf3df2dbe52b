/*
 * Registers injection for AddGuestsFragment: its subcomponent, built with FragmentModule, comes
 * from a Factory that this module adds to the class-keyed map used when the fragment is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into AddGuestsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindGuestAddFragment.AddGuestsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGuestAddFragment {
  /**
   * Only its abstract declarations are read; instances are never created.
   */
  private FragmentBindingModule_BindGuestAddFragment() {}

  /**
   * Keyed by AddGuestsFragment.class exactly; the module name uses a different word, but the map
   * key is the class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddGuestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddGuestsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent per injected fragment keeps FragmentScope objects per fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface AddGuestsFragmentSubcomponent extends AndroidInjector<AddGuestsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddGuestsFragment> {}
  }
}
