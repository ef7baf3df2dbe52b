/*
 * Supplies the injection route for ResidentAddFragment, mapping its class to a subcomponent
 * factory whose subcomponent then injects the fragment from FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.settings.residents.add.ResidentAddFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into ResidentAddFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindResidentAddFragment.ResidentAddFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindResidentAddFragment {
  private FragmentBindingModule_BindResidentAddFragment() {}

  /**
   * Dagger rejects two map entries with the same key, so this must stay the only binding keyed by
   * ResidentAddFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ResidentAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResidentAddFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface ResidentAddFragmentSubcomponent extends AndroidInjector<ResidentAddFragment> {
    // create(instance) is inherited from AndroidInjector.Factory, making the fragment the
    // subcomponent's only input.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResidentAddFragment> {}
  }
}
