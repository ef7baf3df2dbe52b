/*
 * Binds UserFragment into dagger.android. A fragment-scoped subcomponent using FragmentModule is
 * declared, and its factory joins the AndroidInjector factory map under UserFragment's class key.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userProfile.UserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserFragment.UserFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserFragment {
    private FragmentBindingModule_BindUserFragment(){}

    @Binds
    @IntoMap
    @ClassKey(UserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
        /**
         * The factory's create method receives the UserFragment being injected and builds a fresh
         * subcomponent around it on every call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserFragment> { }
    }
}
