/*
 * Wires PrivateSharingListFragment into injection. The module declares a FragmentScope
 * subcomponent built from FragmentModule and adds its factory to the injector map keyed by
 * PrivateSharingListFragment's class, so that an injection request from that fragment resolves to
 * this factory and produces a subgraph for that one instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.PrivateSharingListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into PrivateSharingListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindPrivateSharingListFragment.PrivateSharingListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPrivateSharingListFragment {
  /**
   * Private so the module is never instantiated; it only carries declarations.
   */
  private FragmentBindingModule_BindPrivateSharingListFragment() {}

  /**
   * Only the exact class PrivateSharingListFragment matches this key, so a subclass would need its
   * own entry, and a repeated key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivateSharingListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateSharingListFragmentSubcomponent.Factory builder);

  /**
   * A new instance is built per injected fragment, so FragmentScope objects belong to that
   * fragment only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface PrivateSharingListFragmentSubcomponent extends AndroidInjector<PrivateSharingListFragment> {
    // create receives the fragment to be injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrivateSharingListFragment> {}
  }
}
