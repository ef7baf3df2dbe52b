/*
 * Sets up dagger.android injection for UserCompetenceFragment. The fragment-scoped subcomponent
 * declared here uses FragmentModule, and its factory is added to the class-keyed AndroidInjector
 * factory map so the injector can build the subcomponent and inject the fragment.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userCompetence.UserCompetenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserCompetenceFragment.UserCompetenceFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserCompetenceFragment {
    private FragmentBindingModule_BindUserCompetenceFragment(){}

    @Binds
    @IntoMap
    @ClassKey(UserCompetenceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCompetenceFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface UserCompetenceFragmentSubcomponent extends AndroidInjector<UserCompetenceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCompetenceFragment> { }
    }
}
