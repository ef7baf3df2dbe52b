/*
 * Registers how TmplFirebaseMessagingService gets its dependencies injected. A dedicated
 * subcomponent's factory goes into the dagger.android injector map, keyed by the service class.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ServiceScope;
import com.vallevex.multiflavortmpl.ui.notifications.TmplFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_BindSplashActivity.TmplFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindSplashActivity {
    private ServiceBindingModule_BindSplashActivity() {}

    /**
     * These three annotations add the subcomponent factory to the multibound map of
     * AndroidInjector factories under TmplFirebaseMessagingService.class. Injecting the service
     * looks up that key.
     */
    @Binds
    @IntoMap
    @ClassKey(TmplFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (TmplFirebaseMessagingServiceSubcomponent.Factory builder);

    @ServiceScope
    @Subcomponent
    public interface TmplFirebaseMessagingServiceSubcomponent extends AndroidInjector<TmplFirebaseMessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TmplFirebaseMessagingService> {}
    }
}
