/*
 * Provides the ListMapper<AccessKey, NetworkAccessKey> binding by delegating to
 * MapperModule.provideAccessKeysListMapper. get() pulls a NetworkAccessKeysMapper from its
 * provider and passes it, together with the stored module, to the static helper, which rejects a
 * null return.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.accessKey.NetworkAccessKeysMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey;
import com.vallevex.multiflavortmpl.domain.entities.AccessKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideAccessKeysListMapperFactory implements Factory<ListMapper<AccessKey, NetworkAccessKey>> {
  private final MapperModule module;

  private final Provider<NetworkAccessKeysMapper> mapperProvider;

  public MapperModule_ProvideAccessKeysListMapperFactory(MapperModule module,
      Provider<NetworkAccessKeysMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListMapper<AccessKey, NetworkAccessKey> get() {
    // There is no caching here: every call resolves the provider and runs the module method again,
    // so sharing one instance is up to the caller.
    return provideAccessKeysListMapper(module, mapperProvider.get());
  }

  public static MapperModule_ProvideAccessKeysListMapperFactory create(MapperModule module,
      Provider<NetworkAccessKeysMapper> mapperProvider) {
    return new MapperModule_ProvideAccessKeysListMapperFactory(module, mapperProvider);
  }

  public static ListMapper<AccessKey, NetworkAccessKey> provideAccessKeysListMapper(
      MapperModule instance, NetworkAccessKeysMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessKeysListMapper(mapper));
  }
}
