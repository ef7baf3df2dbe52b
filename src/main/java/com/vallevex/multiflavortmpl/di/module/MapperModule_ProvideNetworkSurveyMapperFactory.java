/*
 * Creates the NetworkSurveyMapper from a NullableDtoListMapper<Survey.SurveyQuestion,
 * NetworkSurveyQuestion> supplied by the question list factory. get() resolves that list mapper
 * and passes it through the static method to MapperModule, which must not return null. The survey
 * list mapper factory then uses this mapper as its element mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyQuestion;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSurveyMapperFactory implements Factory<NetworkSurveyMapper> {
  private final MapperModule module;

  /**
   * Must match the question list binding's exact generic type for injection to resolve.
   */
  private final Provider<NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkSurveyMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkSurveyMapper get() {
    // A new list mapper is requested from the Provider on every call.
    return provideNetworkSurveyMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkSurveyMapper provideNetworkSurveyMapper(MapperModule instance, NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> nullableDtoListMapper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyMapper(nullableDtoListMapper));
  }
}
