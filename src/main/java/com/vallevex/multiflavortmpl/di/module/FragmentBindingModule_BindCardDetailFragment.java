/*
 * Wires CardDetailFragment into dependency injection. The fragment's class keys an entry in the
 * injector-factory map. The entry's factory creates a subcomponent limited to FragmentScope and
 * built from FragmentModule, and that subcomponent fills the fragment's injected members.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.feed.cards.CardDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into CardDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindCardDetailFragment.CardDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCardDetailFragment {
  /**
   * The private constructor blocks instantiation of this abstract module.
   */
  private FragmentBindingModule_BindCardDetailFragment() {}

  /**
   * The map value type is widened to AndroidInjector.Factory<?> so that factories for different
   * fragment types can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CardDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardDetailFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are held by the subcomponent and live as long as it does, one per injected
   * card detail fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface CardDetailFragmentSubcomponent extends AndroidInjector<CardDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardDetailFragment> {}
  }
}
