/*
 * Supplies a NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> built
 * by MapperModule from a NetworkSurveyOptionMapper. get() takes the option mapper from its
 * Provider, then calls the static provide method, which null-checks the module result. The
 * question mapper factory takes this list mapper as its only input.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyOptionMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyOption;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keyed on the nested SurveyOption type, which keeps this binding separate from the question-level
 * NullableDtoListMapper.
 */
public final class MapperModule_ProvideNetworkSurveyOptionListMapperFactory implements Factory<NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption>> {
  private final MapperModule module;

  private final Provider<NetworkSurveyOptionMapper> networkSurveyOptionMapperProvider;

  public MapperModule_ProvideNetworkSurveyOptionListMapperFactory(MapperModule module, Provider<NetworkSurveyOptionMapper> networkSurveyOptionMapperProvider) {
    this.module = module;
    this.networkSurveyOptionMapperProvider = networkSurveyOptionMapperProvider;
  }

  @Override
  public NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> get() {
    // The option mapper is resolved first, then handed to the module; nothing is stored between
    // calls.
    return provideNetworkSurveyOptionListMapper(module, networkSurveyOptionMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyOptionListMapperFactory create(MapperModule module, Provider<NetworkSurveyOptionMapper> networkSurveyOptionMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyOptionListMapperFactory(module, networkSurveyOptionMapperProvider);
  }

  public static NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> provideNetworkSurveyOptionListMapper(MapperModule instance, NetworkSurveyOptionMapper networkSurveyOptionMapper) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyOptionListMapper(networkSurveyOptionMapper));
  }
}
