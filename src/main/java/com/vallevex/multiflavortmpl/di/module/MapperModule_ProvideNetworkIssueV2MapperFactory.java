/*
 * Supplies a NetworkIssueV2Mapper from MapperModule.provideNetworkIssueV2Mapper, which takes no
 * inputs; each get() calls the module again through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkIssueV2MapperFactory implements Factory<NetworkIssueV2Mapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkIssueV2MapperFactory(MapperModule module) {
    // Stored as given; get() dereferences it on every call.
    this.module = module;
  }

  @Override
  public NetworkIssueV2Mapper get() {
    return provideNetworkIssueV2Mapper(module);
  }

  public static MapperModule_ProvideNetworkIssueV2MapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkIssueV2MapperFactory(module);
  }

  public static NetworkIssueV2Mapper provideNetworkIssueV2Mapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueV2Mapper());
  }
}
