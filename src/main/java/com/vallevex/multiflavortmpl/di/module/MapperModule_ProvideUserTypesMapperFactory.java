/*
 * Supplies a UserTypesMapper by calling MapperModule.provideUserTypesMapper with no arguments.
 * Only the module is held, so every get() triggers a fresh module call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideUserTypesMapperFactory implements Factory<UserTypesMapper> {
  private final MapperModule module;

  public MapperModule_ProvideUserTypesMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserTypesMapper get() {
    return provideUserTypesMapper(module);
  }

  public static MapperModule_ProvideUserTypesMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideUserTypesMapperFactory(module);
  }

  public static UserTypesMapper provideUserTypesMapper(MapperModule instance) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserTypesMapper());
  }
}
