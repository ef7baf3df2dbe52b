/*
 * Exposes the module's NetworkPermissionMapper, which needs no further inputs. It is the element
 * mapper taken by the permission list mapper factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.role.NetworkPermissionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkPermissionMapperFactory implements Factory<NetworkPermissionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkPermissionMapperFactory(MapperModule module) {
    this.module = module;
  }

  /**
   * Each call re-enters the module; the factory keeps no instance.
   */
  @Override
  public NetworkPermissionMapper get() {
    return provideNetworkPermissionMapper(module);
  }

  public static MapperModule_ProvideNetworkPermissionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkPermissionMapperFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static NetworkPermissionMapper provideNetworkPermissionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPermissionMapper());
  }
}
