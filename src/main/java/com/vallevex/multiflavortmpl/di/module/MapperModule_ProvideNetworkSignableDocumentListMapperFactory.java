/*
 * Supplies a ListMapper from SignableDocument to NetworkSignableDocument, which MapperModule
 * builds from one NetworkSignableDocumentMapper. get() takes the element mapper from its Provider
 * and passes it through the static provide method, which guards against a null result. This list
 * mapper therefore depends on the document mapper factory, and that factory needs the signatories
 * and Scrive mappers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument;
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding key is the full parameterized type, so consumers must ask for exactly
 * ListMapper<SignableDocument, NetworkSignableDocument>; other type arguments resolve to different
 * bindings.
 */
public final class MapperModule_ProvideNetworkSignableDocumentListMapperFactory implements Factory<ListMapper<SignableDocument, NetworkSignableDocument>> {
  private final MapperModule module;

  private final Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapperProvider;

  public MapperModule_ProvideNetworkSignableDocumentListMapperFactory(MapperModule module, Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapperProvider) {
    this.module = module;
    this.networkSignableDocumentMapperProvider = networkSignableDocumentMapperProvider;
  }

  @Override
  public ListMapper<SignableDocument, NetworkSignableDocument> get() {
    // The element mapper is fetched on every call. Whether it is a shared instance depends on the
    // Provider passed in.
    return provideNetworkSignableDocumentListMapper(module, networkSignableDocumentMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSignableDocumentListMapperFactory create(MapperModule module, Provider<NetworkSignableDocumentMapper> networkSignableDocumentMapperProvider) {
    return new MapperModule_ProvideNetworkSignableDocumentListMapperFactory(module, networkSignableDocumentMapperProvider);
  }

  public static ListMapper<SignableDocument, NetworkSignableDocument> provideNetworkSignableDocumentListMapper(MapperModule instance, NetworkSignableDocumentMapper networkSignableDocumentMapper) {
    // Arguments are passed to the module unchanged; only the returned list mapper is checked for
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSignableDocumentListMapper(networkSignableDocumentMapper));
  }
}
