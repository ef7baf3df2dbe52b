package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for MarketWindowActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindMarketWindowActivity.MarketWindowActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMarketWindowActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * MarketWindowActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MarketWindowActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketWindowActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindMarketWindowActivity() {}

    /**
     * Activity-scoped subcomponent that injects MarketWindowActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface MarketWindowActivitySubcomponent
            extends AndroidInjector<MarketWindowActivity> {

        // Dagger generates this factory. The inherited create(MarketWindowActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for MarketWindowActivity anywhere in the graph fails the
        // build as a duplicate map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarketWindowActivity> {
        }
    }
}
