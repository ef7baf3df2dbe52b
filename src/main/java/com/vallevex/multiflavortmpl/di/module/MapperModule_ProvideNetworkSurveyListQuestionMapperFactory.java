/*
 * Supplies a NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> by passing a
 * NetworkSurveyQuestionMapper to MapperModule. get() resolves the question mapper from its
 * Provider, then goes through the static provide method, which rejects a null module result. The
 * survey mapper factory consumes this list mapper, and the question mapper it needs is built from
 * the option list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyQuestionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyQuestion;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding is keyed on NullableDtoListMapper with these type arguments, so a ListMapper request
 * for the same types would not resolve to it.
 */
public final class MapperModule_ProvideNetworkSurveyListQuestionMapperFactory implements Factory<NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion>> {
  private final MapperModule module;

  private final Provider<NetworkSurveyQuestionMapper> networkSurveyQuestionMapperProvider;

  public MapperModule_ProvideNetworkSurveyListQuestionMapperFactory(MapperModule module, Provider<NetworkSurveyQuestionMapper> networkSurveyQuestionMapperProvider) {
    this.module = module;
    this.networkSurveyQuestionMapperProvider = networkSurveyQuestionMapperProvider;
  }

  @Override
  public NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> get() {
    // The question mapper is resolved again on each call; this factory keeps no instance.
    return provideNetworkSurveyListQuestionMapper(module, networkSurveyQuestionMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyListQuestionMapperFactory create(MapperModule module, Provider<NetworkSurveyQuestionMapper> networkSurveyQuestionMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyListQuestionMapperFactory(module, networkSurveyQuestionMapperProvider);
  }

  public static NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> provideNetworkSurveyListQuestionMapper(MapperModule instance, NetworkSurveyQuestionMapper networkSurveyQuestionMapper) {
    // Only the module's return value is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyListQuestionMapper(networkSurveyQuestionMapper));
  }
}
