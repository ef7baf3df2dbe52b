/*
 * Produces the GuestRepository from DataModule.provideGuestRepository, given an ApiInterface, a
 * NetworkGuestMapper and a ListMapper between Guest and NetworkGuest. It keeps the module and
 * three providers, resolves them lazily inside get(), and forwards them in a fixed order to the
 * static helper, which rejects a null repository.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Guest;
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideGuestRepositoryFactory implements Factory<GuestRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The suffixes 1 and 2 on the mapper providers record their position among the module method's
   * mapper parameters, not any ranking.
   */
  private final Provider<NetworkGuestMapper> networkGuestMapper1Provider;

  private final Provider<ListMapper<Guest, NetworkGuest>> listMapper2Provider;

  public DataModule_ProvideGuestRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkGuestMapper> networkGuestMapper1Provider, Provider<ListMapper<Guest, NetworkGuest>> listMapper2Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkGuestMapper1Provider = networkGuestMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
  }

  @Override
  public GuestRepository get() {
    // Providers are asked left to right; if one throws, the later ones and the module method are
    // never reached.
    return provideGuestRepository(module, apiInterfaceProvider.get(), networkGuestMapper1Provider.get(), listMapper2Provider.get());
  }

  public static DataModule_ProvideGuestRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkGuestMapper> networkGuestMapper1Provider, Provider<ListMapper<Guest, NetworkGuest>> listMapper2Provider) {
    return new DataModule_ProvideGuestRepositoryFactory(module, apiInterfaceProvider, networkGuestMapper1Provider, listMapper2Provider);
  }

  public static GuestRepository provideGuestRepository(DataModule instance, ApiInterface apiInterface, NetworkGuestMapper networkGuestMapper1, ListMapper<Guest, NetworkGuest> listMapper2) {
    // Callable directly with concrete dependencies, bypassing the providers, while keeping the
    // same null check on the result.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestRepository(apiInterface, networkGuestMapper1, listMapper2));
  }
}
