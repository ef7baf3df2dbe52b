/*
 * Creates the NetworkSignableDocumentMapper by passing a NetworkSignatoriesMapper and a
 * NetworkScriveMapper to MapperModule. Both come from Providers given at construction. get()
 * resolves them and goes through the static method, which fails on a null module result. The
 * mapper it returns is the element mapper that the signable-document list factory consumes.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkScriveMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoriesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSignableDocumentMapperFactory implements Factory<NetworkSignableDocumentMapper> {
  private final MapperModule module;

  private final Provider<NetworkSignatoriesMapper> networkSignatoriesMapperProvider;

  /**
   * Second argument to the module method. Its type differs from the first Provider's, so swapping
   * the two in create() would not compile.
   */
  private final Provider<NetworkScriveMapper> networkScriveMapper1Provider;

  public MapperModule_ProvideNetworkSignableDocumentMapperFactory(MapperModule module, Provider<NetworkSignatoriesMapper> networkSignatoriesMapperProvider, Provider<NetworkScriveMapper> networkScriveMapper1Provider) {
    this.module = module;
    this.networkSignatoriesMapperProvider = networkSignatoriesMapperProvider;
    this.networkScriveMapper1Provider = networkScriveMapper1Provider;
  }

  @Override
  public NetworkSignableDocumentMapper get() {
    // The signatories mapper is obtained before the Scrive mapper because Java evaluates arguments
    // left to right.
    return provideNetworkSignableDocumentMapper(module, networkSignatoriesMapperProvider.get(), networkScriveMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkSignableDocumentMapperFactory create(MapperModule module, Provider<NetworkSignatoriesMapper> networkSignatoriesMapperProvider, Provider<NetworkScriveMapper> networkScriveMapper1Provider) {
    return new MapperModule_ProvideNetworkSignableDocumentMapperFactory(module, networkSignatoriesMapperProvider, networkScriveMapper1Provider);
  }

  public static NetworkSignableDocumentMapper provideNetworkSignableDocumentMapper(MapperModule instance, NetworkSignatoriesMapper networkSignatoriesMapper, NetworkScriveMapper networkScriveMapper1) {
    // Lets callers that already have both mappers get a null-checked result without building a
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSignableDocumentMapper(networkSignatoriesMapper, networkScriveMapper1));
  }
}
