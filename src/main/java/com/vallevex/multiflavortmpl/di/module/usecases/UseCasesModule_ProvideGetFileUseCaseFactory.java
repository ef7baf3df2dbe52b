/*
 * Builds GetFileUseCase by passing a FileRepository, a ThreadExecutor and a PostExecutionThread to
 * UseCasesModule.provideGetFileUseCase. The constructor and create only record the module and the
 * providers. get() resolves them and hands off to the static method, which refuses a null result.
 * The factory caches nothing, so repeated get() calls run the module method each time.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.files.GetFileUseCase;
import com.vallevex.multiflavortmpl.domain.repository.FileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetFileUseCaseFactory implements Factory<GetFileUseCase> {
  private final UseCasesModule module;

  /**
   * Looked up on each get(), not held as a resolved instance.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetFileUseCaseFactory(UseCasesModule module, Provider<FileRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetFileUseCase get() {
    // The repository is resolved first, then the executor and the post-execution thread; an
    // exception from one provider skips the rest and the module call.
    return provideGetFileUseCase(module, fileRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetFileUseCaseFactory create(UseCasesModule module, Provider<FileRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetFileUseCaseFactory(module, fileRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetFileUseCase provideGetFileUseCase(UseCasesModule instance, FileRepository fileRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and otherwise
    // returns the value.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFileUseCase(fileRepository, threadExecutor1, postExecutionThread2));
  }
}
