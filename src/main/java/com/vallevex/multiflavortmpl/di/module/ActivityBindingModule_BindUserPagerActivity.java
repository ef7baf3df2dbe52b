/*
 * Provides UserPagerActivity's injector: the dispatcher finds this factory by the activity's
 * class, creates a subcomponent with ActivityModule and FragmentBindingModule, and injects the
 * activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindUserPagerActivity.UserPagerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindUserPagerActivity {

    private ActivityBindingModule_BindUserPagerActivity() {
        // This is a Module, no instances
    }

    /**
     * No body is needed, because Dagger generates code that binds the subcomponent factory as this
     * map value.
     */
    @Binds
    @IntoMap
    @ClassKey(UserPagerActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            UserPagerActivitySubcomponent.Factory factory
    );

    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface UserPagerActivitySubcomponent extends AndroidInjector<UserPagerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserPagerActivity> {
        }
    }

}
