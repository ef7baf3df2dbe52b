/*
 * Wires the app's data layer for Dagger: it turns the Application into a private SharedPreferences
 * file and a single Room database, exposes that database's DAOs, and binds each domain repository
 * interface to a concrete implementation. Each repository provider lists the API interface, DAOs,
 * preferences wrapper and mapper objects it needs as parameters, which Dagger resolves from other
 * bindings, and hands them in order to the implementation's constructor. The only state kept here
 * is the lazily built database, so every DAO traces back to one database per module instance. None
 * of the provider methods has a scope annotation, so apart from that database each injection calls
 * its provider again and receives a fresh object.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.db.AppRoomDatabase;
import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper;
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkConsumptionOverviewMapper;
import com.vallevex.multiflavortmpl.data.mapper.event.NetworkNotificationEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueMessageMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2ExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceInitiatePaymentMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductOffsiteUrlMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLinesRefundStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentContractorTokenMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentContractors.NetworkPaymentContractorSessionMapper;
import com.vallevex.multiflavortmpl.data.mapper.publicCards.NetworkCardTransactionStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswersMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey;
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion;
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail;
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest;
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases;
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction;
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer;
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded;
import com.vallevex.multiflavortmpl.data.model.network.Order;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoAuth;
import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoRedirects;
import com.vallevex.multiflavortmpl.data.repository.AccessKeysRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.ActivityRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.AppAgreementRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.AppVersionRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.CalendarDayBookingsRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.ClientConfigurationRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.CommunityRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.ConsumptionRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.ContactRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.DebugModeRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.FcmDeviceRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.FileRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.GuestRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.IssuesRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.LeaseInvoiceRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.LeasesRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.LibraryRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.MarketplaceRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.MonthlyInvoiceRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.NotificationEventRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.NotificationManagerRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.OAuthTokenRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.OnBoardingRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.OrderRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.PaymentContractorsRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.PaymentRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.PublicCardRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.ResourceRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.SharingBookingRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.SharingsRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.SignableDocumentsRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.SurveysRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.SveaRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.UrlGetHeadersRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.UserBookingRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.UserOtherRepositoryImpl;
import com.vallevex.multiflavortmpl.data.repository.UserRepositoryImpl;
import com.vallevex.multiflavortmpl.domain.entities.AccessKey;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice;
import com.vallevex.multiflavortmpl.domain.entities.FileCategory;
import com.vallevex.multiflavortmpl.domain.entities.Folio;
import com.vallevex.multiflavortmpl.domain.entities.Guest;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory;
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease;
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory;
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease;
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction;
import com.vallevex.multiflavortmpl.domain.entities.OrderLine;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import com.vallevex.multiflavortmpl.domain.repository.AccessKeysRepository;
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository;
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository;
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository;
import com.vallevex.multiflavortmpl.domain.repository.CalendarDayBookingsRepository;
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository;
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository;
import com.vallevex.multiflavortmpl.domain.repository.ConsumptionRepository;
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository;
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository;
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository;
import com.vallevex.multiflavortmpl.domain.repository.FileRepository;
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository;
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository;
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository;
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository;
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository;
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository;
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository;
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository;
import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository;
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository;
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository;
import com.vallevex.multiflavortmpl.domain.repository.ResourceRepository;
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository;
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository;
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository;
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository;
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository;
import com.vallevex.multiflavortmpl.domain.repository.UrlGetHeadersRepository;
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository;
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository;
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.ListUser;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import com.vallevex.tmplcommons.library.models.NetworkContactCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry;
import com.vallevex.tmplcommons.library.models.NetworkOrderLine;

import dagger.Module;
import dagger.Provides;

/**
 * Including ViewModelModule means any component that installs this module also gets its bindings,
 * so both sets of bindings must stay free of duplicate keys.
 */
@Module(includes = { ViewModelModule.class})
public class DataModule {

  // Unscoped, so Dagger calls it on every request, but getSharedPreferences hands back the same
  // in-process object for a given name, so all callers still share one preferences store.
  @Provides
  public SharedPreferences provideSharedPreferences(Application app) {
    // MODE_PRIVATE keeps the file to this app; changing the name string would open a different,
    // empty file and silently leave every stored value behind.
    return app.getSharedPreferences("com.vallevex.arebyservice", Context.MODE_PRIVATE);
  }

  // Cache for the database, null until the first request on this module instance and never reset
  // afterwards; the cache belongs to this object, so only components built with the same
  // DataModule instance share it.
  private AppRoomDatabase appRoomDatabase;

  // Synchronized on the module instance so that two threads asking at the same moment cannot both
  // see a null field and build two database objects over the same file.
  @Provides
  synchronized AppRoomDatabase provideAppRoomDatabase(Application app) {
    // The null check gives create-once behaviour without a Dagger scope: the first call builds the
    // database and every later call skips straight to the return.
    if (appRoomDatabase == null) {
      // fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
      // schema version does not match and no migration is registered, so all locally stored rows
      // are lost rather than the open failing. The file name fixes where data lives; renaming it
      // starts from an empty database.
      appRoomDatabase = Room.databaseBuilder(app, AppRoomDatabase.class, "tmplarebyservice.db")
          .fallbackToDestructiveMigration()
          .build();
    }
    // Every DAO provider below receives this one object, so reads and writes through different
    // DAOs go to the same database.
    return appRoomDatabase;
  }

  // Dagger keys on the UserMeDao return type, not the method name, so the name can differ from the
  // type it binds; the DAO is taken from the shared cached database on each injection.
  @Provides
  UserMeDao provideUserProfileDao(AppRoomDatabase appDB) {
    return appDB.getUserMeDao();
  }

  // Same pattern as the user DAO: the community DAO comes from the shared database, so anything
  // stored through it is visible to every other holder of that DAO.
  @Provides
  CommunityDao provideCommunityDao(AppRoomDatabase appDB) {
    return appDB.getCommunityDao();
  }

  // Binds the UserProfileRepository interface to UserRepositoryImpl; it and the community
  // repository are the two providers here that receive a DAO together with SharedPrefs, so they
  // combine remote and local data. Being unscoped, every injection site gets its own repository
  // object.
  @Provides
  UserProfileRepository provideUserProfileRepository(ApiInterface apiInterface,
      UserMeDao userProfileDao, SharedPrefs sharedPrefs, NetworkUserMeMapper networkUserMapper,
      DbUserMeMapper dbUserMeMapper) {

    // The DAO here comes from provideUserProfileDao and the SharedPrefs from provideSharedPrefs,
    // which resolves to the AppPreferences instance; the two mappers handle the network and
    // database forms separately.
    return new UserRepositoryImpl(apiInterface, userProfileDao, sharedPrefs, networkUserMapper,
        dbUserMeMapper);
  }

  // Binds DebugModeRepository whatever the method is called; its only dependency is SharedPrefs,
  // with no API interface or mapper.
  @Provides
  DebugModeRepository provideStagingModeRepository(SharedPrefs sharedPrefs) {
    return new DebugModeRepositoryImpl(sharedPrefs);
  }

  // Requests a NullableDtoListMapper rather than a ListMapper, so a binding for exactly
  // NullableDtoListMapper<AppVersion, NetworkAppVersion> must exist elsewhere in the graph.
  @Provides
  AppVersionRepository provideAppVersionRepository(ApiInterface apiInterface,
      NullableDtoListMapper<AppVersion, NetworkAppVersion> mapper) {
    return new AppVersionRepositoryImpl(apiInterface, mapper);
  }

  // Gson is not provided in this module, so another module or an injectable constructor must
  // supply it or the graph fails to compile.
  @Provides
  OAuthTokenRepository provideOAuthTokenRepository(ApiInterface apiInterface,
      SharedPrefs sharedPrefs, Gson gson, NetworkTokenMapper networkTokenMapper) {
    return new OAuthTokenRepositoryImpl(apiInterface, sharedPrefs, gson,  networkTokenMapper);
  }

  // Takes a single-item mapper and a list mapper for each of two sources, network and database.
  // Dagger keys generic types by their full type arguments, so ListMapper<Community,
  // NetworkCommunity> and ListMapper<Community, DBCommunity> are two separate bindings and each
  // must be provided.
  @Provides CommunityRepository provideCommunityRepositoryImpl(ApiInterface
      apiInterface, SharedPrefs sharedPrefs, CommunityDao communityDao,
      NetworkCommunityMapper apiMapper, DBCommunityMapper dbMapper, ListMapper<Community,
      NetworkCommunity> apiListMapper, ListMapper<Community, DBCommunity> dbListMapper) {
    // All seven dependencies pass straight through; the DAO is the same one produced by
    // provideCommunityDao from the shared database.
    return new CommunityRepositoryImpl(apiInterface, sharedPrefs, communityDao, apiMapper, dbMapper,
        apiListMapper, dbListMapper);
  }

  // Like the token repository, it pairs ApiInterface with SharedPrefs and adds one mapper.
  @Provides ClientConfigurationRepository provideClientConfigurationRepository(
      ApiInterface apiInterface, SharedPrefs sharedPrefs,
      NetworkClientConfigurationMapper mapper) {
    return new ClientConfigurationRepositoryImpl(apiInterface, sharedPrefs, mapper);
  }

  // NetworkAgreementMapper and NetworkAgreementsMapper are distinct types, so Dagger resolves each
  // from its own binding.
  @Provides
  AppAgreementRepository provideAppAgreementRepository(ApiInterface apiInterface,
      NetworkAgreementMapper networkAgreementMapper,
      NetworkAgreementsMapper networkAgreementsMapper) {
    return new AppAgreementRepositoryImpl(apiInterface, networkAgreementMapper,
        networkAgreementsMapper);
  }

  // Asks for two ListMapper bindings with different source types, Order and NetworkOrderLine, plus
  // four single mappers. WalletListItem comes from the wallet UI package, so this data binding
  // depends on a UI-layer type.
  @Provides
  OrderRepository provideOrderRepository(ApiInterface apiInterface,
      ListMapper<WalletListItem, Order> listMapper,
      ListMapper<OrderLine, NetworkOrderLine> orderLineListMapper,
      NetworkOrderLinesRefundStatusMapper
          networkOrderLinesRefundStatusMapper, NetworkWalletOrderMapper networkWalletOrderMapper,
      NetworkOrderLineMapper networkOrderLineMapper, NetworkOrderMapper networkOrderMapper) {
    return new OrderRepositoryImpl(apiInterface, listMapper, orderLineListMapper,
        networkOrderLinesRefundStatusMapper, networkWalletOrderMapper, networkOrderLineMapper,
        networkOrderMapper);
  }

  // The two list mappers share the source type NetworkInvoiceExpandLease but produce different
  // types, WalletListItem and LeaseInvoiceExpandLease, which keeps them distinct Dagger keys.
  @Provides LeaseInvoiceRepository provideLeaseInvoiceRepository(ApiInterface
      apiInterface, NetworkLeaseInvoiceInitiatePaymentMapper paymentMapper,
      ListMapper<WalletListItem, NetworkInvoiceExpandLease> listMapper,
      NetworkLeaseInvoiceExpandLeaseMapper networkLeaseInvoiceExpandLeaseMapper,
      ListMapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease> invoiceListMapper) {
    return new LeaseInvoiceRepositoryImpl(apiInterface, paymentMapper, listMapper,
        networkLeaseInvoiceExpandLeaseMapper, invoiceListMapper);
  }

  // Three list mappers: two produce WalletListItem, from NetworkFolio and NetworkFolioDetail, and
  // one produces Folio from NetworkFolio; each pair of type arguments is a binding of its own.
  @Provides MonthlyInvoiceRepository provideMonthlyInvoiceRepository(ApiInterface
      apiInterface, ListMapper<WalletListItem, NetworkFolio> listMapper,
      ListMapper<WalletListItem, NetworkFolioDetail> detailListMapper,
      ListMapper<Folio, NetworkFolio> folioListMapper) {
    return new MonthlyInvoiceRepositoryImpl(apiInterface, listMapper, detailListMapper,
        folioListMapper);
  }

  // Receives a plain booking mapper, an expanded-booking mapper and a list mapper for expanded
  // bookings, in that order.
  @Provides UserBookingRepository provideUserBookingRepository(ApiInterface apiInterface,
      NetworkUserBookingMapper mapper, NetworkUserBookingExpandedMapper extendedMapper,
      ListMapper<UserBookingExpanded, NetworkUserBookingExpanded> listMapper) {
    return new UserBookingRepositoryImpl(apiInterface, mapper, extendedMapper, listMapper);
  }

  // An item mapper and a list mapper for the same network type NetworkSharing.
  @Provides
  SharingsRepository provideSharingsRepository(ApiInterface apiInterface,
      NetworkSharingMapper networkSharingMapper, ListMapper<Sharing,
      NetworkSharing> listMapper) {
    return new SharingsRepositoryImpl(apiInterface, networkSharingMapper, listMapper);
  }

  // Only a list mapper is needed; no single-item mapper goes into this constructor.
  @Provides CalendarDayBookingsRepository provideCalendarDayBookingsRepository(
      ApiInterface apiInterface, ListMapper<CalendarDayBookings,
      NetworkCalendarDayBookings> listMapper) {
    return new CalendarDayBookingsRepositoryImpl(apiInterface, listMapper);
  }

  // Mirrors the user booking provider: a single mapper, an expanded mapper and a list mapper over
  // NetworkSharingBookingExpandUser.
  @Provides
  SharingBookingRepository provideSharingBookingRepository(ApiInterface apiInterface,
      NetworkSharingBookingMapper mapper,
      NetworkSharingBookingExpandedMapper networkSharingBookingExpandedMapper,
      ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> listMapper) {
    return new SharingBookingRepositoryImpl(apiInterface, mapper, networkSharingBookingExpandedMapper, listMapper);
  }

  // Depends only on ApiInterface and a list mapper for resource categories.
  @Provides ResourceRepository provideResourceRepository(
      ApiInterface apiInterface,
      ListMapper<ResourceCategory, NetworkResourceCategory> listMapper) {
    return new ResourceRepositoryImpl(apiInterface, listMapper);
  }

  // Argument order here is SharedPrefs first, then ApiInterface, unlike most constructors in this
  // module, so keep that order if the constructor changes.
  @Provides OnBoardingRepository provideOnBoardingRepository(SharedPrefs sharedPrefs,
      ApiInterface apiInterface) {
    return new OnBoardingRepositoryImpl(sharedPrefs, apiInterface);
  }

  // Bound to PublicCardRepository; the method name has no effect on which type Dagger binds.
  @Provides
  PublicCardRepository provideCardTransactionStatusRepository(ApiInterface apiInterface,
      NetworkCardTransactionStatusMapper mapper) {
    return new PublicCardRepositoryImpl(apiInterface, mapper);
  }

  // Item and list mapper for NetworkGuest, both resolved from their own bindings.
  @Provides
  GuestRepository provideGuestRepository(ApiInterface apiInterface, NetworkGuestMapper mapper,
      ListMapper<Guest, NetworkGuest> listMapper) {
    return new GuestRepositoryImpl(apiInterface, mapper, listMapper);
  }

  // Item mapper and list mapper over NetworkFcmDevice.
  @Provides FcmDeviceRepository provideFcmDeviceRepository(ApiInterface apiInterface,
      NetworkFcmDeviceMapper fcmDeviceMapper, ListMapper<FcmDevice, NetworkFcmDevice> listMapper) {
    return new FcmDeviceRepositoryImpl(apiInterface, fcmDeviceMapper, listMapper);
  }

  // Despite the method name this binds ActivityRepository; it gets two list mappers with different
  // element types, ApiActivity and NotificationAction.
  @Provides ActivityRepository provideNotificationRepository(ApiInterface apiInterface,
      NetworkActivityMapper mapper, ListMapper<ApiActivity, NetworkActivity> listMapper,
      ListMapper<NotificationAction, NetworkNotificationAction> notificationActionListMapper) {
    return new ActivityRepositoryImpl(apiInterface, mapper, listMapper, notificationActionListMapper);
  }

  // Two list mappers that produce PremiseLease and MembershipLease from their own network types.
  @Provides
  LeasesRepository provideLeasesRepository(ApiInterface apiInterface,
      ListMapper<PremiseLease, NetworkLeases> listMapper,
      ListMapper<MembershipLease, NetworkMembershipLeases> membershipLeasesListMapper) {
    return new LeasesRepositoryImpl(apiInterface, listMapper, membershipLeasesListMapper);
  }

  // Depends only on ApiInterface and a list mapper for access keys.
  @Provides AccessKeysRepository provideAccessKeysRepository(ApiInterface apiInterface,
      ListMapper<AccessKey, NetworkAccessKey> listMapper) {
    return new AccessKeysRepositoryImpl(apiInterface, listMapper);
  }

  // The list mapper's type arguments are nested classes, MarketPlace.Product and
  // NetworkMarketplace.NetworkMarketplaceProduct, and its binding must match those exact types.
  @Provides
  MarketplaceRepository provideMarketplaceRepository(ApiInterface apiInterface,
      NetworkBasketMapper basketMapper, NetworkMarketplaceMapper marketplaceMapper,
      NetworkMarketplaceProductOffsiteUrlMapper productOffsiteClickUrlMapper,
      ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct> listMapper) {
    return new MarketplaceRepositoryImpl(apiInterface, basketMapper, marketplaceMapper,
        productOffsiteClickUrlMapper, listMapper);
  }

  // Needs only the Application, with no API interface or mapper.
  @Provides SveaRepository provideSveaRepository(Application app) {
    return new SveaRepositoryImpl(app);
  }

  // The largest constructor here, with twelve arguments covering categories, V2 categories,
  // expanded issues, history and messages. Several parameters have similar mapper types, so the
  // call below must follow the constructor's order exactly.
  @Provides IssuesRepository provideIssuesRepository(ApiInterface apiInterface,
      NetworkIssueCategoryMapper categoryMapper,
      ListMapper<IssueCategory, NetworkIssueCategory> categoryListMapper,
      NetworkIssueCategoryV2Mapper categoryV2Mapper,
      ListMapper<IssueCategoryV2, NetworkIssueCategoryV2> categoryV2ListMapper,
      NetworkIssueExpandedV2Mapper issueExpandedV2Mapper,
      NetworkIssueV2Mapper issueV2Mapper, NetworkIssueV2ExpandedMapper issueV2ExpandedMapper,
      ListMapper<IssueExpandedV2,
          NetworkIssueExpandedV2> issueV2ListMapper, NetworkIssueHistoryMapper historyMapper,
      ListMapper<IssueHistory, NetworkIssueHistory> historyListMapper,
      NetworkIssueMessageMapper issueMessageMapper) {
    return new IssuesRepositoryImpl(apiInterface, categoryMapper, categoryListMapper,
        categoryV2Mapper, categoryV2ListMapper, issueExpandedV2Mapper, issueV2Mapper,
        issueV2ExpandedMapper, issueV2ListMapper, historyMapper, historyListMapper, issueMessageMapper);
  }

  // Takes a token mapper and a session mapper alongside ApiInterface.
  @Provides
  PaymentContractorsRepository providePaymentContractorRepository(ApiInterface apiInterface,
      NetworkPaymentContractorTokenMapper paymentContractorTokenMapper,
      NetworkPaymentContractorSessionMapper klarnaPaymentContractorMapper) {
    return new PaymentContractorsRepositoryImpl(apiInterface, paymentContractorTokenMapper,
        klarnaPaymentContractorMapper);
  }

  // Binds PaymentRepository, not a separately named option repository; it combines a
  // payment-option mapper with a checkout-response mapper.
  @Provides
  PaymentRepository providePaymentOptionRepository(ApiInterface apiInterface,
      NetworkPaymentOptionMapper mapper,
      NetworkCheckoutResponseMapper networkCheckoutResponseMapper) {
    return new PaymentRepositoryImpl(apiInterface, mapper, networkCheckoutResponseMapper);
  }

  // Like the SveaRepository provider, it depends only on the Application.
  @Provides
  NotificationManagerRepository provideNotificationManagerRepository(Application app) {
    return new NotificationManagerRepositoryImpl(app);
  }

  // Three mapper dependencies: an author mapper, a single list-user mapper and a ListMapper
  // producing ListUser.
  @Provides
  UserOtherRepository provideUserOtherRepository(ApiInterface apiInterface,
      NetworkAuthorMapper mapper,
      NetworkListUserMapper listUserMapper, ListMapper<ListUser, NetworkListUser> listMapper) {
    return new UserOtherRepositoryImpl(apiInterface, mapper, listUserMapper, listMapper);
  }

  // The only repository here built on ApiInterfaceNoRedirects instead of ApiInterface; that
  // interface must be bound by another module.
  @Provides UrlGetHeadersRepository provideUrlGetHeadersRepository(
      ApiInterfaceNoRedirects apiInterface) {
    return new UrlGetHeadersRepositoryImpl(apiInterface);
  }

  // Mixes types from this app with network models from the tmplcommons library, so the list mapper
  // bindings it needs span both packages.
  @Provides LibraryRepository provideLibraryRepository(
      ApiInterface apiInterface, NetworkLibraryEntryMapper mapper,
      ListMapper<LibraryEntry, NetworkLibraryEntry> listMapper,
      ListMapper<LibraryCategory, NetworkLibraryCategory> listCategoryMapper,
      ListMapper<FileCategory, NetworkFileCategory> fileCategoryMapper) {
    return new LibraryRepositoryImpl(apiInterface, mapper, listMapper, listCategoryMapper,
        fileCategoryMapper);
  }

  // Bound to ContactRepository; both list mappers turn tmplcommons network models into tmplcommons
  // models.
  @Provides ContactRepository provideContactCategoriesRepository(ApiInterface apiInterface,
      ListMapper<ContactCategory, NetworkContactCategory> listMapper,
      ListMapper<Contact, NetworkContact> listContactMapper) {
    return new ContactRepositoryImpl(apiInterface, listMapper,
        listContactMapper);
  }

  // An item mapper and a list mapper for surveys, then the same pair for survey answers.
  @Provides SurveysRepository provideSurveysRepository(
      ApiInterface apiInterface, NetworkSurveyMapper mapper,
      ListMapper<Survey, NetworkSurvey> listSurveyMapper,
      NetworkSurveyAnswersMapper answersMapper,
      ListMapper<SurveyAnswer, NetworkSurveyAnswer> listSurveyAnswer) {
    return new SurveysRepositoryImpl(apiInterface, mapper, listSurveyMapper, answersMapper,
        listSurveyAnswer);
  }

  // Besides the document item and list mappers, it takes a separate signatory mapper.
  @Provides SignableDocumentsRepository provideSignableDocumentsRepository(
      ApiInterface apiInterface, NetworkSignableDocumentMapper mapper,
      ListMapper<SignableDocument, NetworkSignableDocument> listMapper,
      NetworkSignatoryMapper signatoryMapper) {
    return new SignableDocumentsRepositoryImpl(apiInterface, mapper, listMapper, signatoryMapper);
  }

  // A single overview mapper with ApiInterface; no list mapper is needed.
  @Provides ConsumptionRepository provideConsumptionRepository(
      ApiInterface apiInterface, NetworkConsumptionOverviewMapper mapper) {
    return new ConsumptionRepositoryImpl(apiInterface, mapper);
  }

  // The only repository built on ApiInterfaceNoAuth, and it receives no mapper.
  @Provides FileRepository provideFileRepository(ApiInterfaceNoAuth apiInterfaceNoAuth) {
    return new FileRepositoryImpl(apiInterfaceNoAuth);
  }

  // One notification event mapper with ApiInterface.
  @Provides NotificationEventRepository provideNotificationEventRepository(ApiInterface apiInterface,
      NetworkNotificationEventMapper mapper) {
    return new NotificationEventRepositoryImpl(apiInterface, mapper);
  }

  // Exposes the AppPreferences instance under the SharedPrefs type, so every SharedPrefs parameter
  // above receives it; because this method is unscoped, whether all users share one instance
  // depends on how AppPreferences itself is bound.
  @Provides SharedPrefs provideSharedPrefs(AppPreferences appPreferences) {
    return appPreferences;
  }

}
