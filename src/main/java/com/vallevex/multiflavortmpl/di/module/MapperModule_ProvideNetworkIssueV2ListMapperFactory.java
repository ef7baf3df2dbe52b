/*
 * Supplies the ListMapper that pairs IssueExpandedV2 with NetworkIssueExpandedV2, which
 * MapperModule.provideNetworkIssueV2ListMapper builds from a NetworkIssueExpandedV2Mapper. get()
 * resolves that element mapper from its provider and passes it with the module to the static
 * helper, which delegates and enforces a non-null result. Each call repeats this; nothing is
 * cached.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueV2ListMapperFactory implements Factory<ListMapper<IssueExpandedV2, NetworkIssueExpandedV2>> {
  private final MapperModule module;

  /**
   * The element mapper's type, not the method name, fixes which list mapper is built.
   */
  private final Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2MapperProvider;

  public MapperModule_ProvideNetworkIssueV2ListMapperFactory(MapperModule module, Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2MapperProvider) {
    this.module = module;
    this.networkIssueExpandedV2MapperProvider = networkIssueExpandedV2MapperProvider;
  }

  @Override
  public ListMapper<IssueExpandedV2, NetworkIssueExpandedV2> get() {
    // The provider is queried before the module method, on every call.
    return provideNetworkIssueV2ListMapper(module, networkIssueExpandedV2MapperProvider.get());
  }

  public static MapperModule_ProvideNetworkIssueV2ListMapperFactory create(MapperModule module, Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2MapperProvider) {
    return new MapperModule_ProvideNetworkIssueV2ListMapperFactory(module, networkIssueExpandedV2MapperProvider);
  }

  public static ListMapper<IssueExpandedV2, NetworkIssueExpandedV2> provideNetworkIssueV2ListMapper(MapperModule instance, NetworkIssueExpandedV2Mapper networkIssueExpandedV2Mapper) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueV2ListMapper(networkIssueExpandedV2Mapper));
  }
}
