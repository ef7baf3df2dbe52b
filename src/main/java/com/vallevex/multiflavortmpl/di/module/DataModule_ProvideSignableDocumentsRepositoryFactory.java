/*
 * Produces a SignableDocumentsRepository for Dagger. get() resolves four dependencies: the API
 * interface, a single-document mapper, a ListMapper from SignableDocument to
 * NetworkSignableDocument, and a NetworkSignatoryMapper. It hands them to
 * DataModule.provideSignableDocumentsRepository through the static provide method, which also
 * rejects a null result. create builds the factory from the providers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument;
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSignableDocumentsRepositoryFactory implements Factory<SignableDocumentsRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Feeds the module method's second argument; the numeral suffixes on the fields follow argument
   * positions, not import order.
   */
  private final Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapper1Provider;

  /**
   * The list mapper's generic types select which ListMapper binding Dagger injects, since several
   * ListMapper bindings with other type arguments sit alongside it.
   */
  private final Provider<ListMapper<SignableDocument, NetworkSignableDocument>> listMapper2Provider;

  /**
   * The signatory mapper comes last in both the constructor and the module call, so reordering
   * parameters must change both together.
   */
  private final Provider<NetworkSignatoryMapper> networkSignatoryMapper3Provider;

  public DataModule_ProvideSignableDocumentsRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapper1Provider, Provider<ListMapper<SignableDocument, NetworkSignableDocument>> listMapper2Provider, Provider<NetworkSignatoryMapper> networkSignatoryMapper3Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkSignableDocumentMapper1Provider = networkSignableDocumentMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.networkSignatoryMapper3Provider = networkSignatoryMapper3Provider;
  }

  @Override
  public SignableDocumentsRepository get() {
    // Each call resolves all four providers again, left to right, and calls the module, because
    // this class holds no cached repository.
    return provideSignableDocumentsRepository(module, apiInterfaceProvider.get(), networkSignableDocumentMapper1Provider.get(), listMapper2Provider.get(), networkSignatoryMapper3Provider.get());
  }

  public static DataModule_ProvideSignableDocumentsRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapper1Provider, Provider<ListMapper<SignableDocument, NetworkSignableDocument>> listMapper2Provider, Provider<NetworkSignatoryMapper> networkSignatoryMapper3Provider) {
    return new DataModule_ProvideSignableDocumentsRepositoryFactory(module, apiInterfaceProvider, networkSignableDocumentMapper1Provider, listMapper2Provider, networkSignatoryMapper3Provider);
  }

  public static SignableDocumentsRepository provideSignableDocumentsRepository(DataModule instance, ApiInterface apiInterface, NetworkSignableDocumentMapper networkSignableDocumentMapper1, ListMapper<SignableDocument, NetworkSignableDocument> listMapper2, NetworkSignatoryMapper networkSignatoryMapper3) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignableDocumentsRepository(apiInterface, networkSignableDocumentMapper1, listMapper2, networkSignatoryMapper3));
  }
}
