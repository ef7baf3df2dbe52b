/*
 * Makes the module's NetworkSharingFlowscapeMapper available to Dagger; the module instance is its
 * only input.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingFlowscapeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSharingFlowscapeMapperFactory implements Factory<NetworkSharingFlowscapeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSharingFlowscapeMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Each call re-invokes the module method; any reuse depends on the module or the component, not
   * on this class.
   */
  @Override
  public NetworkSharingFlowscapeMapper get() {
    return provideNetworkSharingFlowscapeMapper(module);
  }

  public static MapperModule_ProvideNetworkSharingFlowscapeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSharingFlowscapeMapperFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, so consumers never receive a null
   * mapper.
   */
  public static NetworkSharingFlowscapeMapper provideNetworkSharingFlowscapeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingFlowscapeMapper());
  }
}
