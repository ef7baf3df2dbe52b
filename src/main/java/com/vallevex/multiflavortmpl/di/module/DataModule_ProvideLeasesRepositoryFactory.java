/*
 * Builds the LeasesRepository by passing an ApiInterface and two ListMappers, one between
 * PremiseLease and NetworkLeases and one between MembershipLease and NetworkMembershipLeases, to
 * DataModule.provideLeasesRepository. Providers are resolved only inside get(), afresh on each
 * call, and the static helper wraps the module call in a null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideLeasesRepositoryFactory implements Factory<LeasesRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Premise leases pair with the NetworkLeases type, while membership leases in
   * listMapper2Provider use NetworkMembershipLeases; the names are not symmetrical, so match on
   * the types.
   */
  private final Provider<ListMapper<PremiseLease, NetworkLeases>> listMapper1Provider;

  private final Provider<ListMapper<MembershipLease, NetworkMembershipLeases>> listMapper2Provider;

  public DataModule_ProvideLeasesRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<PremiseLease, NetworkLeases>> listMapper1Provider, Provider<ListMapper<MembershipLease, NetworkMembershipLeases>> listMapper2Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapper1Provider = listMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
  }

  @Override
  public LeasesRepository get() {
    // Each call obtains all three dependencies again and re-invokes the module method; this class
    // holds no repository between calls.
    return provideLeasesRepository(module, apiInterfaceProvider.get(), listMapper1Provider.get(), listMapper2Provider.get());
  }

  public static DataModule_ProvideLeasesRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<PremiseLease, NetworkLeases>> listMapper1Provider, Provider<ListMapper<MembershipLease, NetworkMembershipLeases>> listMapper2Provider) {
    return new DataModule_ProvideLeasesRepositoryFactory(module, apiInterfaceProvider, listMapper1Provider, listMapper2Provider);
  }

  public static LeasesRepository provideLeasesRepository(DataModule instance, ApiInterface apiInterface, ListMapper<PremiseLease, NetworkLeases> listMapper1, ListMapper<MembershipLease, NetworkMembershipLeases> listMapper2) {
    // A null from the module method is converted into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLeasesRepository(apiInterface, listMapper1, listMapper2));
  }
}
