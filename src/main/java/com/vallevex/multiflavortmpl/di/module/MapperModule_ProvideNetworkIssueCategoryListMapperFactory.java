/*
 * Supplies the ListMapper that pairs IssueCategory with NetworkIssueCategory, built by
 * MapperModule.provideNetworkIssueCategoryListMapper from a NetworkIssueCategoryMapper. get()
 * resolves the element mapper from its provider and passes it with the module to the static
 * helper, which delegates and enforces a non-null result. Every get() repeats this path; nothing
 * is cached.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueCategoryListMapperFactory implements Factory<ListMapper<IssueCategory, NetworkIssueCategory>> {
  private final MapperModule module;

  /**
   * Queried only inside get(), so building this factory does not resolve the element mapper.
   */
  private final Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapperProvider;

  public MapperModule_ProvideNetworkIssueCategoryListMapperFactory(MapperModule module, Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapperProvider) {
    this.module = module;
    this.networkIssueCategoryMapperProvider = networkIssueCategoryMapperProvider;
  }

  @Override
  public ListMapper<IssueCategory, NetworkIssueCategory> get() {
    // Java evaluates the provider call before the module call, so a provider failure prevents the
    // module method from running.
    return provideNetworkIssueCategoryListMapper(module, networkIssueCategoryMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkIssueCategoryListMapperFactory create(MapperModule module, Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapperProvider) {
    return new MapperModule_ProvideNetworkIssueCategoryListMapperFactory(module, networkIssueCategoryMapperProvider);
  }

  public static ListMapper<IssueCategory, NetworkIssueCategory> provideNetworkIssueCategoryListMapper(MapperModule instance, NetworkIssueCategoryMapper networkIssueCategoryMapper) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueCategoryListMapper(networkIssueCategoryMapper));
  }
}
