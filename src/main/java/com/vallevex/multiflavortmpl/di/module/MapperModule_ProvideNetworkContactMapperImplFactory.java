/*
 * Turns the NetworkContactMapper into a ListMapper for Contact and NetworkContact through
 * MapperModule.provideNetworkContactMapperImpl. get() resolves the contact mapper from its
 * Provider, which in turn needs the child and user-types mappers. It passes that mapper to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactMapper;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkContactMapperImplFactory implements Factory<ListMapper<Contact, NetworkContact>> {
  private final MapperModule module;

  private final Provider<NetworkContactMapper> networkContactMapperProvider;

  public MapperModule_ProvideNetworkContactMapperImplFactory(MapperModule module, Provider<NetworkContactMapper> networkContactMapperProvider) {
    this.module = module;
    this.networkContactMapperProvider = networkContactMapperProvider;
  }

  @Override
  public ListMapper<Contact, NetworkContact> get() {
    // Nothing is cached here: each call rebuilds the dependency chain as far as the providers do.
    return provideNetworkContactMapperImpl(module, networkContactMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkContactMapperImplFactory create(MapperModule module, Provider<NetworkContactMapper> networkContactMapperProvider) {
    return new MapperModule_ProvideNetworkContactMapperImplFactory(module, networkContactMapperProvider);
  }

  public static ListMapper<Contact, NetworkContact> provideNetworkContactMapperImpl(MapperModule instance, NetworkContactMapper networkContactMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactMapperImpl(networkContactMapper));
  }
}
