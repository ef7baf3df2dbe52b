/*
 * Registers UserListFragment for dagger.android injection through a fragment-scoped subcomponent
 * with FragmentModule. Its factory is bound into the class-keyed AndroidInjector factory map that
 * the injector reads at injection time.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserListFragment.UserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserListFragment {
    /**
     * The constructor is private and empty because the module is abstract and used only for its
     * annotations, so it is never instantiated.
     */
    private FragmentBindingModule_BindUserListFragment(){

    }

    @Binds
    @IntoMap
    @ClassKey(UserListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserListFragment> {}
    }
}
