/*
 * Wires LoggerInfoFragment into injection. A FragmentScope subcomponent over FragmentModule is
 * declared, and its factory is filed in the shared injector map under LoggerInfoFragment's class,
 * so that injecting the fragment creates one subcomponent for it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.logger.LoggerInfoFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LoggerInfoFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLoggerInfoFragment.LoggerInfoFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLoggerInfoFragment {
  /**
   * Private because the module holds declarations only and has no instances.
   */
  private FragmentBindingModule_BindLoggerInfoFragment() {}

  /**
   * Only the exact class LoggerInfoFragment matches this key, so a subclass would need its own
   * entry, and a repeated key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoggerInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoggerInfoFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding is shared only inside one instance of this subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LoggerInfoFragmentSubcomponent extends AndroidInjector<LoggerInfoFragment> {
    // create binds the LoggerInfoFragment passed to it into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoggerInfoFragment> {}
  }
}
