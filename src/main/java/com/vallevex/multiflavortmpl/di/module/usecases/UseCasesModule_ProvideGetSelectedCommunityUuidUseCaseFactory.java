/*
 * Supplies a GetSelectedCommunityUuidUseCase by passing a CommunityRepository to
 * UseCasesModule.provideGetSelectedCommunityUuidUseCase. The repository provider is stored at
 * construction and queried only inside get, so every request looks up the repository again and
 * runs the module method again.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetSelectedCommunityUuidUseCaseFactory implements Factory<GetSelectedCommunityUuidUseCase> {
  private final UseCasesModule module;

  /**
   * Consulted once per get call; nothing is cached in this class.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UseCasesModule_ProvideGetSelectedCommunityUuidUseCaseFactory(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetSelectedCommunityUuidUseCase get() {
    return provideGetSelectedCommunityUuidUseCase(module, communityRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetSelectedCommunityUuidUseCaseFactory create(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UseCasesModule_ProvideGetSelectedCommunityUuidUseCaseFactory(module, communityRepositoryProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so get never hands out
   * null.
   */
  public static GetSelectedCommunityUuidUseCase provideGetSelectedCommunityUuidUseCase(UseCasesModule instance, CommunityRepository communityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedCommunityUuidUseCase(communityRepository));
  }
}
