/*
 * Supplies a NetworkIssueHistoryMapper that MapperModule builds from a NetworkIssueEventMapper.
 * get() resolves the event mapper from its provider, then passes it with the module to the static
 * provideNetworkIssueHistoryMapper, which delegates and rejects a null result. Every get() repeats
 * the path; nothing is cached.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueHistoryMapperFactory implements Factory<NetworkIssueHistoryMapper> {
  private final MapperModule module;

  /**
   * Asked once per get() call, not at construction.
   */
  private final Provider<NetworkIssueEventMapper> networkIssueEventMapperProvider;

  public MapperModule_ProvideNetworkIssueHistoryMapperFactory(MapperModule module, Provider<NetworkIssueEventMapper> networkIssueEventMapperProvider) {
    this.module = module;
    this.networkIssueEventMapperProvider = networkIssueEventMapperProvider;
  }

  @Override
  public NetworkIssueHistoryMapper get() {
    // The event mapper is resolved before the module method is invoked.
    return provideNetworkIssueHistoryMapper(module, networkIssueEventMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkIssueHistoryMapperFactory create(MapperModule module, Provider<NetworkIssueEventMapper> networkIssueEventMapperProvider) {
    return new MapperModule_ProvideNetworkIssueHistoryMapperFactory(module, networkIssueEventMapperProvider);
  }

  public static NetworkIssueHistoryMapper provideNetworkIssueHistoryMapper(MapperModule instance, NetworkIssueEventMapper networkIssueEventMapper) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueHistoryMapper(networkIssueEventMapper));
  }
}
