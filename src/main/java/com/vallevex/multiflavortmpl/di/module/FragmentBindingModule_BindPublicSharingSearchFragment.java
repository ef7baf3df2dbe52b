/*
 * Lets dagger.android inject PublicSharingSearchFragment: the fragment's class is tied to a
 * factory for its own subcomponent, and that subcomponent fills the fragment's injected members
 * from FragmentModule's bindings.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search.PublicSharingSearchFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into PublicSharingSearchFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindPublicSharingSearchFragment.PublicSharingSearchFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPublicSharingSearchFragment {
  private FragmentBindingModule_BindPublicSharingSearchFragment() {}

  /**
   * Puts the subcomponent's factory into the map of injector factories under this fragment's class
   * key; Dagger rejects duplicate map keys, so no other module may bind the same fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicSharingSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicSharingSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface PublicSharingSearchFragmentSubcomponent extends AndroidInjector<PublicSharingSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PublicSharingSearchFragment> {}
  }
}
