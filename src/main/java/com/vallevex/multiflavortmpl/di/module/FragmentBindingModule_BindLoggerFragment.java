/*
 * Provides injection for LoggerFragment. The subcomponent declared here uses FragmentModule, and
 * its factory is stored in the injector map under LoggerFragment's class so that an injection
 * request from that fragment reaches it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.logger.LoggerFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into LoggerFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindLoggerFragment.LoggerFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLoggerFragment {
  /**
   * The constructor is private because the module is never instantiated and only holds
   * declarations.
   */
  private FragmentBindingModule_BindLoggerFragment() {}

  /**
   * The factory parameter is only an alias, so no body is needed; the ClassKey must match
   * LoggerFragment exactly for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(LoggerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoggerFragmentSubcomponent.Factory builder);

  /**
   * Each LoggerFragment injection builds its own subcomponent, which limits FragmentScope objects
   * to that instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface LoggerFragmentSubcomponent extends AndroidInjector<LoggerFragment> {
    // The factory receives the fragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoggerFragment> {}
  }
}
