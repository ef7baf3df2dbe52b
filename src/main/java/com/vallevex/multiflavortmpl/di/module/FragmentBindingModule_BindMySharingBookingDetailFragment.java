/*
 * Wires MySharingBookingDetailFragment into injection. The module declares a FragmentScope
 * subcomponent built from FragmentModule and contributes its factory to the class-keyed injector
 * map under MySharingBookingDetailFragment, so that an injection request from that fragment
 * resolves to this factory and gets a fresh subgraph.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.MySharingBookingDetailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MySharingBookingDetailFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMySharingBookingDetailFragment.MySharingBookingDetailFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMySharingBookingDetailFragment {
  /**
   * Private so the module can't be instantiated; it holds only declarations.
   */
  private FragmentBindingModule_BindMySharingBookingDetailFragment() {}

  /**
   * The factory is added to the map by alias only; the key must equal the fragment's concrete
   * class, or injection of MySharingBookingDetailFragment finds no factory, and a repeated key
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MySharingBookingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySharingBookingDetailFragmentSubcomponent.Factory builder);

  /**
   * Every injection builds its own instance, so FragmentScope objects belong to a single fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MySharingBookingDetailFragmentSubcomponent extends AndroidInjector<MySharingBookingDetailFragment> {
    // create receives the fragment that is being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MySharingBookingDetailFragment> {}
  }
}
