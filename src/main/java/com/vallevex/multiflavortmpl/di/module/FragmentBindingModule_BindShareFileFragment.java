/*
 * Gives ShareFileFragment its injection route: a map entry keyed by its class supplies a factory
 * for a FragmentScope subcomponent that uses FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ShareFileFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindShareFileFragment.ShareFileFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindShareFileFragment {
  private FragmentBindingModule_BindShareFileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShareFileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareFileFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets a new subcomponent, so FragmentScope instances stay with one
   * fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ShareFileFragmentSubcomponent extends AndroidInjector<ShareFileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShareFileFragment> {}
  }
}
