/*
 * Hooks EditResourceFragment into injection: the nested subcomponent, configured with
 * FragmentModule, is produced by its Factory, and this Factory is added to the class-keyed map
 * consulted when the fragment is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.EditResourceFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into EditResourceFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindEditResourceFragment.EditResourceFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindEditResourceFragment {
  /**
   * Only the abstract bindings are used, so no instance is ever made.
   */
  private FragmentBindingModule_BindEditResourceFragment() {}

  /**
   * A lookup by EditResourceFragment.class returns this Factory; a duplicate key in the same map
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditResourceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditResourceFragmentSubcomponent.Factory builder);

  /**
   * Each injected EditResourceFragment gets a new subcomponent, and its FragmentScope bindings
   * live with that subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface EditResourceFragmentSubcomponent extends AndroidInjector<EditResourceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditResourceFragment> {}
  }
}
