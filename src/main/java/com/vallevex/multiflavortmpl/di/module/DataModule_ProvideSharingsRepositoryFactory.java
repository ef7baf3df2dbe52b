/*
 * Supplies a SharingsRepository to Dagger. On every get() it resolves the API interface, a
 * NetworkSharingMapper and a ListMapper from Sharing to NetworkSharing, then passes them with the
 * held DataModule to DataModule.provideSharingsRepository. The static create and provide methods
 * expose construction and the null-checked module call without going through an instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSharingsRepositoryFactory implements Factory<SharingsRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Maps a single network sharing, while listMapper2Provider supplies the list form; both reach
   * the module method.
   */
  private final Provider<NetworkSharingMapper> networkSharingMapper1Provider;

  private final Provider<ListMapper<Sharing, NetworkSharing>> listMapper2Provider;

  public DataModule_ProvideSharingsRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSharingMapper> networkSharingMapper1Provider, Provider<ListMapper<Sharing, NetworkSharing>> listMapper2Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkSharingMapper1Provider = networkSharingMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
  }

  @Override
  public SharingsRepository get() {
    // Nothing is cached, so each call resolves the three providers in argument order and runs the
    // module method again.
    return provideSharingsRepository(module, apiInterfaceProvider.get(), networkSharingMapper1Provider.get(), listMapper2Provider.get());
  }

  public static DataModule_ProvideSharingsRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSharingMapper> networkSharingMapper1Provider, Provider<ListMapper<Sharing, NetworkSharing>> listMapper2Provider) {
    // Pass the providers in constructor order, because each one is stored in the field at the same
    // position.
    return new DataModule_ProvideSharingsRepositoryFactory(module, apiInterfaceProvider, networkSharingMapper1Provider, listMapper2Provider);
  }

  public static SharingsRepository provideSharingsRepository(DataModule instance, ApiInterface apiInterface, NetworkSharingMapper networkSharingMapper1, ListMapper<Sharing, NetworkSharing> listMapper2) {
    // A null return from the module throws a NullPointerException here instead of reaching a
    // dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingsRepository(apiInterface, networkSharingMapper1, listMapper2));
  }
}
