/*
 * Provides GetContactCategoriesUseCase to Dagger by passing a ContactRepository, a ThreadExecutor
 * and a PostExecutionThread to UseCasesModule.provideGetContactCategoriesUseCase. Construction
 * stores the module and providers without resolving them. get() takes one value from each and
 * passes them through the static helper, which calls the module and rejects null.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.contactcategories.GetContactCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetContactCategoriesUseCaseFactory implements Factory<GetContactCategoriesUseCase> {
  /**
   * The receiver of every provide call, fixed for the life of the factory.
   */
  private final UseCasesModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutor1Provider;

  private final Provider<PostExecutionThread> postExecutionThread2Provider;

  public UseCasesModule_ProvideGetContactCategoriesUseCaseFactory(UseCasesModule module, Provider<ContactRepository> contactRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.threadExecutor1Provider = threadExecutor1Provider;
    this.postExecutionThread2Provider = postExecutionThread2Provider;
  }

  @Override
  public GetContactCategoriesUseCase get() {
    // Arguments are evaluated left to right, so the contact repository is resolved before the two
    // thread dependencies. A provider that throws stops the call before the module runs.
    return provideGetContactCategoriesUseCase(module, contactRepositoryProvider.get(), threadExecutor1Provider.get(), postExecutionThread2Provider.get());
  }

  public static UseCasesModule_ProvideGetContactCategoriesUseCaseFactory create(UseCasesModule module, Provider<ContactRepository> contactRepositoryProvider, Provider<ThreadExecutor> threadExecutor1Provider, Provider<PostExecutionThread> postExecutionThread2Provider) {
    return new UseCasesModule_ProvideGetContactCategoriesUseCaseFactory(module, contactRepositoryProvider, threadExecutor1Provider, postExecutionThread2Provider);
  }

  /**
   * Usable without a factory when the three dependencies are already in hand. It throws a
   * NullPointerException if the module method returns null.
   */
  public static GetContactCategoriesUseCase provideGetContactCategoriesUseCase(UseCasesModule instance, ContactRepository contactRepository, ThreadExecutor threadExecutor1, PostExecutionThread postExecutionThread2) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactCategoriesUseCase(contactRepository, threadExecutor1, postExecutionThread2));
  }
}
