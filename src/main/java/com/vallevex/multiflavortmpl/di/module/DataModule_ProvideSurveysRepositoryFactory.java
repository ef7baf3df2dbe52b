/*
 * Assembles a SurveysRepository for Dagger from the API interface and four mappers, two for
 * surveys and two for survey answers, each pair made of a single-item mapper and a ListMapper.
 * get() resolves all five providers and passes them with the held DataModule to
 * DataModule.provideSurveysRepository. The static provide method makes that call and null check
 * without an instance. create builds the factory from the providers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswersMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSurveysRepositoryFactory implements Factory<SurveysRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Single-survey mapper; listMapper2Provider supplies the list form over the same Survey and
   * NetworkSurvey pair.
   */
  private final Provider<NetworkSurveyMapper> networkSurveyMapper1Provider;

  private final Provider<ListMapper<Survey, NetworkSurvey>> listMapper2Provider;

  /**
   * Starts the answer pair, which is interleaved after the survey pair in both the constructor and
   * the module call.
   */
  private final Provider<NetworkSurveyAnswersMapper> networkSurveyAnswersMapper3Provider;

  /**
   * Its type arguments, SurveyAnswer to NetworkSurveyAnswer, keep this ListMapper distinct from
   * the survey one, so swapping the two providers would not compile.
   */
  private final Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapper4Provider;

  public DataModule_ProvideSurveysRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSurveyMapper> networkSurveyMapper1Provider, Provider<ListMapper<Survey, NetworkSurvey>> listMapper2Provider, Provider<NetworkSurveyAnswersMapper> networkSurveyAnswersMapper3Provider, Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapper4Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkSurveyMapper1Provider = networkSurveyMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.networkSurveyAnswersMapper3Provider = networkSurveyAnswersMapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
  }

  @Override
  public SurveysRepository get() {
    // Five providers are resolved left to right on every call and no result is stored, so each
    // call reaches the module method again.
    return provideSurveysRepository(module, apiInterfaceProvider.get(), networkSurveyMapper1Provider.get(), listMapper2Provider.get(), networkSurveyAnswersMapper3Provider.get(), listMapper4Provider.get());
  }

  public static DataModule_ProvideSurveysRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSurveyMapper> networkSurveyMapper1Provider, Provider<ListMapper<Survey, NetworkSurvey>> listMapper2Provider, Provider<NetworkSurveyAnswersMapper> networkSurveyAnswersMapper3Provider, Provider<ListMapper<SurveyAnswer, NetworkSurveyAnswer>> listMapper4Provider) {
    // The providers must be passed in constructor order, because each is kept in the field at the
    // same position.
    return new DataModule_ProvideSurveysRepositoryFactory(module, apiInterfaceProvider, networkSurveyMapper1Provider, listMapper2Provider, networkSurveyAnswersMapper3Provider, listMapper4Provider);
  }

  public static SurveysRepository provideSurveysRepository(DataModule instance, ApiInterface apiInterface, NetworkSurveyMapper networkSurveyMapper1, ListMapper<Survey, NetworkSurvey> listMapper2, NetworkSurveyAnswersMapper networkSurveyAnswersMapper3, ListMapper<SurveyAnswer, NetworkSurveyAnswer> listMapper4) {
    // A null result from the module is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveysRepository(apiInterface, networkSurveyMapper1, listMapper2, networkSurveyAnswersMapper3, listMapper4));
  }
}
