package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for KlarnaPaymentActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindKlarnaPaymentActivity.KlarnaPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindKlarnaPaymentActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * KlarnaPaymentActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(KlarnaPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KlarnaPaymentActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindKlarnaPaymentActivity() {}

    /**
     * Activity-scoped subcomponent that injects KlarnaPaymentActivity.
     */
    @ActivityScope
    @Subcomponent(
    modules = {
            ActivityModule.class,
            FragmentBindingModule.class
    })
    public interface KlarnaPaymentActivitySubcomponent
            extends AndroidInjector<KlarnaPaymentActivity> {

        // Dagger generates this factory. The inherited create(KlarnaPaymentActivity) binds that
        // activity into a new subcomponent, so ActivityModule and FragmentBindingModule can inject
        // it. A second @ClassKey entry for KlarnaPaymentActivity fails the build as a duplicate
        // map key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KlarnaPaymentActivity> {
        }
    }
}
