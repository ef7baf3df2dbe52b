/*
 * Supplies NetworkIssueEventMapper objects to Dagger by combining three providers: an issue V2
 * mapper, a changed-fields mapper and an author mapper. create() wraps the providers in a factory.
 * get() asks each provider for a value in that order and passes the results to newInstance, which
 * calls the mapper's constructor directly.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue;

import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkIssueEventMapper_Factory implements Factory<NetworkIssueEventMapper> {
  private final Provider<NetworkIssueV2Mapper> issueMapperProvider;

  private final Provider<NetworkChangedFieldsMapper> changedFieldsMapperProvider;

  private final Provider<NetworkAuthorMapper> authorMapperProvider;

  public NetworkIssueEventMapper_Factory(
      Provider<NetworkIssueV2Mapper> issueMapperProvider,
      Provider<NetworkChangedFieldsMapper> changedFieldsMapperProvider,
      Provider<NetworkAuthorMapper> authorMapperProvider) {
    this.issueMapperProvider = issueMapperProvider;
    this.changedFieldsMapperProvider = changedFieldsMapperProvider;
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public NetworkIssueEventMapper get() {
    // Each call to get() builds a new event mapper, while the three dependencies are new or reused
    // only as each provider decides.
    return newInstance(
        issueMapperProvider.get(), changedFieldsMapperProvider.get(), authorMapperProvider.get());
  }

  public static NetworkIssueEventMapper_Factory create(
      Provider<NetworkIssueV2Mapper> issueMapperProvider,
      Provider<NetworkChangedFieldsMapper> changedFieldsMapperProvider,
      Provider<NetworkAuthorMapper> authorMapperProvider) {
    return new NetworkIssueEventMapper_Factory(
        issueMapperProvider, changedFieldsMapperProvider, authorMapperProvider);
  }

  /**
   * Callers that already hold the three mappers can build one here without providers. The argument
   * order matches the NetworkIssueEventMapper constructor.
   */
  public static NetworkIssueEventMapper newInstance(
      NetworkIssueV2Mapper issueMapper,
      NetworkChangedFieldsMapper changedFieldsMapper,
      NetworkAuthorMapper authorMapper) {
    return new NetworkIssueEventMapper(issueMapper, changedFieldsMapper, authorMapper);
  }
}
