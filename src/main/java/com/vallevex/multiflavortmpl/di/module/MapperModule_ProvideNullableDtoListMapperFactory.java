/*
 * Builds a NullableDtoListMapper from AppVersion to NetworkAppVersion out of a single-item
 * NetworkAppVersionMapper. get() first resolves the item mapper from its provider, then passes it
 * with the module to the static provideNullableDtoListMapper. That method delegates to
 * MapperModule and rejects null. Because neither step caches, two get() calls produce two module
 * invocations, and each may wrap a different item mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.appversion.NetworkAppVersionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNullableDtoListMapperFactory implements Factory<NullableDtoListMapper<AppVersion, NetworkAppVersion>> {
  private final MapperModule module;

  /**
   * Source of the per-item mapper that the module wraps into the list mapper.
   */
  private final Provider<NetworkAppVersionMapper> networkAppVersionMapperProvider;

  public MapperModule_ProvideNullableDtoListMapperFactory(MapperModule module, Provider<NetworkAppVersionMapper> networkAppVersionMapperProvider) {
    this.module = module;
    this.networkAppVersionMapperProvider = networkAppVersionMapperProvider;
  }

  @Override
  public NullableDtoListMapper<AppVersion, NetworkAppVersion> get() {
    // The item mapper is resolved on every call, before the module method, because the module
    // needs it as an argument.
    return provideNullableDtoListMapper(module, networkAppVersionMapperProvider.get());
  }

  public static MapperModule_ProvideNullableDtoListMapperFactory create(MapperModule module, Provider<NetworkAppVersionMapper> networkAppVersionMapperProvider) {
    return new MapperModule_ProvideNullableDtoListMapperFactory(module, networkAppVersionMapperProvider);
  }

  public static NullableDtoListMapper<AppVersion, NetworkAppVersion> provideNullableDtoListMapper(MapperModule instance, NetworkAppVersionMapper networkAppVersionMapper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNullableDtoListMapper(networkAppVersionMapper));
  }
}
