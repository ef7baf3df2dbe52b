/*
 * Connects IssueCreatedConfirmationDialog to injection: a FragmentModule-based subcomponent is
 * produced by its Factory, and this Factory is entered in the class-keyed injector map so that
 * dialog's class resolves to it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet.IssueCreatedConfirmationDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IssueCreatedConfirmationDialog
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIssueCreatedConfirmationDialog.IssueCreatedConfirmationDialogSubcomponent.class
)
public abstract class FragmentBindingModule_BindIssueCreatedConfirmationDialog {
  /**
   * The module is declaration-only and is never created.
   */
  private FragmentBindingModule_BindIssueCreatedConfirmationDialog() {}

  /**
   * Entered under IssueCreatedConfirmationDialog.class exactly; a duplicate key in one component
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueCreatedConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueCreatedConfirmationDialogSubcomponent.Factory builder);

  /**
   * Each dialog instance gets its own subcomponent, so FragmentScope bindings are not shared
   * between dialogs.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IssueCreatedConfirmationDialogSubcomponent extends AndroidInjector<IssueCreatedConfirmationDialog> {
    // create(dialog) binds that dialog into the new subcomponent's graph and then injects its
    // members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IssueCreatedConfirmationDialog> {}
  }
}
