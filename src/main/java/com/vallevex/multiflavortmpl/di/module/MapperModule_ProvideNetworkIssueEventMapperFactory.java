/*
 * Supplies a NetworkIssueEventMapper that MapperModule builds from three mappers: a
 * NetworkIssueV2Mapper, a NetworkChangedFieldsMapper and a NetworkAuthorMapper. Each get()
 * resolves all three from their providers and passes them, with the module, to the static
 * provideNetworkIssueEventMapper. That method calls the module and rejects a null result. No
 * result is cached, so every get() resolves the three dependencies again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkChangedFieldsMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueEventMapperFactory implements Factory<NetworkIssueEventMapper> {
  private final MapperModule module;

  private final Provider<NetworkIssueV2Mapper> networkIssueV2MapperProvider;

  /**
   * Field names are kept exactly as they stand; they match the parameter names of the static
   * helper.
   */
  private final Provider<NetworkChangedFieldsMapper> networkChangedFieldsMapper1Provider;

  private final Provider<NetworkAuthorMapper> networkAuthorMapper2Provider;

  /**
   * None of the providers is null-checked here; a null one fails only when get() calls it.
   */
  public MapperModule_ProvideNetworkIssueEventMapperFactory(MapperModule module, Provider<NetworkIssueV2Mapper> networkIssueV2MapperProvider, Provider<NetworkChangedFieldsMapper> networkChangedFieldsMapper1Provider, Provider<NetworkAuthorMapper> networkAuthorMapper2Provider) {
    this.module = module;
    this.networkIssueV2MapperProvider = networkIssueV2MapperProvider;
    this.networkChangedFieldsMapper1Provider = networkChangedFieldsMapper1Provider;
    this.networkAuthorMapper2Provider = networkAuthorMapper2Provider;
  }

  @Override
  public NetworkIssueEventMapper get() {
    // Arguments are evaluated left to right, so the providers are asked in the order issue V2,
    // changed fields, author, all before the module method runs; an exception from an earlier
    // provider stops the later ones.
    return provideNetworkIssueEventMapper(module, networkIssueV2MapperProvider.get(), networkChangedFieldsMapper1Provider.get(), networkAuthorMapper2Provider.get());
  }

  public static MapperModule_ProvideNetworkIssueEventMapperFactory create(MapperModule module, Provider<NetworkIssueV2Mapper> networkIssueV2MapperProvider, Provider<NetworkChangedFieldsMapper> networkChangedFieldsMapper1Provider, Provider<NetworkAuthorMapper> networkAuthorMapper2Provider) {
    return new MapperModule_ProvideNetworkIssueEventMapperFactory(module, networkIssueV2MapperProvider, networkChangedFieldsMapper1Provider, networkAuthorMapper2Provider);
  }

  public static NetworkIssueEventMapper provideNetworkIssueEventMapper(MapperModule instance, NetworkIssueV2Mapper networkIssueV2Mapper, NetworkChangedFieldsMapper networkChangedFieldsMapper1, NetworkAuthorMapper networkAuthorMapper2) {
    // Argument order must match the module method's parameters; NullPointerException is thrown if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueEventMapper(networkIssueV2Mapper, networkChangedFieldsMapper1, networkAuthorMapper2));
  }
}
