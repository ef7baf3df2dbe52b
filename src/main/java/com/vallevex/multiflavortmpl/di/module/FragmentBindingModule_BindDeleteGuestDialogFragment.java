/*
 * Registers injection for DeleteGuestDialogFragment: its subcomponent is created from
 * FragmentModule by a Factory, and that Factory is stored in the class-keyed injector map so
 * injecting the dialog fragment resolves to this subcomponent.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.DeleteGuestDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into DeleteGuestDialogFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindDeleteGuestDialogFragment.DeleteGuestDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeleteGuestDialogFragment {
  /**
   * Prevents instances; the module contributes declarations only.
   */
  private FragmentBindingModule_BindDeleteGuestDialogFragment() {}

  /**
   * The key is the exact class DeleteGuestDialogFragment.class, and the value is the subcomponent
   * Factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteGuestDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteGuestDialogFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from FragmentModule are kept for the lifetime of one subcomponent, so each
   * dialog fragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface DeleteGuestDialogFragmentSubcomponent extends AndroidInjector<DeleteGuestDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeleteGuestDialogFragment> {}
  }
}
