/*
 * Supplies a UserPermissionsMapper through MapperModule.provideUserPermissionsMapper, which needs
 * no inputs. Both get() and the static helper go through the same module call, and each get()
 * repeats it because no result is stored.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.user.userPermissions.UserPermissionsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideUserPermissionsMapperFactory implements Factory<UserPermissionsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideUserPermissionsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserPermissionsMapper get() {
    return provideUserPermissionsMapper(module);
  }

  public static MapperModule_ProvideUserPermissionsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideUserPermissionsMapperFactory(module);
  }

  public static UserPermissionsMapper provideUserPermissionsMapper(MapperModule instance) {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPermissionsMapper());
  }
}
