/*
 * Wires injection for GuestsModalBottomSheetFragment: its subcomponent uses FragmentModule, a
 * Factory creates that subcomponent for each fragment, and this module puts the Factory into the
 * class-keyed injector map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsModalBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into GuestsModalBottomSheetFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindGuestsModalBottomSheetFragment.GuestsModalBottomSheetFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGuestsModalBottomSheetFragment {
  /**
   * The class only declares bindings, so it is never instantiated.
   */
  private FragmentBindingModule_BindGuestsModalBottomSheetFragment() {}

  /**
   * Lookups by GuestsModalBottomSheetFragment.class return this Factory; any other class,
   * including a subclass, needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GuestsModalBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsModalBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent per bottom sheet instance means FragmentScope bindings are held for that
   * instance only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface GuestsModalBottomSheetFragmentSubcomponent extends AndroidInjector<GuestsModalBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuestsModalBottomSheetFragment> {}
  }
}
