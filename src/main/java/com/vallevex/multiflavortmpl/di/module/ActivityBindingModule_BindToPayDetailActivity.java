/*
 * Lets ToPayDetailActivity be injected: its class is mapped to a factory, and the factory builds a
 * subcomponent with activity modules that injects the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindToPayDetailActivity.ToPayDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindToPayDetailActivity {

    private ActivityBindingModule_BindToPayDetailActivity() {
        // This is a Module, no instances
    }

    /**
     * Lookups match on the exact runtime class, so a subclass of ToPayDetailActivity finds no
     * entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(ToPayDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            ToPayDetailActivitySubcomponent.Factory factory
    );

    /**
     * Scoped bindings live only as long as the subcomponent made for one activity instance.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface ToPayDetailActivitySubcomponent extends AndroidInjector<ToPayDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ToPayDetailActivity> {
        }
    }

}
