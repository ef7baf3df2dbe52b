/*
 * Produces PostLibraryFileUseCase objects for Dagger, even though the class and its static method
 * are named for a library entry. Construction or create only stores the module and the
 * LibraryRepository, ThreadExecutor and PostExecutionThread providers. get resolves all three and
 * passes them to UseCasesModule.providePostLibraryEntryUseCase through the static helper of the
 * same name.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.library.PostLibraryFileUseCase;
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvidePostLibraryEntryUseCaseFactory implements Factory<PostLibraryFileUseCase> {
  private final UseCasesModule module;

  /**
   * Stored as providers so resolution is deferred until get and repeated on each call, following
   * the scope of each binding.
   */
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvidePostLibraryEntryUseCaseFactory(UseCasesModule module, Provider<LibraryRepository> libraryRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  /**
   * The repository is resolved first, then the executor, then the post-execution thread, in
   * argument order. No result is cached here, so every call reaches the module method.
   */
  @Override
  public PostLibraryFileUseCase get() {
    return providePostLibraryEntryUseCase(module, libraryRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvidePostLibraryEntryUseCaseFactory create(UseCasesModule module, Provider<LibraryRepository> libraryRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvidePostLibraryEntryUseCaseFactory(module, libraryRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * This path can be used without any provider; a null from the module method makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static PostLibraryFileUseCase providePostLibraryEntryUseCase(UseCasesModule instance, LibraryRepository libraryRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.providePostLibraryEntryUseCase(libraryRepository, threadExecutor1, postExecutionThread2));
  }
}
