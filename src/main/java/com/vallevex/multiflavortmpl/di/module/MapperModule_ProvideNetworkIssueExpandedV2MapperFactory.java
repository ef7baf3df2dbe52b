/*
 * Supplies a NetworkIssueExpandedV2Mapper built by MapperModule from a
 * NetworkIssueCategoryV2Mapper and a NetworkIssueEventMapper. get() resolves both from their
 * providers, category mapper first, then passes them with the module to the static
 * provideNetworkIssueExpandedV2Mapper, which calls the module and checks the result for null.
 * Nothing is stored between calls except the module and the two providers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueExpandedV2MapperFactory implements Factory<NetworkIssueExpandedV2Mapper> {
  private final MapperModule module;

  private final Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider;

  /**
   * Resolved only inside get(), after the category mapper.
   */
  private final Provider<NetworkIssueEventMapper> networkIssueEventMapper1Provider;

  public MapperModule_ProvideNetworkIssueExpandedV2MapperFactory(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider, Provider<NetworkIssueEventMapper> networkIssueEventMapper1Provider) {
    this.module = module;
    this.networkIssueCategoryV2MapperProvider = networkIssueCategoryV2MapperProvider;
    this.networkIssueEventMapper1Provider = networkIssueEventMapper1Provider;
  }

  @Override
  public NetworkIssueExpandedV2Mapper get() {
    // Left-to-right evaluation means the category-V2 provider is asked before the event provider;
    // if the first throws, the second is never called and the module method never runs.
    return provideNetworkIssueExpandedV2Mapper(module, networkIssueCategoryV2MapperProvider.get(), networkIssueEventMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkIssueExpandedV2MapperFactory create(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider, Provider<NetworkIssueEventMapper> networkIssueEventMapper1Provider) {
    return new MapperModule_ProvideNetworkIssueExpandedV2MapperFactory(module, networkIssueCategoryV2MapperProvider, networkIssueEventMapper1Provider);
  }

  public static NetworkIssueExpandedV2Mapper provideNetworkIssueExpandedV2Mapper(MapperModule instance, NetworkIssueCategoryV2Mapper networkIssueCategoryV2Mapper, NetworkIssueEventMapper networkIssueEventMapper1) {
    // Can be called directly with already-resolved mappers; NullPointerException is thrown if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueExpandedV2Mapper(networkIssueCategoryV2Mapper, networkIssueEventMapper1));
  }
}
