/*
 * Registers the injection route for SelectDynamicSlotFragment: its class is the key to a factory
 * that creates a fragment-scoped subcomponent, which in turn injects the fragment from
 * FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SelectDynamicSlotFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into SelectDynamicSlotFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindSelectDynamicSlotFragment.SelectDynamicSlotFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSelectDynamicSlotFragment {
  /**
   * Private constructor: the abstract module is only a holder of binding declarations and cannot
   * be instantiated.
   */
  private FragmentBindingModule_BindSelectDynamicSlotFragment() {}

  /**
   * Dagger rejects duplicate map keys, so this must remain the only entry keyed by
   * SelectDynamicSlotFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectDynamicSlotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectDynamicSlotFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface SelectDynamicSlotFragmentSubcomponent extends AndroidInjector<SelectDynamicSlotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectDynamicSlotFragment> {}
  }
}
