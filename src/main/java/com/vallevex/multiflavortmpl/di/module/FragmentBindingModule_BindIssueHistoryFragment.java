/*
 * Gives IssueHistoryFragment its dependencies: a subcomponent from FragmentModule is built by its
 * Factory, and this module registers that Factory in the class-keyed map consulted at injection
 * time.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.IssueHistoryFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssueHistoryFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIssueHistoryFragment.IssueHistoryFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindIssueHistoryFragment {
  /**
   * No instance is ever created; only the declarations matter.
   */
  private FragmentBindingModule_BindIssueHistoryFragment() {}

  /**
   * The key is IssueHistoryFragment.class, and a second entry with that key in one component is an
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueHistoryFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects exist once per injected history fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssueHistoryFragmentSubcomponent extends AndroidInjector<IssueHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueHistoryFragment> {}
  }
}
