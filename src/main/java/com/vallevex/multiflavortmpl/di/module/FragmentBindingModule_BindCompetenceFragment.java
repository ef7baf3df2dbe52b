/*
 * Connects CompetenceFragment to the injector map. Its class is the key, and the value is a
 * factory that creates a FragmentScope subcomponent configured with FragmentModule. The
 * subcomponent is built when the fragment is injected and populates the fragment's injected
 * members.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.competence.CompetenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CompetenceFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCompetenceFragment.CompetenceFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCompetenceFragment {
  /**
   * The private constructor keeps this abstract module from being constructed.
   */
  private FragmentBindingModule_BindCompetenceFragment() {}

  /**
   * Registering this class key twice in the graph causes Dagger to reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CompetenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompetenceFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CompetenceFragmentSubcomponent extends AndroidInjector<CompetenceFragment> {
    // The fragment passed to create() becomes available as a binding.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompetenceFragment> {}
  }
}
