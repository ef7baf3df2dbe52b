/*
 * Lets IssueCategorySelectionFragment receive injected members: the nested subcomponent draws on
 * FragmentModule, and its Factory is added to a class-keyed map of injector factories that is
 * searched by the fragment's runtime class at injection time.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.IssueCategorySelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssueCategorySelectionFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCreateIssueSelectTypeFragment.IssueCategorySelectionFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCreateIssueSelectTypeFragment {
  /**
   * Blocks instantiation, since the class holds only abstract declarations.
   */
  private FragmentBindingModule_BindCreateIssueSelectTypeFragment() {}

  /**
   * A second map entry with the same class key in one component is rejected when the graph is
   * built.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueCategorySelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueCategorySelectionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings here live once per subcomponent, which means once per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssueCategorySelectionFragmentSubcomponent extends AndroidInjector<IssueCategorySelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueCategorySelectionFragment> {}
  }
}
