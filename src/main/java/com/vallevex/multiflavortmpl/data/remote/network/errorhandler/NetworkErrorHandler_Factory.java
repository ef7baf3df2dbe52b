/*
 * Supplies NetworkErrorHandler objects to dependency injection by wrapping a provider of the
 * Application. get() asks the provider for the Application at call time and passes it to
 * newInstance, which constructs a new handler on every call.
 */
package com.vallevex.multiflavortmpl.data.remote.network.errorhandler;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NetworkErrorHandler_Factory implements Factory<NetworkErrorHandler> {
  private final Provider<Application> applicationProvider;

  public NetworkErrorHandler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // The Application is resolved here, not in the constructor, so creating the factory does not
    // need the Application to exist yet.
    return newInstance(applicationProvider.get());
  }

  public static NetworkErrorHandler_Factory create(Provider<Application> applicationProvider) {
    return new NetworkErrorHandler_Factory(applicationProvider);
  }

  public static NetworkErrorHandler newInstance(Application application) {
    return new NetworkErrorHandler(application);
  }
}
