/*
 * Produces the FcmDeviceRepository by passing an ApiInterface, a NetworkFcmDeviceMapper and a
 * ListMapper between FcmDevice and NetworkFcmDevice to DataModule.provideFcmDeviceRepository. The
 * factory only stores the module and the three providers; get() resolves them in argument order
 * and delegates to the static helper, which also lets callers supply ready-made dependencies
 * directly.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice;
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideFcmDeviceRepositoryFactory implements Factory<FcmDeviceRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Kept as a separate dependency from the ListMapper in listMapper2Provider, which uses the same
   * FcmDevice and NetworkFcmDevice types; the module method receives both.
   */
  private final Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapper1Provider;

  private final Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapper2Provider;

  public DataModule_ProvideFcmDeviceRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapper1Provider, Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapper2Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkFcmDeviceMapper1Provider = networkFcmDeviceMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
  }

  @Override
  public FcmDeviceRepository get() {
    // Providers are queried left to right; if one throws, the later ones and the module method are
    // never called.
    return provideFcmDeviceRepository(module, apiInterfaceProvider.get(), networkFcmDeviceMapper1Provider.get(), listMapper2Provider.get());
  }

  /**
   * Performs no checks on its arguments, so a null provider surfaces only later, as a
   * NullPointerException when get() dereferences it.
   */
  public static DataModule_ProvideFcmDeviceRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkFcmDeviceMapper> networkFcmDeviceMapper1Provider, Provider<ListMapper<FcmDevice, NetworkFcmDevice>> listMapper2Provider) {
    return new DataModule_ProvideFcmDeviceRepositoryFactory(module, apiInterfaceProvider, networkFcmDeviceMapper1Provider, listMapper2Provider);
  }

  public static FcmDeviceRepository provideFcmDeviceRepository(DataModule instance, ApiInterface apiInterface, NetworkFcmDeviceMapper networkFcmDeviceMapper1, ListMapper<FcmDevice, NetworkFcmDevice> listMapper2) {
    return Preconditions.checkNotNullFromProvides(instance.provideFcmDeviceRepository(apiInterface, networkFcmDeviceMapper1, listMapper2));
  }
}
