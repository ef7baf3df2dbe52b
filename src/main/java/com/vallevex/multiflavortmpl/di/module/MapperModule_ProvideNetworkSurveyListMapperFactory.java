/*
 * Supplies a ListMapper<Survey, NetworkSurvey> built by MapperModule from a NetworkSurveyMapper.
 * That element mapper in turn depends on the question list mapper, which depends on the question
 * mapper, the option list mapper and finally the option mapper. Resolving this binding therefore
 * walks that whole chain of factories.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSurveyListMapperFactory implements Factory<ListMapper<Survey, NetworkSurvey>> {
  private final MapperModule module;

  /**
   * Provider for the element mapper; it is asked once per get().
   */
  private final Provider<NetworkSurveyMapper> networkSurveyMapperProvider;

  public MapperModule_ProvideNetworkSurveyListMapperFactory(MapperModule module, Provider<NetworkSurveyMapper> networkSurveyMapperProvider) {
    this.module = module;
    this.networkSurveyMapperProvider = networkSurveyMapperProvider;
  }

  @Override
  public ListMapper<Survey, NetworkSurvey> get() {
    // The NetworkSurveyMapper is fetched and then passed to the module through the static method.
    return provideNetworkSurveyListMapper(module, networkSurveyMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyListMapperFactory create(MapperModule module, Provider<NetworkSurveyMapper> networkSurveyMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyListMapperFactory(module, networkSurveyMapperProvider);
  }

  public static ListMapper<Survey, NetworkSurvey> provideNetworkSurveyListMapper(MapperModule instance, NetworkSurveyMapper networkSurveyMapper) {
    // A null module result causes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyListMapper(networkSurveyMapper));
  }
}
