/*
 * Exposes MapperModule's NetworkChangedFieldsMapper as a Factory with no other dependencies. The
 * module reference captured at construction is the only state, and each get() invokes the module
 * method again rather than caching.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkChangedFieldsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkChangedFieldsMapperFactory implements Factory<NetworkChangedFieldsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkChangedFieldsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkChangedFieldsMapper get() {
    return provideNetworkChangedFieldsMapper(module);
  }

  public static MapperModule_ProvideNetworkChangedFieldsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkChangedFieldsMapperFactory(module);
  }

  public static NetworkChangedFieldsMapper provideNetworkChangedFieldsMapper(MapperModule instance) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkChangedFieldsMapper());
  }
}
