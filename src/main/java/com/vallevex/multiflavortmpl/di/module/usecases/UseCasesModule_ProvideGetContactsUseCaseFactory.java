/*
 * Builds GetContactsUseCase objects for Dagger by passing a contact repository, a thread executor
 * and a post-execution thread to UseCasesModule.provideGetContactsUseCase. The constructor and
 * create only store the module and the three providers. get() resolves the providers and goes
 * through the static provideGetContactsUseCase, which refuses a null result. Nothing is cached, so
 * every get() asks the module for a new value.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetContactsUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetContactsUseCaseFactory implements Factory<GetContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  /**
   * Stores references only. No provider is resolved here, so a dependency that cannot be built
   * fails at the first get(), not at construction.
   */
  public UseCasesModule_ProvideGetContactsUseCaseFactory(UseCasesModule module, Provider<ContactRepository> contactRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetContactsUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the executor
    // and the post-execution thread. If any provider throws, the module method is never reached.
    return provideGetContactsUseCase(module, contactRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetContactsUseCaseFactory create(UseCasesModule module, Provider<ContactRepository> contactRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetContactsUseCaseFactory(module, contactRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  public static GetContactsUseCase provideGetContactsUseCase(UseCasesModule instance, ContactRepository contactRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactsUseCase(contactRepository, threadExecutor1, postExecutionThread2));
  }
}
