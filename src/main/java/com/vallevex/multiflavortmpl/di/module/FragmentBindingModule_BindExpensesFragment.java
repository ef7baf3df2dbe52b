/*
 * Gives ExpensesFragment its dependencies: a FragmentModule-based subcomponent is created through
 * its Factory, and this module enters that Factory in the class-keyed injector map so injecting
 * the fragment reaches it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.ExpensesFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ExpensesFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindExpensesFragment.ExpensesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindExpensesFragment {
  /**
   * Holds declarations only; instantiation is blocked.
   */
  private FragmentBindingModule_BindExpensesFragment() {}

  /**
   * Entered under ExpensesFragment.class exactly, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpensesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpensesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ExpensesFragmentSubcomponent extends AndroidInjector<ExpensesFragment> {
    // The fragment passed to create becomes available in the subcomponent's graph before members
    // are injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpensesFragment> {}
  }
}
