/*
 * Registers SignedDocumentDetailFragment for dagger.android injection. It declares a
 * fragment-scoped subcomponent built with FragmentModule and binds that subcomponent's factory
 * into the map of AndroidInjector factories keyed by fragment class, where the injector looks it
 * up when the fragment asks to be injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.SignedDocumentDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSignedDocumentsDetailFragment.SignedDocumentDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSignedDocumentsDetailFragment {
    private FragmentBindingModule_BindSignedDocumentsDetailFragment(){}

    @Binds
    @IntoMap
    @ClassKey(SignedDocumentDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignedDocumentDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface SignedDocumentDetailFragmentSubcomponent extends AndroidInjector<SignedDocumentDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignedDocumentDetailFragment> { }
    }
}
