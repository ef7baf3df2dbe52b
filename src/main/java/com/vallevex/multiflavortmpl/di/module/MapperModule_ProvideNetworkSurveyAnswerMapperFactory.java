/*
 * Returns the NetworkSurveyAnswerMapper that MapperModule builds with no inputs. The survey list
 * answer factory wraps this mapper into a ListMapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSurveyAnswerMapperFactory implements Factory<NetworkSurveyAnswerMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSurveyAnswerMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkSurveyAnswerMapper get() {
    // Has no dependencies to resolve; each call runs the module method again.
    return provideNetworkSurveyAnswerMapper(module);
  }

  public static MapperModule_ProvideNetworkSurveyAnswerMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSurveyAnswerMapperFactory(module);
  }

  public static NetworkSurveyAnswerMapper provideNetworkSurveyAnswerMapper(MapperModule instance) {
    // A null module result surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyAnswerMapper());
  }
}
