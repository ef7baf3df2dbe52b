/*
 * Wires WebViewFragment into dagger.android. A per-fragment subcomponent using FragmentModule is
 * declared, and its factory goes into the class-keyed AndroidInjector factory map that is
 * consulted when the fragment is injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWebViewFragment {
    private FragmentBindingModule_BindWebViewFragment(){}

    /**
     * The key is WebViewFragment exactly, so a subclass needs its own entry, because lookups use
     * the runtime class and not its supertypes.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = FragmentModule.class)
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
    }
}
