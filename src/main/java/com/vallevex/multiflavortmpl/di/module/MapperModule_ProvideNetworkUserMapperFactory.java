/*
 * Supplies a NetworkUserMeMapper by handing two list mappers to
 * MapperModule.provideNetworkUserMapper. The constructor, or the create shortcut, stores the
 * module and two providers. Each get() pulls one mapper from each provider and passes both, with
 * the module, to the static provideNetworkUserMapper. That method calls the module and refuses a
 * null result. Nothing is cached here, so every get() runs the module method again and asks both
 * providers afresh.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.domain.entities.Role;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.tmplcommons.library.models.NetworkRole;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkUserMapperFactory implements Factory<NetworkUserMeMapper> {
  private final MapperModule module;

  /**
   * Yields the Role/NetworkRole list mapper, which is always passed as the first mapper argument.
   */
  private final Provider<NullableDtoListMapper<Role, NetworkRole>> nullableDtoListMapperProvider;

  /**
   * Yields the User.Permissions/String list mapper, which is always the second argument; the
   * differing generic types keep the two providers from being swapped by mistake.
   */
  private final Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider;

  public MapperModule_ProvideNetworkUserMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Role, NetworkRole>> nullableDtoListMapperProvider, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
    this.nullableDtoListMapper1Provider = nullableDtoListMapper1Provider;
  }

  @Override
  public NetworkUserMeMapper get() {
    // Both providers are queried in argument order before the module method runs.
    return provideNetworkUserMapper(module, nullableDtoListMapperProvider.get(), nullableDtoListMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkUserMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Role, NetworkRole>> nullableDtoListMapperProvider, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider) {
    return new MapperModule_ProvideNetworkUserMapperFactory(module, nullableDtoListMapperProvider, nullableDtoListMapper1Provider);
  }

  public static NetworkUserMeMapper provideNetworkUserMapper(MapperModule instance, NullableDtoListMapper<Role, NetworkRole> nullableDtoListMapper, NullableDtoListMapper<User.Permissions, String> nullableDtoListMapper1) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUserMapper(nullableDtoListMapper, nullableDtoListMapper1));
  }
}
