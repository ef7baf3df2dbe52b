/*
 * Sets up injection for PublicSharingListFragment. A FragmentScope subcomponent built from
 * FragmentModule is declared here, and its factory is added to the class-keyed injector map under
 * PublicSharingListFragment, so that an injection request from that fragment selects this factory
 * and gets a fresh subgraph for that instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.PublicSharingListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into PublicSharingListFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindPublicSharingListFragment.PublicSharingListFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPublicSharingListFragment {
  /**
   * Private because the module is never instantiated and only carries declarations.
   */
  private FragmentBindingModule_BindPublicSharingListFragment() {}

  /**
   * Only the exact class PublicSharingListFragment matches this key, so a subclass would find no
   * factory here, and a second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicSharingListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicSharingListFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own instance, which confines FragmentScope objects to it.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface PublicSharingListFragmentSubcomponent extends AndroidInjector<PublicSharingListFragment> {
    // The factory binds the given fragment into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PublicSharingListFragment> {}
  }
}
