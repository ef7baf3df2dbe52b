/*
 * Lets MyProfileFragment be injected. A FragmentScope subcomponent over FragmentModule is declared
 * here, and its factory is placed into the injector map under MyProfileFragment's class, so that
 * the lookup for that fragment creates the subcomponent and injects it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is used to inject dependencies into MyProfileFragment
 */
@dagger.Module(
    subcomponents =
        FragmentBindingModule_BindMyProfFragment.MyProfileFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMyProfFragment {
  /**
   * Private because the module only holds declarations.
   */
  private FragmentBindingModule_BindMyProfFragment() {}

  /**
   * The ClassKey is MyProfileFragment, so injection finds this factory only for that exact class;
   * a duplicate key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfileFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created per injected fragment, which confines its FragmentScope bindings
   * to that fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    // create binds the given MyProfileFragment into the subgraph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyProfileFragment> {}
  }
}
