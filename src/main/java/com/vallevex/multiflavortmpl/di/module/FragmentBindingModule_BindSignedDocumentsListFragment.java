/*
 * Lets SignedDocumentsListFragment be field-injected through dagger.android. The injector finds
 * this module's factory under the fragment's class key, creates a new subcomponent for that
 * fragment instance with FragmentModule's bindings, and injects it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list.SignedDocumentsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSignedDocumentsListFragment.SignedDocumentsListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSignedDocumentsListFragment {
    private FragmentBindingModule_BindSignedDocumentsListFragment(){}

    @Binds
    @IntoMap
    @ClassKey(SignedDocumentsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignedDocumentsListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface SignedDocumentsListFragmentSubcomponent extends AndroidInjector<SignedDocumentsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignedDocumentsListFragment> {}
    }
}
