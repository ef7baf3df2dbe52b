/*
 * Supplies SetSelectedCommunityUseCase objects to Dagger from one CommunityRepository, through
 * UseCasesModule.provideSetSelectedCommunityUseCase. The constructor and create store only the
 * module and the repository provider. get resolves the repository on each call and routes it
 * through the static provideSetSelectedCommunityUseCase, which rejects null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideSetSelectedCommunityUseCaseFactory implements Factory<SetSelectedCommunityUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a provider so the repository is fetched at get time, following its binding's scope,
   * not captured once.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UseCasesModule_ProvideSetSelectedCommunityUseCaseFactory(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  /**
   * Every call runs the module method again, because no instance is cached here.
   */
  @Override
  public SetSelectedCommunityUseCase get() {
    return provideSetSelectedCommunityUseCase(module, communityRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetSelectedCommunityUseCaseFactory create(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UseCasesModule_ProvideSetSelectedCommunityUseCaseFactory(module, communityRepositoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static SetSelectedCommunityUseCase provideSetSelectedCommunityUseCase(UseCasesModule instance, CommunityRepository communityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetSelectedCommunityUseCase(communityRepository));
  }
}
