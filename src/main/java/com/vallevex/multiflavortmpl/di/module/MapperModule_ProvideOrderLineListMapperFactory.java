/*
 * Supplies a NetworkOrderLineMapper through MapperModule.provideOrderLineListMapper, which takes
 * no arguments. The returned type is the single-line mapper that the OrderLineListMapperImpl
 * factory in this document wraps into a list mapper. Each get() invokes the module afresh.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOrderLineListMapperFactory implements Factory<NetworkOrderLineMapper> {
  private final MapperModule module;

  public MapperModule_ProvideOrderLineListMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkOrderLineMapper get() {
    return provideOrderLineListMapper(module);
  }

  public static MapperModule_ProvideOrderLineListMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideOrderLineListMapperFactory(module);
  }

  public static NetworkOrderLineMapper provideOrderLineListMapper(MapperModule instance) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderLineListMapper());
  }
}
