/*
 * Registers injection for IssueV1CategoriesFragment: its subcomponent uses FragmentModule, a
 * Factory creates it for a given fragment, and that Factory is added to the class-keyed injector
 * map under the fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssueV1CategoriesFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIssueV1CategoriesFragment.IssueV1CategoriesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindIssueV1CategoriesFragment {
  /**
   * Declaration-only module; constructing it is blocked.
   */
  private FragmentBindingModule_BindIssueV1CategoriesFragment() {}

  /**
   * Lookups by IssueV1CategoriesFragment.class, and not by a subclass, return this Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueV1CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueV1CategoriesFragmentSubcomponent.Factory builder);

  /**
   * Every injected categories fragment gets a fresh subcomponent, so scoped bindings are never
   * carried over between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssueV1CategoriesFragmentSubcomponent extends AndroidInjector<IssueV1CategoriesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueV1CategoriesFragment> {}
  }
}
