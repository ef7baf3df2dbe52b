/*
 * Connects FeedFragment to injection: a subcomponent from FragmentModule is created by its
 * Factory, and this Factory is placed in the class-keyed injector factory map so a FeedFragment
 * lookup reaches it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.feed.FeedFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into FeedFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindFeedFragment.FeedFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindFeedFragment {
  /**
   * Declarations only, so no instance is allowed.
   */
  private FragmentBindingModule_BindFeedFragment() {}

  /**
   * A second FeedFragment.class entry in the same component would break the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings last as long as one fragment's subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}
