/*
 * Builds the NetworkListUserMapper from a NetworkProfileMapper and a UserTypesMapper through
 * MapperModule.provideNetworkListUserMapper. Both providers are held from construction and queried
 * only when get() runs. The resulting mapper is the input that
 * MapperModule_ProvideNetworkListUserMapperImplFactory wraps into a list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkProfileMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkListUserMapperFactory implements Factory<NetworkListUserMapper> {
  private final MapperModule module;

  private final Provider<NetworkProfileMapper> networkProfileMapperProvider;

  private final Provider<UserTypesMapper> userTypesMapper1Provider;

  public MapperModule_ProvideNetworkListUserMapperFactory(MapperModule module, Provider<NetworkProfileMapper> networkProfileMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider) {
    this.module = module;
    this.networkProfileMapperProvider = networkProfileMapperProvider;
    this.userTypesMapper1Provider = userTypesMapper1Provider;
  }

  @Override
  public NetworkListUserMapper get() {
    // The profile mapper is obtained before the user types mapper, following Java's left-to-right
    // argument order. Each call asks both providers again.
    return provideNetworkListUserMapper(module, networkProfileMapperProvider.get(), userTypesMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkListUserMapperFactory create(MapperModule module, Provider<NetworkProfileMapper> networkProfileMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider) {
    return new MapperModule_ProvideNetworkListUserMapperFactory(module, networkProfileMapperProvider, userTypesMapper1Provider);
  }

  public static NetworkListUserMapper provideNetworkListUserMapper(MapperModule instance, NetworkProfileMapper networkProfileMapper, UserTypesMapper userTypesMapper1) {
    // checkNotNullFromProvides turns a null result into a NullPointerException. A null instance
    // argument also fails with a NullPointerException on this call.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkListUserMapper(networkProfileMapper, userTypesMapper1));
  }
}
