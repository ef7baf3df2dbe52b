/*
 * Lets GuestsFragment be injected: a subcomponent assembled from FragmentModule is produced by its
 * Factory, which is stored in the class-keyed injector map so a lookup on GuestsFragment.class
 * finds it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.GuestsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into GuestsFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindGuestListFragment.GuestsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGuestListFragment {
  /**
   * Instances are never needed, since the module only declares bindings.
   */
  private FragmentBindingModule_BindGuestListFragment() {}

  /**
   * The key is GuestsFragment.class, whatever the module's name says.
   */
  @Binds
  @IntoMap
  @ClassKey(GuestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestsFragmentSubcomponent.Factory builder);

  /**
   * Scoped FragmentModule objects live once per GuestsFragment injection.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface GuestsFragmentSubcomponent extends AndroidInjector<GuestsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuestsFragment> {}
  }
}
