/*
 * Registers injection for IDHubFragment: the subcomponent configured by FragmentModule is built
 * through its Factory, which is placed in the class-keyed injector map so the fragment's class
 * leads to it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IDHubFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into IDHubFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindIDHubFragment.IDHubFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindIDHubFragment {
  /**
   * No instances are made; the module carries declarations only.
   */
  private FragmentBindingModule_BindIDHubFragment() {}

  /**
   * The key is the exact class IDHubFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(IDHubFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IDHubFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are kept per subcomponent, meaning per injected IDHubFragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface IDHubFragmentSubcomponent extends AndroidInjector<IDHubFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IDHubFragment> {}
  }
}
