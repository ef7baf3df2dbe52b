/*
 * Supplies a StringToBigDecimalMapper by calling MapperModule.provideStringToBigDecimalMapper,
 * which takes no dependencies. The factory holds only the module, so each get() calls that method
 * again instead of reusing an earlier mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideStringToBigDecimalMapperFactory implements Factory<StringToBigDecimalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideStringToBigDecimalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public StringToBigDecimalMapper get() {
    return provideStringToBigDecimalMapper(module);
  }

  public static MapperModule_ProvideStringToBigDecimalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideStringToBigDecimalMapperFactory(module);
  }

  public static StringToBigDecimalMapper provideStringToBigDecimalMapper(MapperModule instance) {
    // The module must not return null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideStringToBigDecimalMapper());
  }
}
