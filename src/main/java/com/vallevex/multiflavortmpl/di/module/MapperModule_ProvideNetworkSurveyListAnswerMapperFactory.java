/*
 * Wraps a NetworkSurveyAnswerMapper into a ListMapper<SurveyAnswer, NetworkSurveyAnswer> by
 * calling MapperModule.provideNetworkSurveyListAnswerMapper. The element mapper comes from a
 * Provider when get() runs. The static method then checks the module result for null. The list
 * mapper it returns is what the survey answers factory takes as input.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswerMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the generic ListMapper type, not the element mapper type, so injection sites must
 * declare ListMapper<SurveyAnswer, NetworkSurveyAnswer> to receive it.
 */
public final class MapperModule_ProvideNetworkSurveyListAnswerMapperFactory implements Factory<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> {
  private final MapperModule module;

  private final Provider<NetworkSurveyAnswerMapper> networkSurveyAnswerMapperProvider;

  public MapperModule_ProvideNetworkSurveyListAnswerMapperFactory(MapperModule module, Provider<NetworkSurveyAnswerMapper> networkSurveyAnswerMapperProvider) {
    this.module = module;
    this.networkSurveyAnswerMapperProvider = networkSurveyAnswerMapperProvider;
  }

  @Override
  public ListMapper<SurveyAnswer, NetworkSurveyAnswer> get() {
    // The element mapper is resolved before the module call, so a failure in its Provider stops
    // get() before any list mapper is built.
    return provideNetworkSurveyListAnswerMapper(module, networkSurveyAnswerMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyListAnswerMapperFactory create(MapperModule module, Provider<NetworkSurveyAnswerMapper> networkSurveyAnswerMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyListAnswerMapperFactory(module, networkSurveyAnswerMapperProvider);
  }

  public static ListMapper<SurveyAnswer, NetworkSurveyAnswer> provideNetworkSurveyListAnswerMapper(MapperModule instance, NetworkSurveyAnswerMapper networkSurveyAnswerMapper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyListAnswerMapper(networkSurveyAnswerMapper));
  }
}
