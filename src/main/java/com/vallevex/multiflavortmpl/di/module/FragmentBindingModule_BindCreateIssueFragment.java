/*
 * Wires member injection for CreateIssueFragment: the nested subcomponent is built from
 * FragmentModule, and its Factory is entered in a map keyed by fragment class, which the injector
 * uses when the fragment asks to be injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.CreateIssueFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CreateIssueFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCreateIssueFragment.CreateIssueFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCreateIssueFragment {
  /**
   * The module only declares bindings and is never instantiated.
   */
  private FragmentBindingModule_BindCreateIssueFragment() {}

  /**
   * Map entry under the exact class CreateIssueFragment.class, so a subclass gets no match.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateIssueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateIssueFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CreateIssueFragmentSubcomponent extends AndroidInjector<CreateIssueFragment> {
    // create(fragment) binds that fragment instance into a new subcomponent and injects it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateIssueFragment> {}
  }
}
