/*
 * Builds a NetworkSurveyAnswersMapper from a ListMapper<SurveyAnswer, NetworkSurveyAnswer>. The
 * survey list answer factory produces that list mapper from a NetworkSurveyAnswerMapper, so the
 * chain runs answer mapper, list mapper, then this mapper. get() resolves the list mapper and
 * hands it to MapperModule through the static provide method, which refuses a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswersMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSurveyAnswersMapperFactory implements Factory<NetworkSurveyAnswersMapper> {
  private final MapperModule module;

  /**
   * Keyed on the exact generic type, so it binds to the ListMapper provided for SurveyAnswer and
   * NetworkSurveyAnswer.
   */
  private final Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapperProvider;

  public MapperModule_ProvideNetworkSurveyAnswersMapperFactory(MapperModule module, Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapperProvider) {
    this.module = module;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public NetworkSurveyAnswersMapper get() {
    // The list mapper is requested again on every call because this factory stores no result.
    return provideNetworkSurveyAnswersMapper(module, listMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSurveyAnswersMapperFactory create(MapperModule module, Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapperProvider) {
    return new MapperModule_ProvideNetworkSurveyAnswersMapperFactory(module, listMapperProvider);
  }

  public static NetworkSurveyAnswersMapper provideNetworkSurveyAnswersMapper(MapperModule instance, ListMapper<SurveyAnswer, NetworkSurveyAnswer> listMapper) {
    // Only the module's return value is null-checked; the incoming list mapper is passed as is.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyAnswersMapper(listMapper));
  }
}
