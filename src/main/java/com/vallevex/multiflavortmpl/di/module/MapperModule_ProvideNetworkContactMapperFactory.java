/*
 * Produces NetworkContactMapper from a NetworkContactChildMapper and a UserTypesMapper, both
 * resolved from Providers when get() runs and passed to MapperModule.provideNetworkContactMapper.
 * The child mapper is itself built from a UserTypesMapper, so a contact mapper request pulls
 * UserTypesMapper through two paths. Whether those two paths yield one object depends on how that
 * binding is provided.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactChildMapper;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkContactMapperFactory implements Factory<NetworkContactMapper> {
  private final MapperModule module;

  private final Provider<NetworkContactChildMapper> networkContactChildMapperProvider;

  private final Provider<UserTypesMapper> userTypesMapper1Provider;

  public MapperModule_ProvideNetworkContactMapperFactory(MapperModule module, Provider<NetworkContactChildMapper> networkContactChildMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider) {
    this.module = module;
    this.networkContactChildMapperProvider = networkContactChildMapperProvider;
    this.userTypesMapper1Provider = userTypesMapper1Provider;
  }

  @Override
  public NetworkContactMapper get() {
    // Arguments go in module-method order, child mapper first, then user types, and each call
    // re-queries both providers.
    return provideNetworkContactMapper(module, networkContactChildMapperProvider.get(), userTypesMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkContactMapperFactory create(MapperModule module, Provider<NetworkContactChildMapper> networkContactChildMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider) {
    return new MapperModule_ProvideNetworkContactMapperFactory(module, networkContactChildMapperProvider, userTypesMapper1Provider);
  }

  public static NetworkContactMapper provideNetworkContactMapper(MapperModule instance, NetworkContactChildMapper networkContactChildMapper, UserTypesMapper userTypesMapper1) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactMapper(networkContactChildMapper, userTypesMapper1));
  }
}
