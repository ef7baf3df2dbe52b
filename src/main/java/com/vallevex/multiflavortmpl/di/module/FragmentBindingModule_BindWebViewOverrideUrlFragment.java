/*
 * Registers WebViewOverrideUrlFragment for dagger.android injection. The fragment-scoped
 * subcomponent declared here uses FragmentModule, and its factory is bound into the
 * AndroidInjector factory map under this fragment's class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewOverrideUrlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWebViewOverrideUrlFragment.WebViewOverrideUrlFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWebViewOverrideUrlFragment {
    private FragmentBindingModule_BindWebViewOverrideUrlFragment(){}

    @Binds
    @IntoMap
    @ClassKey(WebViewOverrideUrlFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewOverrideUrlFragmentSubcomponent.Factory builder);

    /**
     * This subcomponent is separate from the one declared for WebViewFragment, so each of the two
     * fragment classes gets its own subcomponent and its own scoped instances.
     */
    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface WebViewOverrideUrlFragmentSubcomponent extends AndroidInjector<WebViewOverrideUrlFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewOverrideUrlFragment> { }
    }
}
