/*
 * Hooks LeaseUpdatedAccessModalDialog into injection: its subcomponent uses FragmentModule, a
 * Factory creates one per dialog, and that Factory is placed in the class-keyed injector map so
 * the dialog's class finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.lease.LeaseUpdatedAccessModalDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LeaseUpdatedAccessModalDialog
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLeaseUpdatedAccessModalDialog.LeaseUpdatedAccessModalDialogSubcomponent.class
)
public abstract class FragmentBindingModule_BindLeaseUpdatedAccessModalDialog {
  /**
   * The module is never constructed, because it holds only abstract declarations.
   */
  private FragmentBindingModule_BindLeaseUpdatedAccessModalDialog() {}

  /**
   * Entered under LeaseUpdatedAccessModalDialog.class exactly; a subclass would not match, and a
   * duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaseUpdatedAccessModalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeaseUpdatedAccessModalDialogSubcomponent.Factory builder);

  /**
   * Scoped FragmentModule bindings are held once per dialog's subcomponent and are not shared.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LeaseUpdatedAccessModalDialogSubcomponent extends AndroidInjector<LeaseUpdatedAccessModalDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LeaseUpdatedAccessModalDialog> {}
  }
}
