/*
 * Provides PostSurveyUseCase objects to Dagger by feeding a SurveysRepository, a ThreadExecutor
 * and a PostExecutionThread into UseCasesModule.providePostSurveyUseCase. Construction only
 * records the module and the three providers. Work happens in get, which resolves each provider
 * and forwards the values through the static providePostSurveyUseCase so that a null result is
 * caught.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.PostSurveyUseCase;
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvidePostSurveyUseCaseFactory implements Factory<PostSurveyUseCase> {
  private final UseCasesModule module;

  /**
   * The provider is held rather than a repository instance, so each get resolves it under that
   * binding's own scope.
   */
  private final Provider<SurveysRepository> surveysRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvidePostSurveyUseCaseFactory(UseCasesModule module, Provider<SurveysRepository> surveysRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.surveysRepositoryProvider = surveysRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  /**
   * The three providers are queried in argument order, repository first. Each call invokes the
   * module method again, because this class keeps no result.
   */
  @Override
  public PostSurveyUseCase get() {
    return providePostSurveyUseCase(module, surveysRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePostSurveyUseCaseFactory create(UseCasesModule module, Provider<SurveysRepository> surveysRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvidePostSurveyUseCaseFactory(module, surveysRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Usable without providers. checkNotNullFromProvides throws a NullPointerException if the module
   * method yields null.
   */
  public static PostSurveyUseCase providePostSurveyUseCase(UseCasesModule instance, SurveysRepository surveysRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.providePostSurveyUseCase(surveysRepository, threadExecutor1, postExecutionThread2));
  }
}
