/*
 * Turns a UserTypesMapper into the NetworkLeasorMapper by calling
 * MapperModule.provideNetworkLeasorMapper. It is the first link of the chain that runs through
 * MapperModule_ProvideNetworkLeaseMiniMapperFactory to the expand lease mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeasorMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeasorMapperFactory implements Factory<NetworkLeasorMapper> {
  private final MapperModule module;

  private final Provider<UserTypesMapper> userTypesMapperProvider;

  public MapperModule_ProvideNetworkLeasorMapperFactory(MapperModule module, Provider<UserTypesMapper> userTypesMapperProvider) {
    this.module = module;
    this.userTypesMapperProvider = userTypesMapperProvider;
  }

  @Override
  public NetworkLeasorMapper get() {
    return provideNetworkLeasorMapper(module, userTypesMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLeasorMapperFactory create(MapperModule module, Provider<UserTypesMapper> userTypesMapperProvider) {
    return new MapperModule_ProvideNetworkLeasorMapperFactory(module, userTypesMapperProvider);
  }

  public static NetworkLeasorMapper provideNetworkLeasorMapper(MapperModule instance, UserTypesMapper userTypesMapper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so consumers of this factory never receive a null leasor mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeasorMapper(userTypesMapper));
  }
}
