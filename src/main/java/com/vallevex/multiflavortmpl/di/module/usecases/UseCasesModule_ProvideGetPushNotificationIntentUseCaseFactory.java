/*
 * Yields GetNotificationFromBundleUseCase objects by passing a HashMapActivityMapper, taken from
 * its provider, to UseCasesModule's provideGetPushNotificationIntentUseCase. The get() path and
 * the static provide method share the same null-checked module call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationFromBundleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetPushNotificationIntentUseCaseFactory implements Factory<GetNotificationFromBundleUseCase> {
  private final UseCasesModule module;

  /**
   * The only dependency beyond the module; it is obtained afresh on each get() call.
   */
  private final Provider<HashMapActivityMapper> hashMapActivityMapperProvider;

  public UseCasesModule_ProvideGetPushNotificationIntentUseCaseFactory(UseCasesModule module,
      Provider<HashMapActivityMapper> hashMapActivityMapperProvider) {
    this.module = module;
    this.hashMapActivityMapperProvider = hashMapActivityMapperProvider;
  }

  @Override
  public GetNotificationFromBundleUseCase get() {
    // The method name refers to a push notification intent, but the value it returns is the
    // GetNotificationFromBundleUseCase built by the module.
    return provideGetPushNotificationIntentUseCase(module, hashMapActivityMapperProvider.get());
  }

  public static UseCasesModule_ProvideGetPushNotificationIntentUseCaseFactory create(
      UseCasesModule module,
      Provider<HashMapActivityMapper> hashMapActivityMapperProvider) {
    return new UseCasesModule_ProvideGetPushNotificationIntentUseCaseFactory(module, hashMapActivityMapperProvider);
  }

  public static GetNotificationFromBundleUseCase provideGetPushNotificationIntentUseCase(
      UseCasesModule instance, HashMapActivityMapper hashMapActivityMapper) {
    // Any null from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPushNotificationIntentUseCase(hashMapActivityMapper));
  }
}
