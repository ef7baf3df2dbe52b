/*
 * Produces the NetworkSharingUserProfileMapper from MapperModule with no other inputs, at the
 * start of the chain that runs through the sharing user mapper to the sharing and booking mappers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserProfileMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSharingUserProfileMapperFactory implements Factory<NetworkSharingUserProfileMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSharingUserProfileMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkSharingUserProfileMapper get() {
    // Has no dependencies, so each call just reruns the module method.
    return provideNetworkSharingUserProfileMapper(module);
  }

  public static MapperModule_ProvideNetworkSharingUserProfileMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSharingUserProfileMapperFactory(module);
  }

  public static NetworkSharingUserProfileMapper provideNetworkSharingUserProfileMapper(MapperModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingUserProfileMapper());
  }
}
