/*
 * Builds NetworkAuthorMapper from three collaborators: a NullableDtoListMapper over
 * User.Permissions and String, a UserTypesMapper and a NetworkUserMiniMapper. get() resolves them
 * in that order and passes them to MapperModule.provideNetworkAuthorMapper. The permissions list
 * mapper has the same type that the list user permissions factory produces.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import com.vallevex.multiflavortmpl.domain.entities.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkAuthorMapperFactory implements Factory<NetworkAuthorMapper> {
  private final MapperModule module;

  /**
   * Stored as a Provider so the list mapper is resolved lazily, once per get().
   */
  private final Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapperProvider;

  private final Provider<UserTypesMapper> userTypesMapper1Provider;

  private final Provider<NetworkUserMiniMapper> networkUserMiniMapper2Provider;

  /**
   * Only stores the module and the three providers.
   */
  public MapperModule_ProvideNetworkAuthorMapperFactory(MapperModule module, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider, Provider<NetworkUserMiniMapper> networkUserMiniMapper2Provider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
    this.userTypesMapper1Provider = userTypesMapper1Provider;
    this.networkUserMiniMapper2Provider = networkUserMiniMapper2Provider;
  }

  @Override
  public NetworkAuthorMapper get() {
    // Arguments are evaluated left to right, so a throw from an earlier provider skips the later
    // ones and the module call; nothing is cached between calls.
    return provideNetworkAuthorMapper(module, nullableDtoListMapperProvider.get(), userTypesMapper1Provider.get(), networkUserMiniMapper2Provider.get());
  }

  public static MapperModule_ProvideNetworkAuthorMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapperProvider, Provider<UserTypesMapper> userTypesMapper1Provider, Provider<NetworkUserMiniMapper> networkUserMiniMapper2Provider) {
    return new MapperModule_ProvideNetworkAuthorMapperFactory(module, nullableDtoListMapperProvider, userTypesMapper1Provider, networkUserMiniMapper2Provider);
  }

  public static NetworkAuthorMapper provideNetworkAuthorMapper(MapperModule instance, NullableDtoListMapper<User.Permissions, String> nullableDtoListMapper, UserTypesMapper userTypesMapper1, NetworkUserMiniMapper networkUserMiniMapper2) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAuthorMapper(nullableDtoListMapper, userTypesMapper1, networkUserMiniMapper2));
  }
}
