/*
 * Wires StandardSharingDetailFragment into dagger.android. A per-fragment subcomponent using
 * FragmentModule is declared, and its factory is placed in the class-keyed map of AndroidInjector
 * factories that the injector consults when this fragment requests injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.standard.StandardSharingDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindStandardSharingDetailFragment.StandardSharingDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStandardSharingDetailFragment {
    private FragmentBindingModule_BindStandardSharingDetailFragment(){}

    @Binds
    @IntoMap
    @ClassKey(StandardSharingDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandardSharingDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface StandardSharingDetailFragmentSubcomponent extends AndroidInjector<StandardSharingDetailFragment> {
        /**
         * AndroidInjector.Factory.create takes the fragment instance itself, so that instance
         * becomes available as a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StandardSharingDetailFragment> { }
    }
}
