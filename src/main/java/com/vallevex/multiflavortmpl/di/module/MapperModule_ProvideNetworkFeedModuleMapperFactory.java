/*
 * Exposes MapperModule.provideNetworkFeedModuleMapper as a Factory. The only stored state is the
 * module instance, and get() forwards to the static provide method.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkFeedModuleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkFeedModuleMapperFactory implements Factory<NetworkFeedModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkFeedModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkFeedModuleMapper get() {
    return provideNetworkFeedModuleMapper(module);
  }

  public static MapperModule_ProvideNetworkFeedModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkFeedModuleMapperFactory(module);
  }

  public static NetworkFeedModuleMapper provideNetworkFeedModuleMapper(MapperModule instance) {
    // The module method runs on every request, and its result is rejected with
    // NullPointerException if null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFeedModuleMapper());
  }
}
