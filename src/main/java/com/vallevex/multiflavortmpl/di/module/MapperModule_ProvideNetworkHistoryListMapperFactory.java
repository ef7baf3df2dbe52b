/*
 * Supplies the ListMapper that pairs IssueHistory with NetworkIssueHistory, which
 * MapperModule.provideNetworkHistoryListMapper builds from a NetworkIssueHistoryMapper. get()
 * resolves that mapper from its provider and passes it with the module to the static
 * provideNetworkHistoryListMapper. That method calls the module and checks the result for null.
 * Nothing is cached, so each get() goes back through the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory;
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkHistoryListMapperFactory implements Factory<ListMapper<IssueHistory, NetworkIssueHistory>> {
  private final MapperModule module;

  /**
   * Resolved lazily: it is asked once per get() call, never at construction.
   */
  private final Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapperProvider;

  public MapperModule_ProvideNetworkHistoryListMapperFactory(MapperModule module, Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapperProvider) {
    this.module = module;
    this.networkIssueHistoryMapperProvider = networkIssueHistoryMapperProvider;
  }

  @Override
  public ListMapper<IssueHistory, NetworkIssueHistory> get() {
    // The element mapper is fetched first; the module only sees an already-resolved instance.
    return provideNetworkHistoryListMapper(module, networkIssueHistoryMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkHistoryListMapperFactory create(MapperModule module, Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapperProvider) {
    return new MapperModule_ProvideNetworkHistoryListMapperFactory(module, networkIssueHistoryMapperProvider);
  }

  public static ListMapper<IssueHistory, NetworkIssueHistory> provideNetworkHistoryListMapper(MapperModule instance, NetworkIssueHistoryMapper networkIssueHistoryMapper) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHistoryListMapper(networkIssueHistoryMapper));
  }
}
