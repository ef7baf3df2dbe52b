/*
 * Creates GetHasSeenTutorialUseCase objects for Dagger from one OnBoardingRepository provider held
 * in a final field. get asks the provider for a repository on every call and forwards it to
 * newInstance, so each call gives a separate use case; newInstance also works on its own with a
 * repository already in hand.
 */
package com.vallevex.multiflavortmpl.domain.interactor.onboarding;

import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHasSeenTutorialUseCase_Factory implements Factory<GetHasSeenTutorialUseCase> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetHasSeenTutorialUseCase_Factory(Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public GetHasSeenTutorialUseCase get() {
    return newInstance(onBoardingRepositoryProvider.get());
  }

  public static GetHasSeenTutorialUseCase_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new GetHasSeenTutorialUseCase_Factory(onBoardingRepositoryProvider);
  }

  public static GetHasSeenTutorialUseCase newInstance(OnBoardingRepository onBoardingRepository) {
    return new GetHasSeenTutorialUseCase(onBoardingRepository);
  }
}
