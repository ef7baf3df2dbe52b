/*
 * Connects SingleImageActivity to dagger.android: a class-keyed map entry leads to a factory that
 * builds a subcomponent for each injection.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.libraryOld.SingleImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleImageActivity.SingleImageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleImageActivity {

    private ActivityBindingModule_BindSingleImageActivity() {
        // This is a Module, no instances
    }

    /**
     * The map value is typed AndroidInjector.Factory<?> so entries for different activity classes
     * can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleImageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleImageActivitySubcomponent.Factory factory
    );

    /**
     * With no modules of its own, this subcomponent resolves everything beyond the activity from
     * its parent.
     */
    @Subcomponent
    @ActivityScope
    public interface SingleImageActivitySubcomponent extends AndroidInjector<SingleImageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleImageActivity> {
        }
    }
}
