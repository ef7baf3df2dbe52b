/*
 * Sets up injection for BuyDayPassConfirmDialogFragment in the same way as ordinary fragments. A
 * class-keyed map entry leads to a subcomponent factory. The factory creates a FragmentScope
 * subcomponent from FragmentModule when the dialog fragment is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.BuyDayPassConfirmDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into BuyDayPassConfirmDialogFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindBuyDayPassConfirmDialogFragment.BuyDayPassConfirmDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindBuyDayPassConfirmDialogFragment {
  /**
   * The private constructor keeps this abstract module from being constructed.
   */
  private FragmentBindingModule_BindBuyDayPassConfirmDialogFragment() {}

  /**
   * Map entry keyed by the dialog fragment class. Injection finds this factory through the runtime
   * class, so an instance of a different class would not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(BuyDayPassConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyDayPassConfirmDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope here means scoped objects live as long as this subcomponent, which is created
   * for one dialog injection and not shared with other dialogs.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface BuyDayPassConfirmDialogFragmentSubcomponent extends AndroidInjector<BuyDayPassConfirmDialogFragment> {
    // The dialog instance given to create() is bound inside the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuyDayPassConfirmDialogFragment> {}
  }
}
