/*
 * Supplies a ParseLocalDateInUtcUseCase, not a type named after the factory. It resolves a
 * GetUtcZonedDateTimeUseCase from its provider and passes it to
 * UseCasesModule.provideGetLocalDateTimeInUtcUseCase.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.dates.GetUtcZonedDateTimeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is ParseLocalDateInUtcUseCase. Anything injecting that type through this factory
 * gets the module method's result.
 */
public final class UseCasesModule_ProvideGetLocalDateTimeInUtcUseCaseFactory implements Factory<ParseLocalDateInUtcUseCase> {
  private final UseCasesModule module;

  private final Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider;

  public UseCasesModule_ProvideGetLocalDateTimeInUtcUseCaseFactory(UseCasesModule module, Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider) {
    this.module = module;
    this.getUtcZonedDateTimeUseCaseProvider = getUtcZonedDateTimeUseCaseProvider;
  }

  @Override
  public ParseLocalDateInUtcUseCase get() {
    // The provider is asked on every call. A failure there stops the module method from running.
    return provideGetLocalDateTimeInUtcUseCase(module, getUtcZonedDateTimeUseCaseProvider.get());
  }

  public static UseCasesModule_ProvideGetLocalDateTimeInUtcUseCaseFactory create(UseCasesModule module, Provider<GetUtcZonedDateTimeUseCase> getUtcZonedDateTimeUseCaseProvider) {
    return new UseCasesModule_ProvideGetLocalDateTimeInUtcUseCaseFactory(module, getUtcZonedDateTimeUseCaseProvider);
  }

  public static ParseLocalDateInUtcUseCase provideGetLocalDateTimeInUtcUseCase(UseCasesModule instance, GetUtcZonedDateTimeUseCase getUtcZonedDateTimeUseCase) {
    // Throws NullPointerException if the module method returns null, so the null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalDateTimeInUtcUseCase(getUtcZonedDateTimeUseCase));
  }
}
