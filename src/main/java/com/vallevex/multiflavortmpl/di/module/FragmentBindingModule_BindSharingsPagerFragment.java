/*
 * Makes SharingsPagerFragment injectable by keying a factory on its class; the factory builds a
 * subcomponent that injects the fragment with FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager.SharingsPagerFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into SharingsPagerFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindSharingsPagerFragment.SharingsPagerFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSharingsPagerFragment {
  /**
   * Private constructor keeps the abstract module from being instantiated; only its annotations
   * matter.
   */
  private FragmentBindingModule_BindSharingsPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SharingsPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SharingsPagerFragmentSubcomponent.Factory builder);

  /**
   * Besides FragmentModule, any dependency of the fragment must come from the component this
   * subcomponent is installed in, and FragmentScope instances last only as long as this
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface SharingsPagerFragmentSubcomponent extends AndroidInjector<SharingsPagerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SharingsPagerFragment> {}
  }
}
