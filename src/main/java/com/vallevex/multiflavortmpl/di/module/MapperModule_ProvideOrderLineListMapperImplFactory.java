/*
 * Produces a ListMapper from OrderLine to NetworkOrderLine by passing a NetworkOrderLineMapper to
 * MapperModule.provideOrderLineListMapperImpl. get() asks the provider for the line mapper, then
 * runs the static helper, which calls the module and checks for null. In this document, the
 * factory for provideOrderLineListMapper yields the NetworkOrderLineMapper type this one consumes.
 * Results are not cached.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper;
import com.vallevex.multiflavortmpl.domain.entities.OrderLine;
import com.vallevex.tmplcommons.library.models.NetworkOrderLine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideOrderLineListMapperImplFactory implements Factory<ListMapper<OrderLine, NetworkOrderLine>> {
  private final MapperModule module;

  /**
   * Provides the per-line mapper that the list mapper is built around.
   */
  private final Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider;

  public MapperModule_ProvideOrderLineListMapperImplFactory(MapperModule module, Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider) {
    this.module = module;
    this.networkOrderLineMapperProvider = networkOrderLineMapperProvider;
  }

  @Override
  public ListMapper<OrderLine, NetworkOrderLine> get() {
    // Resolves the line mapper on every call, so each list mapper is built from whatever instance
    // the provider hands out then.
    return provideOrderLineListMapperImpl(module, networkOrderLineMapperProvider.get());
  }

  public static MapperModule_ProvideOrderLineListMapperImplFactory create(MapperModule module, Provider<NetworkOrderLineMapper> networkOrderLineMapperProvider) {
    return new MapperModule_ProvideOrderLineListMapperImplFactory(module, networkOrderLineMapperProvider);
  }

  public static ListMapper<OrderLine, NetworkOrderLine> provideOrderLineListMapperImpl(MapperModule instance, NetworkOrderLineMapper networkOrderLineMapper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderLineListMapperImpl(networkOrderLineMapper));
  }
}
