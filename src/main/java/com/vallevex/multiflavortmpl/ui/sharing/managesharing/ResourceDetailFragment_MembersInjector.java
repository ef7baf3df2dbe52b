/*
 * Fills the injectable fields of a ResourceDetailFragment from seven providers. The constructor,
 * or create, stores one Provider per dependency. injectMembers then asks each provider for a value
 * and passes it to a matching static setter that assigns the field directly. The static setters
 * can also be called on their own to set a single field. Two of the providers both supply a
 * Context, so only their argument position decides which field each one fills.
 */
package com.vallevex.multiflavortmpl.ui.sharing.managesharing;

import android.content.Context;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceDetailFragment_MembersInjector implements MembersInjector<ResourceDetailFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether fragments share one
   * instance depends entirely on the provider.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * mContextProvider and activityContextProvider have the same type, so swapping the two arguments
   * would compile but put each context into the other field.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Context> activityContextProvider;

  private final Provider<NetworkSharingMapper> mapperProvider;

  private final Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> bookingListMapperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ResourceDetailFragment_MembersInjector(Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<Context> mContextProvider, Provider<Context> activityContextProvider,
      Provider<NetworkSharingMapper> mapperProvider,
      Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> bookingListMapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
    this.activityContextProvider = activityContextProvider;
    this.mapperProvider = mapperProvider;
    this.bookingListMapperProvider = bookingListMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, so the same care with the two
   * Context providers applies here.
   */
  public static MembersInjector<ResourceDetailFragment> create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<Context> mContextProvider, Provider<Context> activityContextProvider,
      Provider<NetworkSharingMapper> mapperProvider,
      Provider<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> bookingListMapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ResourceDetailFragment_MembersInjector(apiInterfaceProvider, networkErrorHandlerProvider, mContextProvider, activityContextProvider, mapperProvider, bookingListMapperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ResourceDetailFragment instance) {
    // Fields are assigned in this fixed order, with one get per provider. If a provider throws,
    // the fields before it are already set and the later ones stay unassigned.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectBookingListMapper(instance, bookingListMapperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectApiInterface(ResourceDetailFragment instance,
      ApiInterface apiInterface) {
    // Assigns the field directly rather than through a setter, so the fragment's injected fields
    // must be visible from this package and cannot be private.
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(ResourceDetailFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectMContext(ResourceDetailFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectActivityContext(ResourceDetailFragment instance,
      Context activityContext) {
    instance.activityContext = activityContext;
  }

  public static void injectMapper(ResourceDetailFragment instance, NetworkSharingMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectBookingListMapper(ResourceDetailFragment instance,
      ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> bookingListMapper) {
    instance.bookingListMapper = bookingListMapper;
  }

  public static void injectPreferences(ResourceDetailFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
