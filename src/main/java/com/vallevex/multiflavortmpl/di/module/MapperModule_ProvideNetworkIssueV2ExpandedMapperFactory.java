/*
 * Supplies a NetworkIssueV2ExpandedMapper that MapperModule builds from a
 * NetworkIssueCategoryV2Mapper and a NetworkAuthorMapper. get() resolves both from their
 * providers, category mapper first, then hands them with the module to the static
 * provideNetworkIssueV2ExpandedMapper. That method calls the module and rejects a null result. No
 * result is cached.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2ExpandedMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueV2ExpandedMapperFactory implements Factory<NetworkIssueV2ExpandedMapper> {
  private final MapperModule module;

  private final Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider;

  /**
   * Kept under the name it is given; resolved only inside get().
   */
  private final Provider<NetworkAuthorMapper> networkAuthorMapper1Provider;

  public MapperModule_ProvideNetworkIssueV2ExpandedMapperFactory(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider, Provider<NetworkAuthorMapper> networkAuthorMapper1Provider) {
    this.module = module;
    this.networkIssueCategoryV2MapperProvider = networkIssueCategoryV2MapperProvider;
    this.networkAuthorMapper1Provider = networkAuthorMapper1Provider;
  }

  @Override
  public NetworkIssueV2ExpandedMapper get() {
    // Left-to-right evaluation asks the category-V2 provider before the author provider; an
    // exception from the first skips the second and the module call.
    return provideNetworkIssueV2ExpandedMapper(module, networkIssueCategoryV2MapperProvider.get(), networkAuthorMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkIssueV2ExpandedMapperFactory create(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider, Provider<NetworkAuthorMapper> networkAuthorMapper1Provider) {
    return new MapperModule_ProvideNetworkIssueV2ExpandedMapperFactory(module, networkIssueCategoryV2MapperProvider, networkAuthorMapper1Provider);
  }

  public static NetworkIssueV2ExpandedMapper provideNetworkIssueV2ExpandedMapper(MapperModule instance, NetworkIssueCategoryV2Mapper networkIssueCategoryV2Mapper, NetworkAuthorMapper networkAuthorMapper1) {
    // Argument order matches the module method; NullPointerException is thrown if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueV2ExpandedMapper(networkIssueCategoryV2Mapper, networkAuthorMapper1));
  }
}
