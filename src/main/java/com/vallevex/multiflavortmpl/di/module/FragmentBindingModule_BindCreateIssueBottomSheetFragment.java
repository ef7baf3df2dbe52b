/*
 * Registers a dagger.android injector for CustomFieldsBottomSheetFragment, even though the class
 * and method names mention a create-issue sheet. A subcomponent factory is placed in a multibound
 * map keyed by the fragment class. On injection, that factory builds a FragmentScope subcomponent
 * that includes FragmentModule and injects the fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet.CustomFieldsBottomSheetFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CustomFieldsBottomSheetFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCreateIssueBottomSheetFragment.CustomFieldsBottomSheetFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCreateIssueBottomSheetFragment {
  /**
   * The private constructor keeps the class from being instantiated; only its annotations and
   * abstract binding matter.
   */
  private FragmentBindingModule_BindCreateIssueBottomSheetFragment() {}

  /**
   * The map key is CustomFieldsBottomSheetFragment.class, so only that exact class is matched; a
   * subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomFieldsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomFieldsBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from FragmentModule live as long as one subcomponent, which is created per
   * injected fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CustomFieldsBottomSheetFragmentSubcomponent extends AndroidInjector<CustomFieldsBottomSheetFragment> {
    // Dagger implements this factory; create receives the fragment instance and binds it into the
    // new subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomFieldsBottomSheetFragment> {}
  }
}
