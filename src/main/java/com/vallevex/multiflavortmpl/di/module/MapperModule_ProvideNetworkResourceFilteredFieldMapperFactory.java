/*
 * Supplies a NetworkResourceFilteredFieldMapper, which the module builds from a
 * NetworkResourceFilterFieldOptionMapper. The option mapper comes from its provider at get() time.
 * The filtered-field mapper made here has the type the resource category mapper factory requires,
 * which links option mapping upward into category mapping.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilterFieldOptionMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilteredFieldMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkResourceFilteredFieldMapperFactory implements Factory<NetworkResourceFilteredFieldMapper> {
  private final MapperModule module;

  /**
   * Deferred source of the option mapper; constructing this factory does not touch it.
   */
  private final Provider<NetworkResourceFilterFieldOptionMapper> networkResourceFilterFieldOptionMapperProvider;

  public MapperModule_ProvideNetworkResourceFilteredFieldMapperFactory(MapperModule module, Provider<NetworkResourceFilterFieldOptionMapper> networkResourceFilterFieldOptionMapperProvider) {
    this.module = module;
    this.networkResourceFilterFieldOptionMapperProvider = networkResourceFilterFieldOptionMapperProvider;
  }

  /**
   * Resolves the option mapper and forwards it to the static provision method.
   */
  @Override
  public NetworkResourceFilteredFieldMapper get() {
    return provideNetworkResourceFilteredFieldMapper(module, networkResourceFilterFieldOptionMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkResourceFilteredFieldMapperFactory create(MapperModule module, Provider<NetworkResourceFilterFieldOptionMapper> networkResourceFilterFieldOptionMapperProvider) {
    return new MapperModule_ProvideNetworkResourceFilteredFieldMapperFactory(module, networkResourceFilterFieldOptionMapperProvider);
  }

  /**
   * Rejects any null the module hands back with NullPointerException.
   */
  public static NetworkResourceFilteredFieldMapper provideNetworkResourceFilteredFieldMapper(MapperModule instance, NetworkResourceFilterFieldOptionMapper networkResourceFilterFieldOptionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResourceFilteredFieldMapper(networkResourceFilterFieldOptionMapper));
  }
}
