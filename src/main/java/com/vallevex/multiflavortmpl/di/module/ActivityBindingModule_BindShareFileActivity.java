/*
 * Lets dagger.android inject ShareFileActivity: the activity class is the key of a map entry whose
 * value is a factory for a new subcomponent, and that subcomponent performs the injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the dependencies
 * that need to be injected into the subcomponent.
 */

@Module(
        subcomponents = ActivityBindingModule_BindShareFileActivity.ShareFileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindShareFileActivity {

    private ActivityBindingModule_BindShareFileActivity() {
        // This is a Module, no instances
    }

    /**
     * The lookup uses the instance's exact class, so a subclass needs its own entry, and a second
     * entry under the same key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ShareFileActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            ShareFileActivitySubcomponent.Factory factory
    );

    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    @ActivityScope
    public interface ShareFileActivitySubcomponent extends AndroidInjector<ShareFileActivity> {

        // create() binds the activity instance itself into the new graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareFileActivity> {
        }
    }

}
