package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingPagerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for ManageSharingPagerActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindManageSharingPagerActivity.ManageSharingPagerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindManageSharingPagerActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * ManageSharingPagerActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageSharingPagerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageSharingPagerActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindManageSharingPagerActivity() {}

    /**
     * Activity-scoped subcomponent that injects ManageSharingPagerActivity.
     */
    @ActivityScope
    @Subcomponent(
    modules = {
            ActivityModule.class,
            FragmentBindingModule.class
    })
    public interface ManageSharingPagerActivitySubcomponent
            extends AndroidInjector<ManageSharingPagerActivity> {

        // Dagger generates this factory. The inherited create(ManageSharingPagerActivity) binds
        // that activity into a new subcomponent, so ActivityModule and FragmentBindingModule can
        // inject it. Each injected activity gets its own subcomponent, so @ActivityScope bindings
        // are never shared between two activity instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageSharingPagerActivity> {
        }
    }
}
