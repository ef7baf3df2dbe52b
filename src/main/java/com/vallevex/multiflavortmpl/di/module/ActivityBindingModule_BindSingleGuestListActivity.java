/*
 * Registers a subcomponent factory for SingleGuestListActivity under its class key, so the
 * dispatching injector can build a graph and inject that activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.feed.cards.event.SingleGuestListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSingleGuestListActivity.SingleGuestListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSingleGuestListActivity {

    private ActivityBindingModule_BindSingleGuestListActivity() {
        // This is a Module, no instances
    }

    /**
     * Without this entry, injecting SingleGuestListActivity fails at runtime because no factory is
     * found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleGuestListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SingleGuestListActivitySubcomponent.Factory factory
    );

    /**
     * No modules are listed, so the graph holds only parent bindings and the activity instance.
     */
    @Subcomponent
    @ActivityScope
    public interface SingleGuestListActivitySubcomponent extends AndroidInjector<SingleGuestListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleGuestListActivity> {
        }
    }
}
