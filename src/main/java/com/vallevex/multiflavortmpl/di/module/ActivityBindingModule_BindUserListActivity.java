/*
 * Registers UserListActivity with dagger.android: the activity's class keys a factory that builds
 * an activity-scoped subcomponent, which injects the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindUserListActivity.UserListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindUserListActivity {

    private ActivityBindingModule_BindUserListActivity() {
        // This is a Module, no instances
    }

    /**
     * Adding another entry with this same class key anywhere in the component fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(UserListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            UserListActivitySubcomponent.Factory factory
    );

    /**
     * Installing ActivityModule and FragmentBindingModule here keeps their bindings out of the
     * parent graph.
     */
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {

        // create() takes the activity and binds it into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserListActivity> {
        }
    }

}
