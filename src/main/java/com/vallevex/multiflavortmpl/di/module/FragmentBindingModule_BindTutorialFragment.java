/*
 * Declares dagger.android injection for OnBoardingTutorialFragment through a subcomponent scoped
 * with @FragmentScope and using FragmentModule. That subcomponent's factory is bound into the
 * AndroidInjector factory map keyed by the fragment class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingTutorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindTutorialFragment.OnBoardingTutorialFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTutorialFragment {
    private FragmentBindingModule_BindTutorialFragment(){}

    @Binds
    @IntoMap
    @ClassKey(OnBoardingTutorialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingTutorialFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface OnBoardingTutorialFragmentSubcomponent extends AndroidInjector<OnBoardingTutorialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBoardingTutorialFragment> { }
    }
}
