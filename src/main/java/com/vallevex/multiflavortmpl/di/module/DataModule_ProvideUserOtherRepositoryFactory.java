/*
 * Supplies a UserOtherRepository to Dagger by resolving the API interface, a NetworkAuthorMapper,
 * a NetworkListUserMapper and a ListMapper from ListUser to NetworkListUser, then calling
 * DataModule.provideUserOtherRepository with them. ListUser comes from the tmplcommons library
 * package rather than this app's domain entities. The static create and provide methods expose
 * construction and the null-checked module call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository;
import com.vallevex.tmplcommons.library.models.ListUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideUserOtherRepositoryFactory implements Factory<UserOtherRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Author mapper, passed as the module method's second argument.
   */
  private final Provider<NetworkAuthorMapper> networkAuthorMapper1Provider;

  private final Provider<NetworkListUserMapper> networkListUserMapper2Provider;

  /**
   * Its type arguments pair the library ListUser with the app's NetworkListUser, which selects
   * this ListMapper binding among several others.
   */
  private final Provider<ListMapper<ListUser, NetworkListUser>> listMapper3Provider;

  public DataModule_ProvideUserOtherRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkAuthorMapper> networkAuthorMapper1Provider, Provider<NetworkListUserMapper> networkListUserMapper2Provider, Provider<ListMapper<ListUser, NetworkListUser>> listMapper3Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkAuthorMapper1Provider = networkAuthorMapper1Provider;
    this.networkListUserMapper2Provider = networkListUserMapper2Provider;
    this.listMapper3Provider = listMapper3Provider;
  }

  @Override
  public UserOtherRepository get() {
    // Each call resolves the four providers left to right and runs the module method again, since
    // no instance is kept.
    return provideUserOtherRepository(module, apiInterfaceProvider.get(), networkAuthorMapper1Provider.get(), networkListUserMapper2Provider.get(), listMapper3Provider.get());
  }

  public static DataModule_ProvideUserOtherRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkAuthorMapper> networkAuthorMapper1Provider, Provider<NetworkListUserMapper> networkListUserMapper2Provider, Provider<ListMapper<ListUser, NetworkListUser>> listMapper3Provider) {
    return new DataModule_ProvideUserOtherRepositoryFactory(module, apiInterfaceProvider, networkAuthorMapper1Provider, networkListUserMapper2Provider, listMapper3Provider);
  }

  public static UserOtherRepository provideUserOtherRepository(DataModule instance, ApiInterface apiInterface, NetworkAuthorMapper networkAuthorMapper1, NetworkListUserMapper networkListUserMapper2, ListMapper<ListUser, NetworkListUser> listMapper3) {
    // A null repository from the module throws here before reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUserOtherRepository(apiInterface, networkAuthorMapper1, networkListUserMapper2, listMapper3));
  }
}
