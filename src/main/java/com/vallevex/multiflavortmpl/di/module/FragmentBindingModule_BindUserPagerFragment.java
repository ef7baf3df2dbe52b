/*
 * Makes UserPagerFragment injectable with dagger.android. The subcomponent declared here carries
 * FragmentModule under @FragmentScope, and its factory is bound into the AndroidInjector factory
 * map keyed by the fragment class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserPagerFragment.UserPagerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserPagerFragment {
    private FragmentBindingModule_BindUserPagerFragment(){}

    /**
     * Without this map entry the injector finds no factory for UserPagerFragment and throws when
     * the fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(UserPagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserPagerFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface UserPagerFragmentSubcomponent extends AndroidInjector<UserPagerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserPagerFragment> { }
    }
}
