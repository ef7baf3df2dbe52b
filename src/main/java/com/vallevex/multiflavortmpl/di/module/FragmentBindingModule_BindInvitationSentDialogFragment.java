/*
 * Provides injection for GuestsInvitationConfirmDialogFragment: its subcomponent is created from
 * FragmentModule by a Factory, and this module stores that Factory in the class-keyed injector map
 * under the dialog's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.GuestsInvitationConfirmDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into GuestsInvitationConfirmDialogFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindInvitationSentDialogFragment.GuestsInvitationConfirmDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindInvitationSentDialogFragment {
  /**
   * Never instantiated, since only its abstract declarations are read.
   */
  private FragmentBindingModule_BindInvitationSentDialogFragment() {}

  /**
   * The key is GuestsInvitationConfirmDialogFragment.class even though the module name speaks of
   * an invitation-sent dialog, so lookups must use that class.
   */
  @Binds
  @IntoMap
  @ClassKey(GuestsInvitationConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsInvitationConfirmDialogFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent per injected dialog keeps FragmentScope objects per dialog instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface GuestsInvitationConfirmDialogFragmentSubcomponent extends AndroidInjector<GuestsInvitationConfirmDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuestsInvitationConfirmDialogFragment> {}
  }
}
