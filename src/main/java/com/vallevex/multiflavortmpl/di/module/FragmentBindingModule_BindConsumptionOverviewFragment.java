/*
 * Sets up dependency injection for ConsumptionOverviewFragment. A factory keyed by the fragment
 * class goes into the injector map. When the fragment is injected, the factory creates a
 * subcomponent scoped to FragmentScope with FragmentModule's bindings and injects the fragment
 * from it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ConsumptionOverviewFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindConsumptionOverviewFragment.ConsumptionOverviewFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindConsumptionOverviewFragment {
  /**
   * Private so that this abstract module is never instantiated.
   */
  private FragmentBindingModule_BindConsumptionOverviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConsumptionOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsumptionOverviewFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as this subcomponent, which is created for one fragment injection
   * and not shared between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ConsumptionOverviewFragmentSubcomponent extends AndroidInjector<ConsumptionOverviewFragment> {
    // create() takes the fragment instance and binds it inside the subcomponent before injection.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConsumptionOverviewFragment> {}
  }
}
