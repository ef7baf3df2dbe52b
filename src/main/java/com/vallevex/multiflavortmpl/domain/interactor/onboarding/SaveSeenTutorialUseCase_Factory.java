/*
 * Creates SaveSeenTutorialUseCase objects for Dagger from a single OnBoardingRepository provider,
 * the same dependency the other onboarding factories here use. get asks that provider for a
 * repository each time and passes it to newInstance, which constructs a new use case, so repeated
 * calls never share an instance made by this class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding;

import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSeenTutorialUseCase_Factory implements Factory<SaveSeenTutorialUseCase> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public SaveSeenTutorialUseCase_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public SaveSeenTutorialUseCase get() {
    return newInstance(onBoardingRepositoryProvider.get());
  }

  public static SaveSeenTutorialUseCase_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new SaveSeenTutorialUseCase_Factory(onBoardingRepositoryProvider);
  }

  public static SaveSeenTutorialUseCase newInstance(OnBoardingRepository onBoardingRepository) {
    return new SaveSeenTutorialUseCase(onBoardingRepository);
  }
}
