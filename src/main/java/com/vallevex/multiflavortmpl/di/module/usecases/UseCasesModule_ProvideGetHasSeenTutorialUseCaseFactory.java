/*
 * Supplies a GetHasSeenTutorialUseCase by taking an OnBoardingRepository from its provider and
 * passing it to UseCasesModule.provideGetHasSeenTutorialUseCase.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.onboarding.GetHasSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetHasSeenTutorialUseCaseFactory implements Factory<GetHasSeenTutorialUseCase> {
  private final UseCasesModule module;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UseCasesModule_ProvideGetHasSeenTutorialUseCaseFactory(UseCasesModule module, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.module = module;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public GetHasSeenTutorialUseCase get() {
    // The repository provider is asked on every call and nothing is cached. A failure in that
    // provider propagates before the module method is reached.
    return provideGetHasSeenTutorialUseCase(module, onBoardingRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetHasSeenTutorialUseCaseFactory create(UseCasesModule module, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new UseCasesModule_ProvideGetHasSeenTutorialUseCaseFactory(module, onBoardingRepositoryProvider);
  }

  public static GetHasSeenTutorialUseCase provideGetHasSeenTutorialUseCase(UseCasesModule instance, OnBoardingRepository onBoardingRepository) {
    // Throws NullPointerException if the module returns null, so the null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasSeenTutorialUseCase(onBoardingRepository));
  }
}
