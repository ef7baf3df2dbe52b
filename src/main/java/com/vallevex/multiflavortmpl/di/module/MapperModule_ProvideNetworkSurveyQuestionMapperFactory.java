/*
 * Creates the NetworkSurveyQuestionMapper from a
 * NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> that the option
 * list factory supplies. get() resolves that list mapper and forwards it through the static
 * provide method to MapperModule, rejecting a null result. The question list mapper factory then
 * wraps this question mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyQuestionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyOption;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSurveyQuestionMapperFactory implements Factory<NetworkSurveyQuestionMapper> {
  private final MapperModule module;

  /**
   * Must match the option list binding's exact generic type, including the nested SurveyOption
   * class.
   */
  private final Provider<NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkSurveyQuestionMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  @Override
  public NetworkSurveyQuestionMapper get() {
    // The option list mapper is fetched again on every call, so this factory shares nothing across
    // calls.
    return provideNetworkSurveyQuestionMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyQuestionMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyQuestionMapperFactory(module, nullableDtoListMapperProvider);
  }

  public static NetworkSurveyQuestionMapper provideNetworkSurveyQuestionMapper(MapperModule instance, NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> nullableDtoListMapper) {
    // Only the module's return value is checked; the argument is passed unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyQuestionMapper(nullableDtoListMapper));
  }
}
