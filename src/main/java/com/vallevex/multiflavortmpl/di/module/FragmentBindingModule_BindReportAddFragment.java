/*
 * Makes ReportAddFragment injectable: its class key leads to a factory for a FragmentScope
 * subcomponent whose only declared module is FragmentModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ReportAddFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindReportAddFragment.ReportAddFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindReportAddFragment {
  /**
   * Private constructor on an abstract class: the module cannot be instantiated, since Dagger
   * needs only its annotated declarations.
   */
  private FragmentBindingModule_BindReportAddFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportAddFragmentSubcomponent.Factory builder);

  /**
   * Anything the fragment needs beyond FragmentModule must be visible from the parent component in
   * which this subcomponent is installed.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ReportAddFragmentSubcomponent extends AndroidInjector<ReportAddFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportAddFragment> {}
  }
}
