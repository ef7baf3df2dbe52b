/*
 * Supplies NetworkContactChildMapper, built by MapperModule from a UserTypesMapper. The user-types
 * mapper is resolved from its Provider inside get() and handed to the static provide method, which
 * calls the module and throws NullPointerException if it yields null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactChildMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkContactChildMapperFactory implements Factory<NetworkContactChildMapper> {
  private final MapperModule module;

  private final Provider<UserTypesMapper> userTypesMapperProvider;

  public MapperModule_ProvideNetworkContactChildMapperFactory(MapperModule module, Provider<UserTypesMapper> userTypesMapperProvider) {
    this.module = module;
    this.userTypesMapperProvider = userTypesMapperProvider;
  }

  @Override
  public NetworkContactChildMapper get() {
    // The same UserTypesMapper binding also feeds the contact mapper factory, so a change to its
    // type affects both.
    return provideNetworkContactChildMapper(module, userTypesMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkContactChildMapperFactory create(MapperModule module, Provider<UserTypesMapper> userTypesMapperProvider) {
    return new MapperModule_ProvideNetworkContactChildMapperFactory(module, userTypesMapperProvider);
  }

  public static NetworkContactChildMapper provideNetworkContactChildMapper(MapperModule instance, UserTypesMapper userTypesMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactChildMapper(userTypesMapper));
  }
}
