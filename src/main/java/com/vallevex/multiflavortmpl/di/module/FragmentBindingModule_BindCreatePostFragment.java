/*
 * Supplies CreatePostFragment with its dependencies: a subcomponent assembled from FragmentModule
 * is reachable through its Factory, which this module places into the class-keyed injector factory
 * map so a lookup on CreatePostFragment.class finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CreatePostFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCreatePostFragment.CreatePostFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCreatePostFragment {
  /**
   * Never constructed; only the binding declarations below matter.
   */
  private FragmentBindingModule_BindCreatePostFragment() {}

  /**
   * Binds the concrete Factory as the map value, so no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePostFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injection, so scoped objects are not shared between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CreatePostFragmentSubcomponent extends AndroidInjector<CreatePostFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreatePostFragment> {}
  }
}
