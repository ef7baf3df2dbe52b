/*
 * Builds SaveSeenTutorialUseCase objects for Dagger from a single OnBoardingRepository, with no
 * executor dependencies. The module and the repository provider are stored at construction. get
 * resolves the repository and passes it through the static provideSaveSeenTutorialUseCase to the
 * module.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.onboarding.SaveSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideSaveSeenTutorialUseCaseFactory implements Factory<SaveSeenTutorialUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on every get call, not at construction, so the repository follows its own binding's
   * scope.
   */
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UseCasesModule_ProvideSaveSeenTutorialUseCaseFactory(UseCasesModule module, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.module = module;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * No caching: repeated calls run the module method each time.
   */
  @Override
  public SaveSeenTutorialUseCase get() {
    return provideSaveSeenTutorialUseCase(module, onBoardingRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSaveSeenTutorialUseCaseFactory create(UseCasesModule module, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new UseCasesModule_ProvideSaveSeenTutorialUseCaseFactory(module, onBoardingRepositoryProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static SaveSeenTutorialUseCase provideSaveSeenTutorialUseCase(UseCasesModule instance, OnBoardingRepository onBoardingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveSeenTutorialUseCase(onBoardingRepository));
  }
}
