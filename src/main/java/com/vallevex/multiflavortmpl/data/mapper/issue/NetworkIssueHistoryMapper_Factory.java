/*
 * Supplies NetworkIssueHistoryMapper objects to Dagger, each built from a single
 * NetworkIssueEventMapper provider.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkIssueHistoryMapper_Factory
    implements Factory<NetworkIssueHistoryMapper> {
  private final Provider<NetworkIssueEventMapper> issueEventMapperProvider;

  public NetworkIssueHistoryMapper_Factory(
      Provider<NetworkIssueEventMapper> issueEventMapperProvider) {
    this.issueEventMapperProvider = issueEventMapperProvider;
  }

  @Override
  public NetworkIssueHistoryMapper get() {
    // The provider is queried on every get(), so each history mapper gets whatever event mapper
    // the provider returns at that moment, shared or new depending on its scoping.
    return newInstance(issueEventMapperProvider.get());
  }

  public static NetworkIssueHistoryMapper_Factory create(
      Provider<NetworkIssueEventMapper> issueEventMapperProvider) {
    return new NetworkIssueHistoryMapper_Factory(issueEventMapperProvider);
  }

  public static NetworkIssueHistoryMapper newInstance(
      NetworkIssueEventMapper issueEventMapper) {
    return new NetworkIssueHistoryMapper(issueEventMapper);
  }
}
