/*
 * Registers SwishWithTimerFragment for dagger.android injection. It declares a fragment-scoped
 * subcomponent with FragmentModule and binds its factory into the AndroidInjector factory map
 * under the fragment's class, which is how the injector finds the right subcomponent at injection
 * time.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSwishWithTimerFragment.SwishWithTimerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSwishWithTimerFragment {
    /**
     * The constructor is private because the class holds only annotations and an abstract binding,
     * so it is never instantiated.
     */
    private FragmentBindingModule_BindSwishWithTimerFragment(){}

    @Binds
    @IntoMap
    @ClassKey(SwishWithTimerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwishWithTimerFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface SwishWithTimerFragmentSubcomponent extends AndroidInjector<SwishWithTimerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwishWithTimerFragment> { }
    }
}
