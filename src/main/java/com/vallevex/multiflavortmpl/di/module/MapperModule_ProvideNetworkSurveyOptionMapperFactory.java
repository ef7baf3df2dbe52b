/*
 * Returns the NetworkSurveyOptionMapper that MapperModule builds with no inputs. It is the first
 * link in the chain that builds the survey mappers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyOptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkSurveyOptionMapperFactory implements Factory<NetworkSurveyOptionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkSurveyOptionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkSurveyOptionMapper get() {
    // No dependencies to fetch; each call reruns the module method.
    return provideNetworkSurveyOptionMapper(module);
  }

  public static MapperModule_ProvideNetworkSurveyOptionMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkSurveyOptionMapperFactory(module);
  }

  public static NetworkSurveyOptionMapper provideNetworkSurveyOptionMapper(MapperModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSurveyOptionMapper());
  }
}
