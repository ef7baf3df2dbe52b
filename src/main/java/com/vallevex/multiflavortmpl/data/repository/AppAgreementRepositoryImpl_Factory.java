/*
 * Builds AppAgreementRepositoryImpl objects from providers of the API interface and two mappers,
 * NetworkAgreementMapper and NetworkAgreementsMapper. The factory only stores the providers. get()
 * resolves all three in that order and passes them to newInstance, which calls the repository
 * constructor, so each get() returns a new repository.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppAgreementRepositoryImpl_Factory implements Factory<AppAgreementRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkAgreementMapper> agreementMapperProvider;

  /**
   * NetworkAgreementsMapper is a separate type from NetworkAgreementMapper despite the
   * near-identical name. Each provider must be bound to its own type, and the constructor,
   * create() and newInstance() keep the two in the same order.
   */
  private final Provider<NetworkAgreementsMapper> agreementsMapperProvider;

  public AppAgreementRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkAgreementMapper> agreementMapperProvider,
      Provider<NetworkAgreementsMapper> agreementsMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.agreementMapperProvider = agreementMapperProvider;
    this.agreementsMapperProvider = agreementsMapperProvider;
  }

  @Override
  public AppAgreementRepositoryImpl get() {
    // The providers are queried on every call, not cached in this factory, so shared or fresh
    // mappers depend on how the providers are bound.
    return newInstance(apiInterfaceProvider.get(), agreementMapperProvider.get(), agreementsMapperProvider.get());
  }

  public static AppAgreementRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkAgreementMapper> agreementMapperProvider,
      Provider<NetworkAgreementsMapper> agreementsMapperProvider) {
    return new AppAgreementRepositoryImpl_Factory(apiInterfaceProvider, agreementMapperProvider, agreementsMapperProvider);
  }

  /**
   * Gives direct construction from already-resolved dependencies without touching any provider.
   */
  public static AppAgreementRepositoryImpl newInstance(ApiInterface apiInterface,
      NetworkAgreementMapper agreementMapper, NetworkAgreementsMapper agreementsMapper) {
    return new AppAgreementRepositoryImpl(apiInterface, agreementMapper, agreementsMapper);
  }
}
