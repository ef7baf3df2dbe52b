/*
 * Wraps a UserPermissionsMapper in a NullableDtoListMapper over User.Permissions and String: get()
 * resolves the element mapper from its provider and passes it to
 * MapperModule.provideListUserPermissionsMapper. The resulting type is the one the
 * NetworkAuthorMapper factory takes as its first dependency.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.userPermissions.UserPermissionsMapper;
import com.vallevex.multiflavortmpl.domain.entities.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideListUserPermissionsMapperFactory implements Factory<NullableDtoListMapper<User.Permissions, String>> {
  private final MapperModule module;

  /**
   * Kept as a Provider, so the permissions mapper is obtained only when get() is called.
   */
  private final Provider<UserPermissionsMapper> userPermissionsMapperProvider;

  public MapperModule_ProvideListUserPermissionsMapperFactory(MapperModule module, Provider<UserPermissionsMapper> userPermissionsMapperProvider) {
    this.module = module;
    this.userPermissionsMapperProvider = userPermissionsMapperProvider;
  }

  @Override
  public NullableDtoListMapper<User.Permissions, String> get() {
    // Provider first, module second; each get() repeats both steps, with no cached result.
    return provideListUserPermissionsMapper(module, userPermissionsMapperProvider.get());
  }

  public static MapperModule_ProvideListUserPermissionsMapperFactory create(MapperModule module, Provider<UserPermissionsMapper> userPermissionsMapperProvider) {
    return new MapperModule_ProvideListUserPermissionsMapperFactory(module, userPermissionsMapperProvider);
  }

  public static NullableDtoListMapper<User.Permissions, String> provideListUserPermissionsMapper(MapperModule instance, UserPermissionsMapper userPermissionsMapper) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListUserPermissionsMapper(userPermissionsMapper));
  }
}
