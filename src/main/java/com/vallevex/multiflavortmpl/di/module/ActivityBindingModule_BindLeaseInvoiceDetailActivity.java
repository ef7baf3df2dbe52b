package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for LeaseInvoiceDetailActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindLeaseInvoiceDetailActivity.LeaseInvoiceDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLeaseInvoiceDetailActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * LeaseInvoiceDetailActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(LeaseInvoiceDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeaseInvoiceDetailActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindLeaseInvoiceDetailActivity() {}

    /**
     * Activity-scoped subcomponent that injects LeaseInvoiceDetailActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class,
            })
    public interface LeaseInvoiceDetailActivitySubcomponent
            extends AndroidInjector<LeaseInvoiceDetailActivity> {

        // Dagger generates this factory. The inherited create(LeaseInvoiceDetailActivity) binds
        // that activity into a new subcomponent, so ActivityModule and FragmentBindingModule can
        // inject it. Each injected activity gets its own subcomponent, so @ActivityScope bindings
        // are never shared between two activity instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeaseInvoiceDetailActivity> {
        }
    }
}
