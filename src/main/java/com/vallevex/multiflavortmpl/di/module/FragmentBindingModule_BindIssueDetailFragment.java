/*
 * Lets IssueDetailFragment be injected: the nested subcomponent draws on FragmentModule, its
 * Factory builds one per fragment, and that Factory is stored in the class-keyed injector map.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail.IssueDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssueDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIssueDetailFragment.IssueDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindIssueDetailFragment {
  /**
   * Blocks instantiation; the class only declares bindings.
   */
  private FragmentBindingModule_BindIssueDetailFragment() {}

  /**
   * A lookup by IssueDetailFragment.class yields this Factory; subclasses are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueDetailFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent is created per injected fragment, so scoped objects live and end with it.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssueDetailFragmentSubcomponent extends AndroidInjector<IssueDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueDetailFragment> {}
  }
}
