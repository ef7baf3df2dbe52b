/*
 * Makes ResourceDetailFragment injectable: its class keys a map entry whose factory builds a
 * FragmentScope subcomponent around FragmentModule, and that subcomponent injects the fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.ResourceDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ResourceDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindResourceDetailFragment.ResourceDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindResourceDetailFragment {
  private FragmentBindingModule_BindResourceDetailFragment() {}

  /**
   * The factory is stored as AndroidInjector.Factory<?>; the wildcard lets one map hold factories
   * for many fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(ResourceDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResourceDetailFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent per injected fragment means FragmentScope instances are not shared
   * between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ResourceDetailFragmentSubcomponent extends AndroidInjector<ResourceDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResourceDetailFragment> {}
  }
}
