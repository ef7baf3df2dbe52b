/*
 * Builds a LibraryViewModel from seven dependencies: a coroutine scope and six use cases. The
 * constructor and create only store the providers. Nothing is resolved until get, which asks each
 * provider for a value and passes the values in a fixed order to newInstance, the one place that
 * calls the LibraryViewModel constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.detail;

import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryEntriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetLibraryEntryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  /**
   * Providers are held instead of values, so dependencies are looked up at each get and not when
   * the factory is built.
   */
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider;

  private final Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider;

  private final Provider<GetLibraryEntriesUseCase> getLibraryEntriesUseCaseProvider;

  private final Provider<GetLibraryEntryUseCase> getLibraryEntryUseCaseProvider;

  private final Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public LibraryViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetLibraryEntriesUseCase> getLibraryEntriesUseCaseProvider,
      Provider<GetLibraryEntryUseCase> getLibraryEntryUseCaseProvider,
      Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getFileCategoriesUseCaseProvider = getFileCategoriesUseCaseProvider;
    this.getLibraryCategoriesUseCaseProvider = getLibraryCategoriesUseCaseProvider;
    this.getLibraryEntriesUseCaseProvider = getLibraryEntriesUseCaseProvider;
    this.getLibraryEntryUseCaseProvider = getLibraryEntryUseCaseProvider;
    this.getGeneralizedCategoriesUseCaseProvider = getGeneralizedCategoriesUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  /**
   * Every call constructs a new LibraryViewModel. The providers are asked left to right in
   * constructor-parameter order, so if one of them fails, construction stops before the ViewModel
   * exists.
   */
  @Override
  public LibraryViewModel get() {
    return newInstance(appCoroutineScopeProvider.get(), getFileCategoriesUseCaseProvider.get(), getLibraryCategoriesUseCaseProvider.get(), getLibraryEntriesUseCaseProvider.get(), getLibraryEntryUseCaseProvider.get(), getGeneralizedCategoriesUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can obtain the factory without naming the
   * constructor.
   */
  public static LibraryViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetFileCategoriesUseCase> getFileCategoriesUseCaseProvider,
      Provider<GetLibraryCategoriesUseCase> getLibraryCategoriesUseCaseProvider,
      Provider<GetLibraryEntriesUseCase> getLibraryEntriesUseCaseProvider,
      Provider<GetLibraryEntryUseCase> getLibraryEntryUseCaseProvider,
      Provider<GetGeneralizedCategoriesUseCase> getGeneralizedCategoriesUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new LibraryViewModel_Factory(appCoroutineScopeProvider, getFileCategoriesUseCaseProvider, getLibraryCategoriesUseCaseProvider, getLibraryEntriesUseCaseProvider, getLibraryEntryUseCaseProvider, getGeneralizedCategoriesUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies. The
   * seven parameter types are all distinct, so a reordering in the LibraryViewModel constructor
   * shows up here as a compile error rather than as a silent swap of arguments.
   */
  public static LibraryViewModel newInstance(AppCoroutineScope appCoroutineScope,
      GetFileCategoriesUseCase getFileCategoriesUseCase,
      GetLibraryCategoriesUseCase getLibraryCategoriesUseCase,
      GetLibraryEntriesUseCase getLibraryEntriesUseCase,
      GetLibraryEntryUseCase getLibraryEntryUseCase,
      GetGeneralizedCategoriesUseCase getGeneralizedCategoriesUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new LibraryViewModel(appCoroutineScope, getFileCategoriesUseCase, getLibraryCategoriesUseCase, getLibraryEntriesUseCase, getLibraryEntryUseCase, getGeneralizedCategoriesUseCase, getBaseUrlUseCase);
  }
}
