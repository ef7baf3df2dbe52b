/*
 * Produces GetUrlAuthHeaderUseCase instances from a UrlGetHeadersRepository plus a ThreadExecutor
 * and a PostExecutionThread, through UseCasesModule.provideGetUrlAuthHeaderUseCase. The factory
 * only keeps the module and three lazy Providers; nothing is resolved until get() is called. get()
 * and the public static helper end in the same null-checked module call, so both paths behave
 * identically.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase;
import com.vallevex.multiflavortmpl.domain.repository.UrlGetHeadersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetUrlAuthHeaderUseCaseFactory implements Factory<GetUrlAuthHeaderUseCase> {
  private final UseCasesModule module;

  private final Provider<UrlGetHeadersRepository> urlGetHeadersRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Only stores references; none of the providers is invoked during construction, which keeps
   * object graph setup cheap and lets dependency cycles be broken by lazy lookup.
   */
  public UseCasesModule_ProvideGetUrlAuthHeaderUseCaseFactory(UseCasesModule module, Provider<UrlGetHeadersRepository> urlGetHeadersRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.urlGetHeadersRepositoryProvider = urlGetHeadersRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetUrlAuthHeaderUseCase get() {
    // Each call resolves all three providers anew, in argument order: repository, executor, then
    // post-execution thread. It also obtains a fresh module result, because this class holds no
    // cached instance. An exception from an earlier provider prevents the later ones from being
    // queried.
    return provideGetUrlAuthHeaderUseCase(module, urlGetHeadersRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetUrlAuthHeaderUseCaseFactory create(UseCasesModule module, Provider<UrlGetHeadersRepository> urlGetHeadersRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetUrlAuthHeaderUseCaseFactory(module, urlGetHeadersRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetUrlAuthHeaderUseCase provideGetUrlAuthHeaderUseCase(UseCasesModule instance, UrlGetHeadersRepository urlGetHeadersRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUrlAuthHeaderUseCase(urlGetHeadersRepository, threadExecutor1, postExecutionThread2));
  }
}
