/*
 * Wraps DataModule.provideNotificationManagerRepository so Dagger can build a
 * NotificationManagerRepository from the Application. get() takes the Application from its
 * provider, and the static method makes the module call and null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;
import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideNotificationManagerRepositoryFactory implements Factory<NotificationManagerRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideNotificationManagerRepositoryFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManagerRepository get() {
    // The Application is fetched on every call and nothing is stored, so each get() reaches the
    // module method again.
    return provideNotificationManagerRepository(module, applicationProvider.get());
  }

  public static DataModule_ProvideNotificationManagerRepositoryFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideNotificationManagerRepositoryFactory(module, applicationProvider);
  }

  public static NotificationManagerRepository provideNotificationManagerRepository(DataModule instance, Application application) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerRepository(application));
  }
}
