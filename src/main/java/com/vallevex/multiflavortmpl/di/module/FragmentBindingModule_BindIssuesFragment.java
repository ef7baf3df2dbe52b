/*
 * Wires injection for IssuesFragment: a subcomponent assembled from FragmentModule is created by
 * its Factory, which this module places into the class-keyed injector map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.IssuesFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssuesFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIssuesFragment.IssuesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindIssuesFragment {
  /**
   * Never instantiated; the module only carries declarations.
   */
  private FragmentBindingModule_BindIssuesFragment() {}

  /**
   * The key is IssuesFragment.class exactly, and a duplicate in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(IssuesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssuesFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings last for one subcomponent, which means one injected IssuesFragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssuesFragmentSubcomponent extends AndroidInjector<IssuesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssuesFragment> {}
  }
}
