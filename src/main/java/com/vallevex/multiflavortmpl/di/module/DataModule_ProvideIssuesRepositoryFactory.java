/*
 * Wires the IssuesRepository, the widest dependency set among these factories: an ApiInterface
 * plus eleven mappers for issue categories, V2 categories, expanded V2 issues, V2 issues, history
 * and messages, several present both as a single mapper and as a ListMapper. The constructor only
 * stores thirteen references, and nothing is resolved until get() pulls one value from each of the
 * twelve providers. Those values go with the module to the static helper, which calls
 * DataModule.provideIssuesRepository with the same twelve arguments in the same order and rejects
 * a null result. Fields, constructor parameters and helper parameters all share one numbered
 * order.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueMessageMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2ExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory;
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideIssuesRepositoryFactory implements Factory<IssuesRepository> {
  private final DataModule module;

  /**
   * Network access for the repository; it is the first value resolved in get().
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The V1 category pair: a NetworkIssueCategoryMapper here and, in listMapper2Provider, a
   * ListMapper between IssueCategory and NetworkIssueCategory; both go to the module method.
   */
  private final Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapper1Provider;

  private final Provider<ListMapper<IssueCategory, NetworkIssueCategory>> listMapper2Provider;

  /**
   * The V2 category pair mirrors the V1 one with the IssueCategoryV2 and NetworkIssueCategoryV2
   * types, its ListMapper carried in listMapper4Provider.
   */
  private final Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2Mapper3Provider;

  private final Provider<ListMapper<IssueCategoryV2, NetworkIssueCategoryV2>> listMapper4Provider;

  /**
   * Three mappers follow: NetworkIssueExpandedV2Mapper, NetworkIssueV2Mapper and
   * NetworkIssueV2ExpandedMapper; the names differ only in word order, so check the type, not the
   * name, when touching positions 5 to 7.
   */
  private final Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2Mapper5Provider;

  private final Provider<NetworkIssueV2Mapper> networkIssueV2Mapper6Provider;

  private final Provider<NetworkIssueV2ExpandedMapper> networkIssueV2ExpandedMapper7Provider;

  /**
   * ListMapper for IssueExpandedV2 and NetworkIssueExpandedV2, placed after those three mappers as
   * argument 8.
   */
  private final Provider<ListMapper<IssueExpandedV2, NetworkIssueExpandedV2>> listMapper8Provider;

  /**
   * History pair: the NetworkIssueHistoryMapper here and the IssueHistory ListMapper in
   * listMapper10Provider.
   */
  private final Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapper9Provider;

  private final Provider<ListMapper<IssueHistory, NetworkIssueHistory>> listMapper10Provider;

  /**
   * The message mapper is the only mapper in this factory with no ListMapper partner.
   */
  private final Provider<NetworkIssueMessageMapper> networkIssueMessageMapper11Provider;

  /**
   * Only stores references; no provider is queried until get() is called.
   */
  public DataModule_ProvideIssuesRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapper1Provider, Provider<ListMapper<IssueCategory, NetworkIssueCategory>> listMapper2Provider, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2Mapper3Provider, Provider<ListMapper<IssueCategoryV2, NetworkIssueCategoryV2>> listMapper4Provider, Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2Mapper5Provider, Provider<NetworkIssueV2Mapper> networkIssueV2Mapper6Provider, Provider<NetworkIssueV2ExpandedMapper> networkIssueV2ExpandedMapper7Provider, Provider<ListMapper<IssueExpandedV2, NetworkIssueExpandedV2>> listMapper8Provider, Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapper9Provider, Provider<ListMapper<IssueHistory, NetworkIssueHistory>> listMapper10Provider, Provider<NetworkIssueMessageMapper> networkIssueMessageMapper11Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkIssueCategoryMapper1Provider = networkIssueCategoryMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.networkIssueCategoryV2Mapper3Provider = networkIssueCategoryV2Mapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
    this.networkIssueExpandedV2Mapper5Provider = networkIssueExpandedV2Mapper5Provider;
    this.networkIssueV2Mapper6Provider = networkIssueV2Mapper6Provider;
    this.networkIssueV2ExpandedMapper7Provider = networkIssueV2ExpandedMapper7Provider;
    this.listMapper8Provider = listMapper8Provider;
    this.networkIssueHistoryMapper9Provider = networkIssueHistoryMapper9Provider;
    this.listMapper10Provider = listMapper10Provider;
    this.networkIssueMessageMapper11Provider = networkIssueMessageMapper11Provider;
  }

  @Override
  public IssuesRepository get() {
    // Twelve provider lookups run left to right in suffix order, from apiInterfaceProvider through
    // networkIssueMessageMapper11Provider; a failure in any of them aborts the call before the
    // module method runs, and each call repeats all twelve.
    return provideIssuesRepository(module, apiInterfaceProvider.get(), networkIssueCategoryMapper1Provider.get(), listMapper2Provider.get(), networkIssueCategoryV2Mapper3Provider.get(), listMapper4Provider.get(), networkIssueExpandedV2Mapper5Provider.get(), networkIssueV2Mapper6Provider.get(), networkIssueV2ExpandedMapper7Provider.get(), listMapper8Provider.get(), networkIssueHistoryMapper9Provider.get(), listMapper10Provider.get(), networkIssueMessageMapper11Provider.get());
  }

  /**
   * Takes the same thirteen arguments as the constructor and checks none of them, so a null
   * provider only shows up as a NullPointerException inside get().
   */
  public static DataModule_ProvideIssuesRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkIssueCategoryMapper> networkIssueCategoryMapper1Provider, Provider<ListMapper<IssueCategory, NetworkIssueCategory>> listMapper2Provider, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2Mapper3Provider, Provider<ListMapper<IssueCategoryV2, NetworkIssueCategoryV2>> listMapper4Provider, Provider<NetworkIssueExpandedV2Mapper> networkIssueExpandedV2Mapper5Provider, Provider<NetworkIssueV2Mapper> networkIssueV2Mapper6Provider, Provider<NetworkIssueV2ExpandedMapper> networkIssueV2ExpandedMapper7Provider, Provider<ListMapper<IssueExpandedV2, NetworkIssueExpandedV2>> listMapper8Provider, Provider<NetworkIssueHistoryMapper> networkIssueHistoryMapper9Provider, Provider<ListMapper<IssueHistory, NetworkIssueHistory>> listMapper10Provider, Provider<NetworkIssueMessageMapper> networkIssueMessageMapper11Provider) {
    return new DataModule_ProvideIssuesRepositoryFactory(module, apiInterfaceProvider, networkIssueCategoryMapper1Provider, listMapper2Provider, networkIssueCategoryV2Mapper3Provider, listMapper4Provider, networkIssueExpandedV2Mapper5Provider, networkIssueV2Mapper6Provider, networkIssueV2ExpandedMapper7Provider, listMapper8Provider, networkIssueHistoryMapper9Provider, listMapper10Provider, networkIssueMessageMapper11Provider);
  }

  public static IssuesRepository provideIssuesRepository(DataModule instance, ApiInterface apiInterface, NetworkIssueCategoryMapper networkIssueCategoryMapper1, ListMapper<IssueCategory, NetworkIssueCategory> listMapper2, NetworkIssueCategoryV2Mapper networkIssueCategoryV2Mapper3, ListMapper<IssueCategoryV2, NetworkIssueCategoryV2> listMapper4, NetworkIssueExpandedV2Mapper networkIssueExpandedV2Mapper5, NetworkIssueV2Mapper networkIssueV2Mapper6, NetworkIssueV2ExpandedMapper networkIssueV2ExpandedMapper7, ListMapper<IssueExpandedV2, NetworkIssueExpandedV2> listMapper8, NetworkIssueHistoryMapper networkIssueHistoryMapper9, ListMapper<IssueHistory, NetworkIssueHistory> listMapper10, NetworkIssueMessageMapper networkIssueMessageMapper11) {
    // A null from DataModule.provideIssuesRepository is turned into a NullPointerException here,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssuesRepository(apiInterface, networkIssueCategoryMapper1, listMapper2, networkIssueCategoryV2Mapper3, listMapper4, networkIssueExpandedV2Mapper5, networkIssueV2Mapper6, networkIssueV2ExpandedMapper7, listMapper8, networkIssueHistoryMapper9, listMapper10, networkIssueMessageMapper11));
  }
}
