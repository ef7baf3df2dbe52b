/*
 * Builds an ExceedsInvitationLengthUseCase by taking a GetUtcZonedDateTimeUseCase from its
 * provider and passing it to UseCasesModule.provideExceedsInvitationLengthUseCase. The dependency
 * is another use case rather than a repository or executor, so how it is wired depends on the
 * binding of GetUtcZonedDateTimeUseCase.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.dates.GetUtcZonedDateTimeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.ExceedsInvitationLengthUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideExceedsInvitationLengthUseCaseFactory implements Factory<ExceedsInvitationLengthUseCase> {
  private final UseCasesModule module;

  private final Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider;

  public UseCasesModule_ProvideExceedsInvitationLengthUseCaseFactory(UseCasesModule module, Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider) {
    this.module = module;
    this.getUtcZonedDateTimeUseCaseProvider = getUtcZonedDateTimeUseCaseProvider;
  }

  @Override
  public ExceedsInvitationLengthUseCase get() {
    // The provider for the date-time use case is resolved on every call, followed by a fresh
    // module call. No result is kept.
    return provideExceedsInvitationLengthUseCase(module, getUtcZonedDateTimeUseCaseProvider.get());
  }

  public static UseCasesModule_ProvideExceedsInvitationLengthUseCaseFactory create(UseCasesModule module, Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider) {
    return new UseCasesModule_ProvideExceedsInvitationLengthUseCaseFactory(module, getUtcZonedDateTimeUseCaseProvider);
  }

  public static ExceedsInvitationLengthUseCase provideExceedsInvitationLengthUseCase(UseCasesModule instance, GetUtcZonedDateTimeUseCase getUtcZonedDateTimeUseCase) {
    // A null module result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExceedsInvitationLengthUseCase(getUtcZonedDateTimeUseCase));
  }
}
