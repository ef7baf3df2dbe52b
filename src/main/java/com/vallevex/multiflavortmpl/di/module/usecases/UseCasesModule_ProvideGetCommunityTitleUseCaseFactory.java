/*
 * Supplies GetCommunityTitleUseCase to Dagger. get() takes one CommunityRepository from its
 * provider and passes it to UseCasesModule.provideGetCommunityTitleUseCase; no executor or
 * post-execution thread is involved.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetCommunityTitleUseCaseFactory implements Factory<GetCommunityTitleUseCase> {
  private final UseCasesModule module;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UseCasesModule_ProvideGetCommunityTitleUseCaseFactory(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetCommunityTitleUseCase get() {
    // The repository is resolved on every call and never at construction, so the factory adds no
    // caching of its own.
    return provideGetCommunityTitleUseCase(module, communityRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCommunityTitleUseCaseFactory create(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UseCasesModule_ProvideGetCommunityTitleUseCaseFactory(module, communityRepositoryProvider);
  }

  public static GetCommunityTitleUseCase provideGetCommunityTitleUseCase(UseCasesModule instance, CommunityRepository communityRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // graph never injects a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommunityTitleUseCase(communityRepository));
  }
}
