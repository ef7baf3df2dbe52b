/*
 * Supplies NetworkIssueExpandedV2Mapper objects to Dagger from a category V2 mapper provider and
 * an issue event mapper provider. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkIssueExpandedV2Mapper_Factory
    implements Factory<NetworkIssueExpandedV2Mapper> {
  private final Provider<NetworkIssueCategoryV2Mapper> categoryV2MapperProvider;

  private final Provider<NetworkIssueEventMapper> issueEventMapperProvider;

  public NetworkIssueExpandedV2Mapper_Factory(
      Provider<NetworkIssueCategoryV2Mapper> categoryV2MapperProvider,
      Provider<NetworkIssueEventMapper> issueEventMapperProvider) {
    this.categoryV2MapperProvider = categoryV2MapperProvider;
    this.issueEventMapperProvider = issueEventMapperProvider;
  }

  @Override
  public NetworkIssueExpandedV2Mapper get() {
    // The category mapper comes first and the event mapper second, matching the
    // NetworkIssueExpandedV2Mapper constructor. Because the two types differ, swapping them would
    // not compile.
    return newInstance(categoryV2MapperProvider.get(), issueEventMapperProvider.get());
  }

  public static NetworkIssueExpandedV2Mapper_Factory create(
      Provider<NetworkIssueCategoryV2Mapper> categoryV2MapperProvider,
      Provider<NetworkIssueEventMapper> issueEventMapperProvider) {
    return new NetworkIssueExpandedV2Mapper_Factory(categoryV2MapperProvider, issueEventMapperProvider);
  }

  public static NetworkIssueExpandedV2Mapper newInstance(
      NetworkIssueCategoryV2Mapper categoryV2Mapper,
      NetworkIssueEventMapper issueEventMapper) {
    return new NetworkIssueExpandedV2Mapper(categoryV2Mapper, issueEventMapper);
  }
}
