/*
 * Builds a UserBookingRepository for Dagger from the API interface, a single-booking mapper, an
 * expanded-booking mapper, and a ListMapper from UserBookingExpanded to
 * NetworkUserBookingExpanded. get() resolves these in order and passes them with the held
 * DataModule to DataModule.provideUserBookingRepository. The static provide method makes that call
 * and rejects a null repository. create builds the factory from the providers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideUserBookingRepositoryFactory implements Factory<UserBookingRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Feeds the module's second argument; the numeral suffixes on these fields follow argument
   * positions.
   */
  private final Provider<NetworkUserBookingMapper> networkUserBookingMapper1Provider;

  /**
   * A distinct type from NetworkUserBookingMapper, so Dagger resolves it through its own binding,
   * and the two providers cannot be swapped without a compile error.
   */
  private final Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapper2Provider;

  /**
   * The generic types UserBookingExpanded and NetworkUserBookingExpanded pick the ListMapper
   * binding; a ListMapper with other type arguments would be a different dependency.
   */
  private final Provider<ListMapper<UserBookingExpanded, NetworkUserBookingExpanded>> listMapper3Provider;

  public DataModule_ProvideUserBookingRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkUserBookingMapper> networkUserBookingMapper1Provider, Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapper2Provider, Provider<ListMapper<UserBookingExpanded, NetworkUserBookingExpanded>> listMapper3Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkUserBookingMapper1Provider = networkUserBookingMapper1Provider;
    this.networkUserBookingExpandedMapper2Provider = networkUserBookingExpandedMapper2Provider;
    this.listMapper3Provider = listMapper3Provider;
  }

  @Override
  public UserBookingRepository get() {
    // Nothing is cached, so each call resolves all four providers again, in argument order, and
    // reaches the module method.
    return provideUserBookingRepository(module, apiInterfaceProvider.get(), networkUserBookingMapper1Provider.get(), networkUserBookingExpandedMapper2Provider.get(), listMapper3Provider.get());
  }

  public static DataModule_ProvideUserBookingRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkUserBookingMapper> networkUserBookingMapper1Provider, Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapper2Provider, Provider<ListMapper<UserBookingExpanded, NetworkUserBookingExpanded>> listMapper3Provider) {
    // Keep the parameters in constructor order, because the constructor assigns each provider to
    // the field at the same position.
    return new DataModule_ProvideUserBookingRepositoryFactory(module, apiInterfaceProvider, networkUserBookingMapper1Provider, networkUserBookingExpandedMapper2Provider, listMapper3Provider);
  }

  public static UserBookingRepository provideUserBookingRepository(DataModule instance, ApiInterface apiInterface, NetworkUserBookingMapper networkUserBookingMapper1, NetworkUserBookingExpandedMapper networkUserBookingExpandedMapper2, ListMapper<UserBookingExpanded, NetworkUserBookingExpanded> listMapper3) {
    // checkNotNullFromProvides converts a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserBookingRepository(apiInterface, networkUserBookingMapper1, networkUserBookingExpandedMapper2, listMapper3));
  }
}
