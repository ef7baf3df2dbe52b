/*
 * Adapts NetworkModule.provideNetworkErrorHandler to Dagger's Factory. It keeps the module and an
 * Application provider. get() pulls the Application and calls the static helper, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideNetworkErrorHandlerFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // A new NetworkErrorHandler is made on every call.
    return provideNetworkErrorHandler(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideNetworkErrorHandlerFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideNetworkErrorHandlerFactory(module, applicationProvider);
  }

  public static NetworkErrorHandler provideNetworkErrorHandler(NetworkModule instance,
      Application application) {
    // This path lets code that already holds an Application skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorHandler(application));
  }
}
