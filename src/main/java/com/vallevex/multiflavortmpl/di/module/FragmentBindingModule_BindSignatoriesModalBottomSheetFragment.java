/*
 * Registers how SignatoriesModalBottomSheetFragment gets its dependencies: its class key leads to
 * a factory for a fragment-scoped subcomponent, which injects the bottom sheet from
 * FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.SignatoriesModalBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into SignatoriesModalBottomSheetFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindSignatoriesModalBottomSheetFragment.SignatoriesModalBottomSheetFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSignatoriesModalBottomSheetFragment {
  private FragmentBindingModule_BindSignatoriesModalBottomSheetFragment() {}

  /**
   * Dagger rejects duplicate map keys, so the bottom sheet may be bound only once across all
   * modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SignatoriesModalBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignatoriesModalBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface SignatoriesModalBottomSheetFragmentSubcomponent extends AndroidInjector<SignatoriesModalBottomSheetFragment> {
    // create(instance) is inherited, so the bottom sheet instance is the only input the
    // subcomponent needs.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignatoriesModalBottomSheetFragment> {}
  }
}
