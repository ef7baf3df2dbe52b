/*
 * Builds a GetAllCommunityNotifications instance from a CommunityRepository, which is taken from
 * its provider and passed to UseCasesModule.provideGetAllCommunityNotifications. Only the
 * repository is injected; there is no executor or post-execution thread.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetAllCommunityNotifications;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_ProvideGetAllCommunityNotificationsFactory implements Factory<GetAllCommunityNotifications> {
  private final UseCasesModule module;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UseCasesModule_ProvideGetAllCommunityNotificationsFactory(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetAllCommunityNotifications get() {
    // The repository provider and the module method both run on each call, and no instance is
    // retained.
    return provideGetAllCommunityNotifications(module, communityRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllCommunityNotificationsFactory create(UseCasesModule module, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllCommunityNotificationsFactory(module, communityRepositoryProvider);
  }

  public static GetAllCommunityNotifications provideGetAllCommunityNotifications(UseCasesModule instance, CommunityRepository communityRepository) {
    // This throws if the module returns null, so callers never receive null from get().
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllCommunityNotifications(communityRepository));
  }
}
