package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.ecommerce.search.MarketPlaceSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for MarketPlaceSearchActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindMarketPlaceSearchActivity.MarketPlaceSearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMarketPlaceSearchActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * MarketPlaceSearchActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MarketPlaceSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketPlaceSearchActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindMarketPlaceSearchActivity() {}

    /**
     * Activity-scoped subcomponent that injects MarketPlaceSearchActivity.
     */
    @ActivityScope
    @Subcomponent()
    public interface MarketPlaceSearchActivitySubcomponent
            extends AndroidInjector<MarketPlaceSearchActivity> {

        /**
         * No modules are listed, so MarketPlaceSearchActivity can receive only the bindings
         * inherited from the parent component plus itself, bound through create. A dependency
         * found in neither place fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarketPlaceSearchActivity> {
        }
    }
}
