/*
 * Supplies GetUserUuidUseCase objects by passing a UserProfileRepository to
 * UseCasesModule.provideGetUserUuidUseCase. Unlike the neighbouring factories, no ThreadExecutor
 * or PostExecutionThread is involved, so only the one repository provider is resolved.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetUserUuidUseCaseFactory implements Factory<GetUserUuidUseCase> {
  private final UseCasesModule module;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public UseCasesModule_ProvideGetUserUuidUseCaseFactory(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.module = module;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public GetUserUuidUseCase get() {
    // The repository provider is queried anew on every call, and nothing is cached between calls.
    return provideGetUserUuidUseCase(module, userProfileRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUserUuidUseCaseFactory create(UseCasesModule module, Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UseCasesModule_ProvideGetUserUuidUseCaseFactory(module, userProfileRepositoryProvider);
  }

  public static GetUserUuidUseCase provideGetUserUuidUseCase(UseCasesModule instance, UserProfileRepository userProfileRepository) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserUuidUseCase(userProfileRepository));
  }
}
