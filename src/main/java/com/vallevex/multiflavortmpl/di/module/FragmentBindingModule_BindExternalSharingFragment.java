/*
 * Provides injection for ExternalSharingDetailFragment: the nested subcomponent uses
 * FragmentModule, its Factory builds one per fragment, and that Factory is registered in the
 * class-keyed map searched by the fragment's runtime class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.external.ExternalSharingDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ExternalSharingDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindExternalSharingFragment.ExternalSharingDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindExternalSharingFragment {
  /**
   * Never instantiated; the class exists only for its binding declarations.
   */
  private FragmentBindingModule_BindExternalSharingFragment() {}

  /**
   * The key is the detail fragment's class, not the module name, so lookups go by
   * ExternalSharingDetailFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalSharingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalSharingDetailFragmentSubcomponent.Factory builder);

  /**
   * Every injection gets a new subcomponent, so scoped bindings are never shared across fragment
   * instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ExternalSharingDetailFragmentSubcomponent extends AndroidInjector<ExternalSharingDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExternalSharingDetailFragment> {}
  }
}
