/*
 * Provides a NetworkPriceLineMapper that the module assembles around a StringToBigDecimalMapper.
 * The decimal mapper is obtained from its provider each time get() runs and then handed to the
 * module method.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.price.NetworkPriceLineMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkPriceLineMapperFactory implements Factory<NetworkPriceLineMapper> {
  private final MapperModule module;

  /**
   * Supplies the StringToBigDecimalMapper; the same type is also injected into both sharing
   * booking mapper factories.
   */
  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider;

  public MapperModule_ProvideNetworkPriceLineMapperFactory(MapperModule module, Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider) {
    this.module = module;
    this.stringToBigDecimalMapperProvider = stringToBigDecimalMapperProvider;
  }

  /**
   * Resolves the dependency before calling the module, on every call.
   */
  @Override
  public NetworkPriceLineMapper get() {
    return provideNetworkPriceLineMapper(module, stringToBigDecimalMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPriceLineMapperFactory create(MapperModule module, Provider<StringToBigDecimalMapper> stringToBigDecimalMapperProvider) {
    return new MapperModule_ProvideNetworkPriceLineMapperFactory(module, stringToBigDecimalMapperProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException.
   */
  public static NetworkPriceLineMapper provideNetworkPriceLineMapper(MapperModule instance, StringToBigDecimalMapper stringToBigDecimalMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPriceLineMapper(stringToBigDecimalMapper));
  }
}
