/*
 * Wires SharingDetailActivity into dagger.android: a factory stored under the activity's class
 * builds one activity-scoped subcomponent per injection, and that subcomponent injects the
 * activity's members.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSharingDetailActivity.SharingDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSharingDetailActivity {

    private ActivityBindingModule_BindSharingDetailActivity() {
        // This is a Module, no instances
    }

    @Binds
    @IntoMap
    @ClassKey(SharingDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SharingDetailActivitySubcomponent.Factory factory
    );

    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface SharingDetailActivitySubcomponent extends AndroidInjector<SharingDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SharingDetailActivity> {
        }
    }
}
