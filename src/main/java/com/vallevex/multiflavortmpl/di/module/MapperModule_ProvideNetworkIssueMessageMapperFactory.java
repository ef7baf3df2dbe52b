/*
 * Supplies a NetworkIssueMessageMapper by calling MapperModule.provideNetworkIssueMessageMapper,
 * which takes no inputs, on every get() through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkIssueMessageMapperFactory implements Factory<NetworkIssueMessageMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkIssueMessageMapperFactory(MapperModule module) {
    // Stored unchecked; a null module only fails when get() runs.
    this.module = module;
  }

  @Override
  public NetworkIssueMessageMapper get() {
    return provideNetworkIssueMessageMapper(module);
  }

  public static MapperModule_ProvideNetworkIssueMessageMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkIssueMessageMapperFactory(module);
  }

  public static NetworkIssueMessageMapper provideNetworkIssueMessageMapper(MapperModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueMessageMapper());
  }
}
