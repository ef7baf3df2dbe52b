/*
 * Makes ToPayDetailFragment injectable through dagger.android. Its fragment-scoped subcomponent,
 * configured with FragmentModule, is declared here, and its factory is bound into the class-keyed
 * map the AndroidInjector uses to build one subcomponent per injected fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindToPayDetailFragment.ToPayDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindToPayDetailFragment {
    private FragmentBindingModule_BindToPayDetailFragment(){}

    @Binds
    @IntoMap
    @ClassKey(ToPayDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToPayDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface ToPayDetailFragmentSubcomponent extends AndroidInjector<ToPayDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ToPayDetailFragment> {}
    }
}
