/*
 * Produces a SharingBookingRepository for Dagger. The factory holds a DataModule and four
 * providers: the API interface, a single-booking mapper, an expanded-booking mapper, and a list
 * mapper for expanded users. On get() it resolves all four and passes them, in that order, to
 * DataModule.provideSharingBookingRepository. create builds the factory from the providers, and
 * the static provide method performs the module call and null check for callers that already hold
 * the dependencies.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSharingBookingRepositoryFactory implements Factory<SharingBookingRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Supplies the mapper that becomes the module method's second argument; the numeral suffixes on
   * these fields track that argument position.
   */
  private final Provider<NetworkSharingBookingMapper> networkSharingBookingMapper1Provider;

  /**
   * The expanded-booking mapper is a separate type from NetworkSharingBookingMapper, so the two
   * providers cannot be swapped without a compile error.
   */
  private final Provider<NetworkSharingBookingExpandedMapper> networkSharingBookingExpandedMapper2Provider;

  /**
   * Maps NetworkSharingBookingExpandUser to the domain SharingBookingExpandUser; the generic types
   * select which ListMapper binding Dagger supplies.
   */
  private final Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> listMapper3Provider;

  public DataModule_ProvideSharingBookingRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSharingBookingMapper> networkSharingBookingMapper1Provider, Provider<NetworkSharingBookingExpandedMapper> networkSharingBookingExpandedMapper2Provider, Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> listMapper3Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkSharingBookingMapper1Provider = networkSharingBookingMapper1Provider;
    this.networkSharingBookingExpandedMapper2Provider = networkSharingBookingExpandedMapper2Provider;
    this.listMapper3Provider = listMapper3Provider;
  }

  @Override
  public SharingBookingRepository get() {
    // Providers are resolved left to right on each call and no instance is kept, so repeated calls
    // reach the module method each time.
    return provideSharingBookingRepository(module, apiInterfaceProvider.get(), networkSharingBookingMapper1Provider.get(), networkSharingBookingExpandedMapper2Provider.get(), listMapper3Provider.get());
  }

  /**
   * The parameter order here must match the constructor's order, since each provider lands in the
   * field of the same position.
   */
  public static DataModule_ProvideSharingBookingRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkSharingBookingMapper> networkSharingBookingMapper1Provider, Provider<NetworkSharingBookingExpandedMapper> networkSharingBookingExpandedMapper2Provider, Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> listMapper3Provider) {
    return new DataModule_ProvideSharingBookingRepositoryFactory(module, apiInterfaceProvider, networkSharingBookingMapper1Provider, networkSharingBookingExpandedMapper2Provider, listMapper3Provider);
  }

  public static SharingBookingRepository provideSharingBookingRepository(DataModule instance, ApiInterface apiInterface, NetworkSharingBookingMapper networkSharingBookingMapper1, NetworkSharingBookingExpandedMapper networkSharingBookingExpandedMapper2, ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> listMapper3) {
    // checkNotNullFromProvides throws if the module returns null, so no null repository is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingBookingRepository(apiInterface, networkSharingBookingMapper1, networkSharingBookingExpandedMapper2, listMapper3));
  }
}
