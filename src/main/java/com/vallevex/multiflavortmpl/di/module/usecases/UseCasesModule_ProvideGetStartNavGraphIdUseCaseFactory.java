/*
 * Supplies a GetNavBarSortedItemsUseCase by passing a ClientConfigurationRepository to
 * UseCasesModule.provideGetStartNavGraphIdUseCase. The factory and method names refer to a start
 * nav graph id, but the value produced is that use case. The repository provider is read only
 * inside get, so each request triggers a fresh lookup and a fresh module call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetNavBarSortedItemsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger binds by the type argument GetNavBarSortedItemsUseCase, so injection sites request that
 * type rather than anything named after the nav graph.
 */
public final class UseCasesModule_ProvideGetStartNavGraphIdUseCaseFactory implements Factory<GetNavBarSortedItemsUseCase> {
  private final UseCasesModule module;

  private final Provider<ClientConfigurationRepository> clientConfigurationRepositoryProvider;

  public UseCasesModule_ProvideGetStartNavGraphIdUseCaseFactory(UseCasesModule module, Provider<ClientConfigurationRepository> clientConfigurationRepositoryProvider) {
    this.module = module;
    this.clientConfigurationRepositoryProvider = clientConfigurationRepositoryProvider;
  }

  @Override
  public GetNavBarSortedItemsUseCase get() {
    return provideGetStartNavGraphIdUseCase(module, clientConfigurationRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetStartNavGraphIdUseCaseFactory create(UseCasesModule module, Provider<ClientConfigurationRepository> clientConfigurationRepositoryProvider) {
    return new UseCasesModule_ProvideGetStartNavGraphIdUseCaseFactory(module, clientConfigurationRepositoryProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static GetNavBarSortedItemsUseCase provideGetStartNavGraphIdUseCase(UseCasesModule instance, ClientConfigurationRepository clientConfigurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetStartNavGraphIdUseCase(clientConfigurationRepository));
  }
}
