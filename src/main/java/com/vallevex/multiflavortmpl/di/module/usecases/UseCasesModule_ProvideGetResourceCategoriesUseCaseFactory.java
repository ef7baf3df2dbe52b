/*
 * Builds GetResourceCategoriesUseCase by resolving a ResourceRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to UseCasesModule. get() reads the providers
 * and delegates to the static provide method. That method calls the module and rejects null.
 * Because nothing is memoised, repeated get() calls repeat both the provider lookups and the
 * module call.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetResourceCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UseCasesModule_ProvideGetResourceCategoriesUseCaseFactory implements Factory<GetResourceCategoriesUseCase> {
  private final UseCasesModule module;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores its arguments without validation; a null provider shows up only as a
   * NullPointerException inside get().
   */
  public UseCasesModule_ProvideGetResourceCategoriesUseCaseFactory(UseCasesModule module,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetResourceCategoriesUseCase get() {
    // The resource repository is fetched first, then the executor, then the post-execution thread,
    // following Java's left-to-right argument evaluation.
    return provideGetResourceCategoriesUseCase(module, resourceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UseCasesModule_ProvideGetResourceCategoriesUseCaseFactory create(
      UseCasesModule module, Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UseCasesModule_ProvideGetResourceCategoriesUseCaseFactory(module, resourceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetResourceCategoriesUseCase provideGetResourceCategoriesUseCase(
      UseCasesModule instance, ResourceRepository resourceRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null from the module method is converted by checkNotNullFromProvides into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetResourceCategoriesUseCase(resourceRepository, threadExecutor, postExecutionThread));
  }
}
