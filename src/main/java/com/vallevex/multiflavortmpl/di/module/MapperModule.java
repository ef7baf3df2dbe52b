/*
 * Builds the app's mapper objects and publishes them to a Dagger object graph. Each provider
 * either creates a standalone mapper or passes the mappers it receives into a constructor. List
 * bindings wrap one single-item mapper in ListMapperImpl or NullableDtoListMapperImpl, and their
 * generic pair puts a domain type first and a network or database model type second. Composite
 * mappers depend on those list bindings or on other mappers, so a request for a top-level mapper
 * makes Dagger build its whole subtree first. No provider carries a scope annotation, so Dagger
 * calls the provider again for every injection point and shared dependencies are never reused.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.ListMapperImpl;
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapperImpl;
import com.vallevex.multiflavortmpl.data.mapper.accessKey.NetworkAccessKeysMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper;
import com.vallevex.multiflavortmpl.data.mapper.activity.NetworkActivityMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper;
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper;
import com.vallevex.multiflavortmpl.data.mapper.appmenu.NetworkMenuItemMapper;
import com.vallevex.multiflavortmpl.data.mapper.appversion.NetworkAppVersionMapper;
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingMapper;
import com.vallevex.multiflavortmpl.data.mapper.calendarDay.NetworkCalendarDayMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAccessModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAppMenusMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAssetsMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkContactsMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkECommerceModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkFeedModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkGuestsModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkHomeScreenMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkIssuesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLeaseInvoicesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLibraryModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMainMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMenuPagesMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkModulesMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkNavBarMenuItemMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkPageItemMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkResourcesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkUseProfileModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.DBFlowscapeBuildingMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkFlowscapeBuildingMapper;
import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkConsumptionOverviewMapper;
import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkEnergyResourceMapper;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactChildMapper;
import com.vallevex.multiflavortmpl.data.mapper.contact.NetworkContactMapper;
import com.vallevex.multiflavortmpl.data.mapper.contactCategory.NetworkContactCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.event.NetworkNotificationEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper;
import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkInvoiceMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceDetailMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkMonthlyInvoiceMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkChangedFieldsMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueEventMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueExpandedV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueHistoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueMessageMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2ExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueV2Mapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeaseMiniMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeasorMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkMembershipLeasesMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkPremiseLeasesMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.LeaseInvoiceStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceExpandLeaseMapper;
import com.vallevex.multiflavortmpl.data.mapper.leaseInvoice.NetworkLeaseInvoiceInitiatePaymentMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkFileCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductOffsiteUrlMapper;
import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationActionMapper;
import com.vallevex.multiflavortmpl.data.mapper.notification.NetworkNotificationMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLineMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderLinesRefundStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerMapper;
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerTypeMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentContractorTokenMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper;
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper2;
import com.vallevex.multiflavortmpl.data.mapper.paymentContractors.NetworkPaymentContractorSessionMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkAssetsUrlsMapper;
import com.vallevex.multiflavortmpl.data.mapper.paymentMethods.NetworkPaymentMethodCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper;
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.NetworkPriceLineMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.mapper.publicCards.NetworkCardTransactionStatusMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilterFieldOptionMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilteredFieldMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBPermissionMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.DBRoleMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkPermissionMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkRoleMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingFlowscapeMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserProfileMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkScriveMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoriesMapper;
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswerMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyAnswersMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyOptionMapper;
import com.vallevex.multiflavortmpl.data.mapper.survey.NetworkSurveyQuestionMapper;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkProfileMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMeMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.userPermissions.UserPermissionsMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.data.model.db.DBPermission;
import com.vallevex.multiflavortmpl.data.model.db.DBRole;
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
import com.vallevex.multiflavortmpl.data.model.network.NetworkMenuPages;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotification;
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPageItem;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPartnerCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentMethodCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption;
import com.vallevex.multiflavortmpl.data.model.network.NetworkPriceLine;
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswer;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyOption;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyQuestion;
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded;
import com.vallevex.multiflavortmpl.data.model.network.Order;
import com.vallevex.multiflavortmpl.domain.entities.AccessKey;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;
import com.vallevex.multiflavortmpl.domain.entities.Author;
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData;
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
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.multiflavortmpl.domain.entities.MenuPages;
import com.vallevex.multiflavortmpl.domain.entities.Notification;
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction;
import com.vallevex.multiflavortmpl.domain.entities.OrderLine;
import com.vallevex.multiflavortmpl.domain.entities.PageItem;
import com.vallevex.multiflavortmpl.domain.entities.PartnerCategory;
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory;
import com.vallevex.multiflavortmpl.domain.entities.PaymentOption;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import com.vallevex.multiflavortmpl.domain.entities.PriceLine;
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory;
import com.vallevex.multiflavortmpl.domain.entities.Role;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument;
import com.vallevex.multiflavortmpl.domain.entities.Survey;
import com.vallevex.multiflavortmpl.domain.entities.SurveyAnswer;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper;
import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.ListUser;
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem;
import com.vallevex.tmplcommons.library.models.NetworkAuthor;
import com.vallevex.tmplcommons.library.models.NetworkAuxiliaryData;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import com.vallevex.tmplcommons.library.models.NetworkContactCategory;
import com.vallevex.tmplcommons.library.models.NetworkContactChild;
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry;
import com.vallevex.tmplcommons.library.models.NetworkOrderLine;
import com.vallevex.tmplcommons.library.models.NetworkPermission;
import com.vallevex.tmplcommons.library.models.NetworkRole;
import com.vallevex.tmplcommons.library.models.Permission;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger keys each binding by its full return type, generic arguments included, so
 * ListMapper<Contact, NetworkContact> and ListMapper<Contact, NetworkContactChild> are separate
 * bindings. A second provider returning an identical type would be a duplicate-binding error at
 * compile time, and a dependency loop between providers would also be rejected at compile time.
 * The providers are instance methods, and the class declares no constructor and no fields. Dagger
 * can therefore create the module itself through the implicit no-argument constructor, and no
 * state is kept between calls.
 */
@Module
public class MapperModule {

    /**
     * The two list dependencies are resolved by type: the role list keyed on NetworkRole comes
     * from provideNetworkRoleListMapper, and the permission-string list comes from
     * provideListUserPermissionsMapper. Method parameter names play no part in resolution.
     */
    @Provides
    public NetworkUserMeMapper provideNetworkUserMapper(NullableDtoListMapper<Role, NetworkRole> networkRolesMapper,
                                                        NullableDtoListMapper<User.Permissions, String> permissionsMapper) {
        // The argument order must follow NetworkUserMeMapper's constructor: roles first, then
        // permissions. Dagger only decides which objects arrive, not where they go.
        return new NetworkUserMeMapper(networkRolesMapper, permissionsMapper);
    }

    /**
     * This is the middle of a chain: NetworkPermissionMapper is wrapped by
     * provideNetworkPermissionListMapper, that list goes into NetworkRoleMapper here, and
     * provideNetworkRoleListMapper wraps the result for NetworkUserMeMapper.
     * NetworkCommunityMapper also requests NetworkRoleMapper directly, and because nothing is
     * scoped it gets a separate instance.
     */
    @Provides
    public NetworkRoleMapper provideNetworkRoleMapper(NullableDtoListMapper<Permission, NetworkPermission> permissionsMapper) {
        return new NetworkRoleMapper(permissionsMapper);
    }

    /**
     * The diamond infers <Role, NetworkRole> from the return type. If NetworkRoleMapper's own type
     * parameters did not fit, this line would fail to compile and would not fail at runtime. The
     * <Role, DBRole> binding in provideDBRoleListMapper is a different key, even though both use
     * NullableDtoListMapperImpl.
     */
    @Provides
    public NullableDtoListMapper<Role, NetworkRole> provideNetworkRoleListMapper(NetworkRoleMapper networkRoleMapper) {
        return new NullableDtoListMapperImpl<>(networkRoleMapper);
    }

    /**
     * A leaf with no dependencies. Each request gets a fresh instance, because nothing here caches
     * it.
     */
    @Provides
    public NetworkPermissionMapper provideNetworkPermissionMapper() {
        return new NetworkPermissionMapper();
    }

    /**
     * The <Permission, NetworkPermission> key is the one NetworkRoleMapper asks for. The
     * <Permission, DBPermission> binding further down serves DBRoleMapper instead.
     */
    @Provides
    public NullableDtoListMapper<Permission, NetworkPermission> provideNetworkPermissionListMapper(NetworkPermissionMapper networkPermissionMapper) {
        return new NullableDtoListMapperImpl<>(networkPermissionMapper);
    }

    /**
     * A leaf mapper. Both NetworkAuthorMapper and NetworkSignatoriesMapper request it, and each
     * receives its own instance.
     */
    @Provides
    public NetworkUserMiniMapper provideNetworkUserMiniMapper() {
        return new NetworkUserMiniMapper();
    }

    /**
     * This is the database-side counterpart of provideNetworkUserMapper. It takes the same
     * permission-string list binding, but the role list is keyed on DBRole. The method name is
     * ignored by Dagger, so only the DbUserMeMapper return type matters.
     */
    @Provides
    public DbUserMeMapper provideDbkUserMeMapper(NullableDtoListMapper<Role, DBRole> dbRolesMapper,
                                                 NullableDtoListMapper<User.Permissions, String> permissionsMapper) {
        // The argument order is roles, then permissions, matching the network-side user mapper.
        return new DbUserMeMapper(dbRolesMapper, permissionsMapper);
    }

    /**
     * DBRoleMapper is used in two ways: provideDBRoleListMapper wraps it into a list for
     * DbUserMeMapper, and provideDBCommunityMapper injects it directly.
     */
    @Provides
    public DBRoleMapper provideDBRolesMapper(NullableDtoListMapper<Permission, DBPermission> permissionsMapper) {
        return new DBRoleMapper(permissionsMapper);
    }

    /**
     * This key differs from the NetworkRole list only in its second type argument, and that
     * difference is enough for Dagger to keep the two apart.
     */
    @Provides
    public NullableDtoListMapper<Role, DBRole> provideDBRoleListMapper(DBRoleMapper dbRoleMapper) {
        return new NullableDtoListMapperImpl<>(dbRoleMapper);
    }

    /**
     * A leaf mapper. It feeds only the DBPermission list binding below.
     */
    @Provides
    public DBPermissionMapper provideDBPermissionMapper() {
        return new DBPermissionMapper();
    }

    /**
     * DBRoleMapper consumes this list. Replacing it with ListMapperImpl would change the type
     * DBRoleMapper depends on, so the provider and the consumer would no longer match.
     */
    @Provides
    public NullableDtoListMapper<Permission, DBPermission> provideDBPermissionListMapper(DBPermissionMapper dbPermissionMapper) {
        return new NullableDtoListMapperImpl<>(dbPermissionMapper);
    }

    /**
     * A leaf mapper, wrapped by the provider that follows.
     */
    @Provides
    public NetworkAppVersionMapper provideNetworkAppVersionMapper() {
        return new NetworkAppVersionMapper();
    }

    /**
     * The method name is generic, but the key is NullableDtoListMapper<AppVersion,
     * NetworkAppVersion>. Its only consumer in this module is
     * provideNetworkClientConfigurationMapper.
     */
    @Provides
    public NullableDtoListMapper<AppVersion, NetworkAppVersion> provideNullableDtoListMapper(NetworkAppVersionMapper mapper) {
        return new NullableDtoListMapperImpl<>(mapper);
    }

    /**
     * This is the first of nine no-argument module mappers whose instances are all gathered by
     * provideNetworkModulesMapper. Adding a tenth module type means adding a provider like these
     * and extending that aggregate's parameters and constructor call.
     */
    @Provides
    public NetworkECommerceModuleMapper provideNetworkECommerceMapper() {
        return new NetworkECommerceModuleMapper();
    }

    /**
     * A leaf; its only consumer here is the aggregate modules mapper, where it arrives as
     * leaseInvoicesMapper.
     */
    @Provides
    public NetworkLeaseInvoicesModuleMapper provideNetworkLeaseInvoicesMapper() {
        return new NetworkLeaseInvoicesModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper.
     */
    @Provides
    public NetworkGuestsModuleMapper provideNetworkGuestsModuleMapper() {
        return new NetworkGuestsModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper, where the parameter is named
     * useProfileModuleMapper.
     */
    @Provides
    public NetworkUseProfileModuleMapper provideNetworkUseProfileModuleMapper() {
        return new NetworkUseProfileModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper.
     */
    @Provides
    public NetworkResourcesModuleMapper provideNetworkResourcesModuleMapper() {
        return new NetworkResourcesModuleMapper();
    }

    /**
     * The method name ends in AccessMapper, but the binding is NetworkAccessModuleMapper, and the
     * aggregate modules mapper requests that type.
     */
    @Provides
    public NetworkAccessModuleMapper provideNetworkAccessMapper() {
        return new NetworkAccessModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper.
     */
    @Provides
    public NetworkFeedModuleMapper provideNetworkFeedModuleMapper() {
        return new NetworkFeedModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper.
     */
    @Provides
    public NetworkIssuesModuleMapper provideNetworkIssuesModuleMapper() {
        return new NetworkIssuesModuleMapper();
    }

    /**
     * A leaf consumed only by the aggregate modules mapper, where it is passed last.
     */
    @Provides
    public NetworkLibraryModuleMapper provideNetworkLibraryModuleMapper() {
        return new NetworkLibraryModuleMapper();
    }

    /**
     * Dagger fills all nine parameters by type, so the order of the method's parameters is free.
     * Each call builds nine new module mapper instances.
     */
    @Provides
    public NetworkModulesMapper provideNetworkModulesMapper(NetworkECommerceModuleMapper networkECommerceModuleMapper,
                                                            NetworkLeaseInvoicesModuleMapper leaseInvoicesMapper,
                                                            NetworkResourcesModuleMapper networkResourcesModuleMapper,
                                                            NetworkUseProfileModuleMapper useProfileModuleMapper,
                                                            NetworkAccessModuleMapper networkAccessModuleMapper,
                                                            NetworkIssuesModuleMapper networkIssuesModuleMapper,
                                                            NetworkGuestsModuleMapper networkGuestsModuleMapper,
                                                            NetworkFeedModuleMapper networkFeedModuleMapper,
                                                            NetworkLibraryModuleMapper libraryModuleMapper
    ) {
        // The positional order is e-commerce, lease invoices, resources, use profile, access,
        // issues, guests, feed, library. It has to follow NetworkModulesMapper's constructor,
        // because Dagger does not reorder constructor arguments.
        return new NetworkModulesMapper(networkECommerceModuleMapper, leaseInvoicesMapper, networkResourcesModuleMapper, useProfileModuleMapper, networkAccessModuleMapper, networkIssuesModuleMapper, networkGuestsModuleMapper, networkFeedModuleMapper, libraryModuleMapper);
    }

    /**
     * A leaf mapper, consumed by the client configuration mapper.
     */
    @Provides
    public NetworkAssetsMapper provideNetworkAssetsMapper() {
        return new NetworkAssetsMapper();
    }

    /**
     * The menu-item list comes from provideMenuItemListMapperImpl. The same binding also feeds the
     * home screen, contacts and nav bar menu mappers, and each of the four gets its own list
     * mapper with its own NetworkMenuItemMapper.
     */
    @Provides
    public NetworkMainMenuMapper provideNetworkMainMenuMapper(NullableDtoListMapper<MenuItem, NetworkAppMenuItem> menuItemMapper) {
        return new NetworkMainMenuMapper(menuItemMapper);
    }

    /**
     * Same dependency as the main menu mapper: one fresh NullableDtoListMapper<MenuItem,
     * NetworkAppMenuItem> per instance.
     */
    @Provides
    public NetworkHomeScreenMenuMapper provideNetworkHomeScreenMenuMapper(NullableDtoListMapper<MenuItem, NetworkAppMenuItem> menuItemMapper) {
        return new NetworkHomeScreenMenuMapper(menuItemMapper);
    }

    /**
     * Same menu-item list dependency as the other three menu mappers.
     */
    @Provides
    public NetworkContactsMenuMapper provideNetworkContactsMenuMapper(NullableDtoListMapper<MenuItem, NetworkAppMenuItem> menuItemMapper) {
        return new NetworkContactsMenuMapper(menuItemMapper);
    }

    /**
     * This is the fourth consumer of the menu-item list binding.
     */
    @Provides
    public NetworkNavBarMenuItemMapper provideNetworkNavBarMenuItemMapper(NullableDtoListMapper<MenuItem, NetworkAppMenuItem> menuItemMapper) {
        return new NetworkNavBarMenuItemMapper(menuItemMapper);
    }

    /**
     * This assembles the four menu mappers, and the client configuration mapper consumes the
     * result.
     */
    @Provides
    public NetworkAppMenusMapper provideNetworkAppMenusMapper(NetworkMainMenuMapper mainMenuMapper,
                                                              NetworkHomeScreenMenuMapper networkHomeScreenMenuMapper,
                                                              NetworkContactsMenuMapper networkContactsMenuMapper,
                                                              NetworkNavBarMenuItemMapper networkNavBarMenuItemMapper) {
        // The constructor order is main menu, home screen, contacts, nav bar.
        return new NetworkAppMenusMapper(mainMenuMapper, networkHomeScreenMenuMapper, networkContactsMenuMapper, networkNavBarMenuItemMapper);
    }

    /**
     * This is the root of the client configuration subtree. One request builds 5
     * NetworkMenuItemMapper instances. Four of them sit inside the list mappers of the four menu
     * mappers, and the fifth is reached through the menu-pages ListMapper, then
     * NetworkMenuPagesMapper, the page item list and NetworkPageItemMapper. App versions come in
     * through a NullableDtoListMapper, while menu pages come in through a ListMapper, so the two
     * lists use different wrapper types.
     */
    @Provides
    public NetworkClientConfigurationMapper provideNetworkClientConfigurationMapper(NullableDtoListMapper<AppVersion, NetworkAppVersion> nullableDtoListMapper,
                                                                                    NetworkModulesMapper modulesMapper,
                                                                                    NetworkAssetsMapper assetsMapper,
                                                                                    NetworkAppMenusMapper appMenusMapper,
                                                                                    ListMapper<MenuPages, NetworkMenuPages> menuPagesListMapper) {
        // The constructor order is app versions, modules, assets, app menus, menu pages.
        return new NetworkClientConfigurationMapper(nullableDtoListMapper, modulesMapper, assetsMapper, appMenusMapper, menuPagesListMapper);
    }

    /**
     * A leaf mapper with no dependents in this module.
     */
    @Provides
    public NetworkTokenMapper provideNetworkTokenMapper() {
        return new NetworkTokenMapper();
    }

    /**
     * This receives the single-item NetworkRoleMapper, not the role list binding.
     * NetworkAuxiliaryDataMapper brings in the network building list and the
     * NetworkFlowscapeBuildingMapper inside it. NetworkMembershipLeasesMapper and the Community
     * ListMapper both request this mapper, and each gets its own tree.
     */
    @Provides
    public NetworkCommunityMapper provideNetworkCommunityMapper(NetworkRoleMapper networkRoleMapper,
                                                                NetworkAuxiliaryDataMapper networkAuxiliaryDataMapper) {
        // The argument order is role mapper, then auxiliary data mapper.
        return new NetworkCommunityMapper(networkRoleMapper, networkAuxiliaryDataMapper);
    }

    /**
     * A leaf. The permission-string list binding wraps it, and that list reaches the user-me, DB
     * user-me and author mappers.
     */
    @Provides
    public UserPermissionsMapper provideUserPermissionsMapper() {
        return new UserPermissionsMapper();
    }

    /**
     * A leaf with five consumers here: the author, list user, contact child, contact and leasor
     * mappers. Each consumer gets a separate instance.
     */
    @Provides
    public UserTypesMapper provideUserTypesMapper() {
        return new UserTypesMapper();
    }

    /**
     * The parameters are declared as permissions, user types, user mini, but the constructor call
     * uses the reverse order: user mini, user types, permissions. This works because Dagger
     * matches parameters by type, while the constructor call is positional.
     * NetworkIssueV2ExpandedMapper, NetworkIssueEventMapper and the Author ListMapper all request
     * this mapper.
     */
    @Provides
    public NetworkAuthorMapper provideNetworkAuthorMapper(NullableDtoListMapper<User.Permissions, String> permissionsMapper, UserTypesMapper userTypesMapper, NetworkUserMiniMapper userMiniMapper) {
        return new NetworkAuthorMapper(userMiniMapper, userTypesMapper, permissionsMapper);
    }

    /**
     * This is the shared permission-string list binding, requested by the network user-me, DB
     * user-me and author mappers. Its key is <User.Permissions, String>, with a plain String as
     * the source type.
     */
    @Provides
    public NullableDtoListMapper<User.Permissions, String> provideListUserPermissionsMapper(UserPermissionsMapper userPermissionsMapper) {
        return new NullableDtoListMapperImpl<>(userPermissionsMapper);
    }

    /**
     * This uses ListMapperImpl, whereas most nested lists in this module use
     * NullableDtoListMapperImpl. A consumer must ask for the exact interface type used here,
     * ListMapper, or Dagger reports a missing binding.
     */
    @Provides
    public ListMapper<Community, NetworkCommunity> provideNetworkCommunityMapperImpl(NetworkCommunityMapper communityMapper) {
        return new ListMapperImpl<>(communityMapper);
    }

    /**
     * This is the database counterpart of provideNetworkCommunityMapper. It takes the single
     * DBRoleMapper and a DBAuxiliaryDataMapper, which carries its own DB building list.
     */
    @Provides
    public DBCommunityMapper provideDBCommunityMapper(DBRoleMapper dbRoleMapper,
                                                      DBAuxiliaryDataMapper dbAuxiliaryDataMapper) {
        return new DBCommunityMapper(dbRoleMapper, dbAuxiliaryDataMapper);
    }

    /**
     * The key is <Community, DBCommunity>, which is distinct from the NetworkCommunity list
     * binding.
     */
    @Provides
    public ListMapper<Community, DBCommunity> provideDBCommunityMapperImpl(DBCommunityMapper dbCommunityMapper) {
        return new ListMapperImpl<>(dbCommunityMapper);
    }

    /**
     * A leaf mapper; it is wrapped into the first wallet list binding below.
     */
    @Provides
    public NetworkWalletOrderMapper provideNetworkWalletOrderMapper() {
        return new NetworkWalletOrderMapper();
    }

    /**
     * This is one of four ListMapper bindings whose first type is WalletListItem. Only the second
     * type separates them: Order here, then NetworkInvoiceExpandLease, NetworkFolio and
     * NetworkFolioDetail. A consumer selects one by declaring that exact second type.
     */
    @Provides
    public ListMapper<WalletListItem, Order> provideOrderListMapperImpl(NetworkWalletOrderMapper walletOrderMapper) {
        return new ListMapperImpl<>(walletOrderMapper);
    }

    /**
     * The method name says list, but this returns the single-item NetworkInvoiceMapper, which the
     * next provider wraps.
     */
    @Provides
    public NetworkInvoiceMapper provideInvoiceListMapper() {
        return new NetworkInvoiceMapper();
    }

    /**
     * Both this key and the lease-invoice key further down use NetworkInvoiceExpandLease as the
     * source type, but the first types differ (WalletListItem here, LeaseInvoiceExpandLease
     * there), so they do not clash.
     */
    @Provides
    public ListMapper<WalletListItem, NetworkInvoiceExpandLease> provideInvoiceListMapperImpl(NetworkInvoiceMapper invoiceMapper) {
        return new ListMapperImpl<>(invoiceMapper);
    }

    /**
     * This depends on NetworkFolioUserMapper, whose provider appears later in the class. The order
     * of declaration inside a module has no effect on resolution.
     */
    @Provides
    public NetworkMonthlyInvoiceMapper provideMonthlyInvoiceListMapper(NetworkFolioUserMapper networkFolioUserMapper) {
        return new NetworkMonthlyInvoiceMapper(networkFolioUserMapper);
    }

    /**
     * This is the NetworkFolio wallet list. It is distinct from ListMapper<Folio, NetworkFolio>
     * further down, which wraps NetworkFolioMapper instead.
     */
    @Provides
    public ListMapper<WalletListItem, NetworkFolio> provideMonthlyInvoiceListMapperImpl(NetworkMonthlyInvoiceMapper monthlyInvoiceMapper) {
        return new ListMapperImpl<>(monthlyInvoiceMapper);
    }

    /**
     * A leaf requested by three mappers: monthly invoice, monthly invoice detail and folio. Each
     * gets its own instance.
     */
    @Provides
    public NetworkFolioUserMapper provideNetworkFolioUserMapper() {
        return new NetworkFolioUserMapper();
    }

    /**
     * This receives the same folio user mapper type as the monthly invoice mapper, as a separate
     * instance.
     */
    @Provides
    public NetworkMonthlyInvoiceDetailMapper provideMonthlyInvoiceDetailMapper(NetworkFolioUserMapper networkFolioUserMapper) {
        return new NetworkMonthlyInvoiceDetailMapper(networkFolioUserMapper);
    }

    /**
     * This is the fourth WalletListItem list, keyed on NetworkFolioDetail.
     */
    @Provides
    public ListMapper<WalletListItem, NetworkFolioDetail> provideNetworkMonthlyInvoiceDetailMapperImpl(NetworkMonthlyInvoiceDetailMapper monthlyInvoiceDetailMapper) {
        return new ListMapperImpl<>(monthlyInvoiceDetailMapper);
    }

    /**
     * A leaf. The menu-item list binding requests it, and so does NetworkPageItemMapper directly.
     */
    @Provides
    public NetworkMenuItemMapper provideNetworkMenuItemMapper() {
        return new NetworkMenuItemMapper();
    }

    /**
     * This is the NullableDtoListMapper<MenuItem, NetworkAppMenuItem> key requested by all four
     * menu mappers.
     */
    @Provides
    public NullableDtoListMapper<MenuItem, NetworkAppMenuItem> provideMenuItemListMapperImpl(NetworkMenuItemMapper menuItemMapper) {
        return new NullableDtoListMapperImpl<>(menuItemMapper);
    }

    /**
     * A leaf mapper with no dependents in this module.
     */
    @Provides
    public NetworkAgreementMapper provideNetworkAgreementMapper() {
        return new NetworkAgreementMapper();
    }

    /**
     * A separate leaf from the single agreement mapper, with no shared dependencies.
     */
    @Provides
    public NetworkAgreementsMapper provideNetworkAgreementsMapper() {
        return new NetworkAgreementsMapper();
    }

    /**
     * A leaf, distinct from the expanded user booking mapper below.
     */
    @Provides
    public NetworkUserBookingMapper provideNetworkUserBookingMapper() {
        return new NetworkUserBookingMapper();
    }

    /**
     * The PaymentOption list this receives is built by provideNetworkPaymentOptionListMapper from
     * NetworkPaymentOptionMapper2, not from NetworkPaymentOptionMapper.
     */
    @Provides
    public NetworkLeaseInvoiceInitiatePaymentMapper provideNetworkLeaseInvoiceInitiatePaymentResponse(
            NullableDtoListMapper<PaymentOption, NetworkPaymentOption> paymentOptionMapper) {
        return new NetworkLeaseInvoiceInitiatePaymentMapper(paymentOptionMapper);
    }

    /**
     * Building one of these creates two NetworkSharingUserMapper instances, one passed directly
     * and one inside NetworkSharingMapper. It also creates two NetworkSharingUserProfileMapper
     * instances under them and two StringToBigDecimalMapper instances, one direct and one inside
     * NetworkSharingMapper.
     */
    @Provides
    public NetworkUserBookingExpandedMapper provideNetworkUserBookingExpandedMapper(NetworkSharingUserMapper networkSharingUserMapper,
                                                                                    NetworkSharingMapper networkSharingMapper,
                                                                                    StringToBigDecimalMapper stringToBigDecimalMapper) {
        // The constructor order is sharing user, sharing, decimal mapper. The sharing booking
        // expanded mapper below takes sharing first instead.
        return new NetworkUserBookingExpandedMapper(networkSharingUserMapper, networkSharingMapper, stringToBigDecimalMapper);
    }

    /**
     * This wraps the expanded booking mapper, not the plain NetworkUserBookingMapper.
     */
    @Provides
    public ListMapper<UserBookingExpanded, NetworkUserBookingExpanded> provideUserBookingListMapper(NetworkUserBookingExpandedMapper networkUserBookingExpandedMapper) {
        return new ListMapperImpl<>(networkUserBookingExpandedMapper);
    }

    /**
     * This combines the sharing user mapper, the flowscape mapper and the decimal mapper. The user
     * booking expanded mapper, the sharing booking expanded mapper and the Sharing ListMapper all
     * request it.
     */
    @Provides
    public NetworkSharingMapper provideNetworkSharingMapper(NetworkSharingUserMapper networkSharingUserMapper,
                                                            NetworkSharingFlowscapeMapper networkSharingFlowscapeMapper,
                                                            StringToBigDecimalMapper stringToBigDecimalMapper) {
        return new NetworkSharingMapper(networkSharingUserMapper, networkSharingFlowscapeMapper, stringToBigDecimalMapper);
    }

    /**
     * The key is <Sharing, NetworkSharing>, and its element mapper is the three-dependency sharing
     * mapper above.
     */
    @Provides
    public ListMapper<Sharing, NetworkSharing> provideSharingListMapper(NetworkSharingMapper networkSharingMapper) {
        return new ListMapperImpl<>(networkSharingMapper);
    }

    /**
     * A leaf, wrapped by the calendar day list binding.
     */
    @Provides
    public NetworkCalendarDayMapper provideNetworkCalendarDayMapper() {
        return new NetworkCalendarDayMapper();
    }

    /**
     * The key is <CalendarDayBookings, NetworkCalendarDayBookings>.
     */
    @Provides
    public ListMapper<CalendarDayBookings, NetworkCalendarDayBookings> provideNetworkCalendarDayListMapper(NetworkCalendarDayMapper networkCalendarDayMapper) {
        return new ListMapperImpl<>(networkCalendarDayMapper);
    }

    /**
     * A leaf, consumed only by NetworkSharingUserMapper.
     */
    @Provides
    public NetworkSharingUserProfileMapper provideNetworkSharingUserProfileMapper() {
        return new NetworkSharingUserProfileMapper();
    }

    /**
     * Four providers request this mapper: user booking expanded, sharing, sharing booking expand
     * user and sharing booking expanded. Each one pulls in its own profile mapper.
     */
    @Provides
    public NetworkSharingUserMapper provideNetworkSharingUserMapper(NetworkSharingUserProfileMapper networkSharingUserProfileMapper) {
        return new NetworkSharingUserMapper(networkSharingUserProfileMapper);
    }

    /**
     * This takes the sharing user mapper and the decimal mapper but not the sharing mapper. The
     * ListMapper<SharingBookingExpandUser, …> binding wraps it.
     */
    @Provides
    public NetworkSharingBookingExpandUserMapper provideNetworkSharingBookingExpandUserMapper(
            NetworkSharingUserMapper networkSharingUserMapper, StringToBigDecimalMapper stringToBigDecimalMapper) {
        return new NetworkSharingBookingExpandUserMapper(networkSharingUserMapper, stringToBigDecimalMapper);
    }

    /**
     * The constructor order here is sharing, sharing user, decimal mapper. Because
     * NetworkSharingMapper has its own sharing user mapper, one request yields two sharing user
     * mappers.
     */
    @Provides
    public NetworkSharingBookingExpandedMapper provideNetworkSharingBookingExpandedMapper(
            NetworkSharingMapper networkSharingMapper, NetworkSharingUserMapper networkSharingUserMapper, StringToBigDecimalMapper stringToBigDecimalMapper) {
        return new NetworkSharingBookingExpandedMapper(networkSharingMapper, networkSharingUserMapper, stringToBigDecimalMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkSharingBookingMapper provideNetworkSharingBookingMapper() {
        return new NetworkSharingBookingMapper();
    }

    /**
     * This wraps the expand-user booking mapper, not the expanded or plain booking mapper.
     */
    @Provides
    public ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> provideNetworkSharingBookingListMapper(NetworkSharingBookingExpandUserMapper networkSharingBookingExpandUserMapper) {
        return new ListMapperImpl<>(networkSharingBookingExpandUserMapper);
    }

    /**
     * This is the top of a three-level resource chain. Each level has its own list binding, and
     * each level's single-item mapper is built from the single-item mapper one level down.
     */
    @Provides
    public ListMapper<ResourceCategory, NetworkResourceCategory> provideNetworkResourceCategoryListMapper(NetworkResourceCategoryMapper networkResourceCategoryMapper) {
        return new ListMapperImpl<>(networkResourceCategoryMapper);
    }

    /**
     * This receives the single filtered-field mapper. The filtered-field list binding below is a
     * separate entry and is not what NetworkResourceCategoryMapper depends on.
     */
    @Provides
    public NetworkResourceCategoryMapper provideNetworkResourceCategoryMapper(NetworkResourceFilteredFieldMapper resourceFilteredFieldMapper) {
        return new NetworkResourceCategoryMapper(resourceFilteredFieldMapper);
    }

    /**
     * This is a standalone list binding for the middle level, keyed on the nested
     * ResourceFilterField types.
     */
    @Provides
    public ListMapper<ResourceCategory.ResourceFilterField, NetworkResourceCategory.NetworkResourceFilterField> provideNetworkResourceFilteredFieldListMapper(NetworkResourceFilteredFieldMapper networkResourceFilteredFieldMapper) {
        return new ListMapperImpl<>(networkResourceFilteredFieldMapper);
    }

    /**
     * This takes the single option mapper, the bottom level of the chain.
     */
    @Provides
    public NetworkResourceFilteredFieldMapper provideNetworkResourceFilteredFieldMapper(NetworkResourceFilterFieldOptionMapper resourceFilterFieldOptionMapper) {
        return new NetworkResourceFilteredFieldMapper(resourceFilterFieldOptionMapper);
    }

    /**
     * This is a standalone list binding for the innermost option types. The mapper chain above
     * does not use it.
     */
    @Provides
    public ListMapper<ResourceCategory.ResourceFilterField.ResourceFilterFieldOption, NetworkResourceCategory.NetworkResourceFilterField.NetworkResourceFilterFieldOption> provideNetworkResourceFilterFieldOptionListMapper(NetworkResourceFilterFieldOptionMapper networkResourceFilterFieldOptionMapper) {
        return new ListMapperImpl<>(networkResourceFilterFieldOptionMapper);
    }

    /**
     * A leaf; this is the bottom of the resource chain.
     */
    @Provides
    public NetworkResourceFilterFieldOptionMapper provideNetworkResourceFilterFieldOptionMapper() {
        return new NetworkResourceFilterFieldOptionMapper();
    }

    /**
     * A leaf from the domain mapper package, with no dependencies.
     */
    @Provides
    public IntervalToTimeSlotMapper provideIntervalToTimeSlotMapper() {
        return new IntervalToTimeSlotMapper();
    }

    /**
     * A leaf from the domain mapper package, unrelated to the booking mappers above apart from its
     * name.
     */
    @Provides
    public BookingToTimeSlotMapper provideBookingToTimeSlotMapper() {
        return new BookingToTimeSlotMapper();
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkCardTransactionStatusMapper provideNetworkCardTransactionStatusMapper() {
        return new NetworkCardTransactionStatusMapper();
    }

    /**
     * A leaf, wrapped by the guest list binding.
     */
    @Provides
    public NetworkGuestMapper provideNetworkGuestMapper() {
        return new NetworkGuestMapper();
    }

    /**
     * The key is <Guest, NetworkGuest>.
     */
    @Provides
    public ListMapper<Guest, NetworkGuest> provideNetworkGuestListMapper(NetworkGuestMapper networkGuestMapper) {
        return new ListMapperImpl<>(networkGuestMapper);
    }

    /**
     * This takes the single NetworkMenuItemMapper, not the menu-item list binding the menu mappers
     * use.
     */
    @Provides
    public NetworkPageItemMapper provideNetworkPageItemMapper(NetworkMenuItemMapper networkMenuItemMapper) {
        return new NetworkPageItemMapper(networkMenuItemMapper);
    }

    /**
     * NetworkMenuPagesMapper consumes this page item list, so it is a link in the client
     * configuration chain.
     */
    @Provides
    public ListMapper<PageItem, NetworkPageItem> provideNetworkPageItemListMapper(NetworkPageItemMapper networkPageItemMapper) {
        return new ListMapperImpl<>(networkPageItemMapper);
    }

    /**
     * This takes a ListMapper of page items and not a NullableDtoListMapper, matching the binding
     * above.
     */
    @Provides
    public NetworkMenuPagesMapper provideNetworkMenuPagesMapper(ListMapper<PageItem, NetworkPageItem> pageItemListMapper) {
        return new NetworkMenuPagesMapper(pageItemListMapper);
    }

    /**
     * This is the menu-pages list that the client configuration mapper requests.
     */
    @Provides
    public ListMapper<MenuPages, NetworkMenuPages> provideNetworkMenuPagesListMapper(NetworkMenuPagesMapper networkMenuPagesMapper) {
        return new ListMapperImpl<>(networkMenuPagesMapper);
    }

    /**
     * A leaf, wrapped by the device list binding.
     */
    @Provides
    public NetworkFcmDeviceMapper provideNetworkFcmDeviceMapper() {
        return new NetworkFcmDeviceMapper();
    }

    /**
     * The key is <FcmDevice, NetworkFcmDevice>.
     */
    @Provides
    public ListMapper<FcmDevice, NetworkFcmDevice> provideNetworkFcmDeviceListMapper(NetworkFcmDeviceMapper networkFcmDeviceMapper) {
        return new ListMapperImpl<>(networkFcmDeviceMapper);
    }

    /**
     * A leaf, wrapped by the notification list binding.
     */
    @Provides
    public NetworkNotificationMapper provideNetworkNotificationMapper() {
        return new NetworkNotificationMapper();
    }

    /**
     * The key is <Notification, NetworkNotification>, which is separate from the notification
     * action list.
     */
    @Provides
    public ListMapper<Notification, NetworkNotification> provideNetworkNotificationListMapper(NetworkNotificationMapper networkNotificationMapper) {
        return new ListMapperImpl<>(networkNotificationMapper);
    }

    /**
     * A leaf, wrapped by the action list binding.
     */
    @Provides
    public NetworkNotificationActionMapper provideNetworkNotificationActionMapper() {
        return new NetworkNotificationActionMapper();
    }

    /**
     * The key is <NotificationAction, NetworkNotificationAction>.
     */
    @Provides
    public ListMapper<NotificationAction, NetworkNotificationAction> provideNetworkNotificationListActionMapper(NetworkNotificationActionMapper networkNotificationActionMapper) {
        return new ListMapperImpl<>(networkNotificationActionMapper);
    }

    /**
     * A leaf; the ApiActivity list binding wraps it.
     */
    @Provides
    public NetworkActivityMapper provideNetworkActivityMapper() {
        return new NetworkActivityMapper();
    }

    /**
     * This is a separate leaf mapper. The activity list binding does not use it.
     */
    @Provides
    public HashMapActivityMapper provideHashMapActivityMapper() {
        return new HashMapActivityMapper();
    }

    /**
     * The method name mentions notifications, but the key is <ApiActivity, NetworkActivity>.
     */
    @Provides
    public ListMapper<ApiActivity, NetworkActivity> provideNetworkNotificationActivityListMapper(NetworkActivityMapper networkActivityMapper) {
        return new ListMapperImpl<>(networkActivityMapper);
    }

    /**
     * A leaf, wrapped by the IssueCategory list binding. It is separate from the V2 category
     * mapper.
     */
    @Provides
    public NetworkIssueCategoryMapper provideNetworkIssueCategoryMapper() {
        return new NetworkIssueCategoryMapper();
    }

    /**
     * A leaf requested by both the premise mapper and the premise leases mapper.
     */
    @Provides
    public NetworkMainEntranceMapper provideNetworkMainEntranceMapper() {
        return new NetworkMainEntranceMapper();
    }

    /**
     * This builds a premise mapper around its own main entrance mapper.
     */
    @Provides
    public NetworkPremiseMapper provideNetworkPremiseMapper(NetworkMainEntranceMapper networkMainEntranceMapper) {
        return new NetworkPremiseMapper(networkMainEntranceMapper);
    }

    /**
     * This receives a main entrance mapper twice, once directly and once inside the premise
     * mapper. Since nothing is scoped, these are two separate instances.
     */
    @Provides
    public NetworkPremiseLeasesMapper provideNetworkLeasesMapper(NetworkPremiseMapper networkPremiseMapper, NetworkMainEntranceMapper networkMainEntranceMapper) {
        return new NetworkPremiseLeasesMapper(networkPremiseMapper, networkMainEntranceMapper);
    }

    /**
     * A leaf, wrapped by the AccessKey list binding.
     */
    @Provides
    public NetworkAccessKeysMapper provideNetworkAccessKeysMapper() {
        return new NetworkAccessKeysMapper();
    }

    /**
     * A leaf. The network building list binding wraps it, and that list feeds
     * NetworkAuxiliaryDataMapper.
     */
    @Provides
    public NetworkFlowscapeBuildingMapper provideNetworkFlowscapeBuildingMapper() {
        return new NetworkFlowscapeBuildingMapper();
    }

    /**
     * A leaf. The DB building list binding wraps it, and that list feeds DBAuxiliaryDataMapper.
     */
    @Provides
    public DBFlowscapeBuildingMapper provideDBFlowscapeBuildingMapper() {
        return new DBFlowscapeBuildingMapper();
    }

    /**
     * A leaf, consumed only by NetworkSharingMapper.
     */
    @Provides
    public NetworkSharingFlowscapeMapper provideNetworkSharingFlowscapeMapper() {
        return new NetworkSharingFlowscapeMapper();
    }

    /**
     * The parameter named networkFlowscapeBuildingMapper is of type DBFlowscapeBuildingMapper, so
     * this list wraps the database building mapper. Its key ends in DBBuilding.
     */
    @Provides
    public NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding> provideDBFlowscapeBuildingListMapper (
            DBFlowscapeBuildingMapper networkFlowscapeBuildingMapper) {
        return new NullableDtoListMapperImpl<>(networkFlowscapeBuildingMapper);
    }

    /**
     * This is the database auxiliary data mapper, built from the DB building list.
     * DBCommunityMapper requests it.
     */
    @Provides
    public DBAuxiliaryDataMapper provideDBAuxiliaryDataMapper(NullableDtoListMapper<AuxiliaryData.Flowscape.Building, DBBuilding> buildingListMapper) {
        return new DBAuxiliaryDataMapper(buildingListMapper);
    }

    /**
     * The key ends in the nested NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding type, which
     * keeps it distinct from the DBBuilding list even though the first type is the same.
     */
    @Provides
    public NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> provideNetworkFlowscapeBuildingListMapper (
            NetworkFlowscapeBuildingMapper networkFlowscapeBuildingMapper) {
        return new NullableDtoListMapperImpl<>(networkFlowscapeBuildingMapper);
    }

    /**
     * NetworkCommunityMapper requests this, so every community mapper instance carries its own
     * building list and its own building mapper.
     */
    @Provides
    public NetworkAuxiliaryDataMapper provideNetworkAuxiliaryDataMapper(NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> networkBuildingsMapper) {
        return new NetworkAuxiliaryDataMapper(networkBuildingsMapper);
    }

    /**
     * This wraps NetworkPremiseLeasesMapper for the <PremiseLease, NetworkLeases> key.
     */
    @Provides
    public ListMapper<PremiseLease, NetworkLeases> provideNetworkLeasesListMapper(NetworkPremiseLeasesMapper networkPremiseLeasesMapper) {
        return new ListMapperImpl<>(networkPremiseLeasesMapper);
    }

    /**
     * The element mapper is provided further down and depends on NetworkCommunityMapper, so each
     * list mapper built here carries a full network community subtree.
     */
    @Provides
    public ListMapper<MembershipLease, NetworkMembershipLeases> provideNetworkMembershipLeasesListMapper(NetworkMembershipLeasesMapper networkMembershipLeasesMapper) {
        return new ListMapperImpl<>(networkMembershipLeasesMapper);
    }

    /**
     * The key is <AccessKey, NetworkAccessKey>.
     */
    @Provides
    public ListMapper<AccessKey, NetworkAccessKey> provideAccessKeysListMapper(NetworkAccessKeysMapper networkAccessKeysMapper) {
        return new ListMapperImpl<>(networkAccessKeysMapper);
    }

    /**
     * This is the first-version category list. The V2 list below uses different types on both
     * sides.
     */
    @Provides
    public ListMapper<IssueCategory, NetworkIssueCategory> provideNetworkIssueCategoryListMapper(NetworkIssueCategoryMapper networkIssueCategoryMapper) {
        return new ListMapperImpl<>(networkIssueCategoryMapper);
    }

    /**
     * The key is <IssueCategoryV2, NetworkIssueCategoryV2>, and it wraps the V2 category mapper
     * provided below.
     */
    @Provides
    public ListMapper<IssueCategoryV2, NetworkIssueCategoryV2> provideNetworkIssueCategoryV2ListMapper(NetworkIssueCategoryV2Mapper networkIssueCategoryV2Mapper) {
        return new ListMapperImpl<>(networkIssueCategoryV2Mapper);
    }

    /**
     * A leaf, requested by the marketplace mapper and by the product list binding.
     */
    @Provides
    public NetworkMarketplaceProductMapper provideNetworkMarketplaceProductMapper() {
        return new NetworkMarketplaceProductMapper();
    }

    /**
     * A leaf requested by both expanded issue mappers and by the V2 category list binding.
     */
    @Provides
    public NetworkIssueCategoryV2Mapper provideNetworkIssueCategoryV2Mapper() {
        return new NetworkIssueCategoryV2Mapper();
    }

    /**
     * A leaf, consumed only by NetworkIssueEventMapper.
     */
    @Provides
    public NetworkIssueV2Mapper provideNetworkIssueV2Mapper() {
        return new NetworkIssueV2Mapper();
    }

    /**
     * NetworkIssueV2ExpandedMapper and NetworkIssueExpandedV2Mapper are different classes. This
     * one combines the V2 category mapper with the author mapper, and the other combines the
     * category mapper with the event mapper.
     */
    @Provides
    public NetworkIssueV2ExpandedMapper provideNetworkIssueV2ExpandedMapper(NetworkIssueCategoryV2Mapper categoryV2Mapper,
                                                                            NetworkAuthorMapper authorMapper) {
        return new NetworkIssueV2ExpandedMapper(categoryV2Mapper, authorMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkIssueMessageMapper provideNetworkIssueMessageMapper() {
        return new NetworkIssueMessageMapper();
    }

    /**
     * Through NetworkIssueEventMapper, this also pulls in the V2 issue mapper, the changed-fields
     * mapper and an author mapper with its permission list, user types and user mini mappers.
     */
    @Provides
    public NetworkIssueExpandedV2Mapper provideNetworkIssueExpandedV2Mapper(NetworkIssueCategoryV2Mapper issueCategoryV2Mapper,
                                                                            NetworkIssueEventMapper networkIssueEventMapper) {
        return new NetworkIssueExpandedV2Mapper(issueCategoryV2Mapper, networkIssueEventMapper);
    }

    /**
     * The parameter is named networkIssueV2ExpandedMapper but its type is
     * NetworkIssueExpandedV2Mapper, so this list wraps the mapper built from category and event
     * mappers.
     */
    @Provides
    public ListMapper<IssueExpandedV2, NetworkIssueExpandedV2> provideNetworkIssueV2ListMapper(NetworkIssueExpandedV2Mapper networkIssueV2ExpandedMapper) {
        return new ListMapperImpl<>(networkIssueV2ExpandedMapper);
    }

    /**
     * A leaf, consumed only by NetworkIssueEventMapper.
     */
    @Provides
    public NetworkChangedFieldsMapper provideNetworkChangedFieldsMapper() {
        return new NetworkChangedFieldsMapper();
    }

    /**
     * Three inputs are passed in this order: the V2 issue mapper, the changed-fields mapper, and
     * the author mapper.
     */
    @Provides
    public NetworkIssueEventMapper provideNetworkIssueEventMapper(NetworkIssueV2Mapper issueV2Mapper,
                                                                  NetworkChangedFieldsMapper changedFieldsMapper,
                                                                  NetworkAuthorMapper authorMapper) {
        return new NetworkIssueEventMapper(issueV2Mapper, changedFieldsMapper, authorMapper);
    }

    /**
     * The history mapper wraps a single event mapper and builds a full author subtree through it.
     */
    @Provides
    public NetworkIssueHistoryMapper provideNetworkIssueHistoryMapper(NetworkIssueEventMapper eventMapper) {
        return new NetworkIssueHistoryMapper(eventMapper);
    }

    /**
     * The key is <IssueHistory, NetworkIssueHistory>.
     */
    @Provides
    public ListMapper<IssueHistory, NetworkIssueHistory> provideNetworkHistoryListMapper(NetworkIssueHistoryMapper networkIssueHistoryMapper) {
        return new ListMapperImpl<>(networkIssueHistoryMapper);
    }

    /**
     * This is the middle of the marketplace chain: the product mapper goes into this mapper, and
     * this mapper goes into the basket mapper.
     */
    @Provides
    public NetworkMarketplaceMapper provideNetworkMarketplaceMapper(NetworkMarketplaceProductMapper networkMarketplaceProductMapper) {
        return new NetworkMarketplaceMapper(networkMarketplaceProductMapper);
    }

    /**
     * The basket mapper receives a marketplace mapper, which holds its own product mapper.
     */
    @Provides
    public NetworkBasketMapper provideNetworkBasketMapper(NetworkMarketplaceMapper networkMarketplaceMapper) {
        return new NetworkBasketMapper(networkMarketplaceMapper);
    }

    /**
     * This list wraps the product mapper directly and does not go through the marketplace or
     * basket mapper. Its key uses nested types on both sides.
     */
    @Provides
    public ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct> provideNetworkMarketPlaceProductListMapper(
            NetworkMarketplaceProductMapper networkMarketplaceProductMapper) {
        return new ListMapperImpl<>(networkMarketplaceProductMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkMarketplaceProductOffsiteUrlMapper provideNetworkMarketplaceProductOffsiteUrlMapper() {
        return new NetworkMarketplaceProductOffsiteUrlMapper();
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkPaymentContractorTokenMapper provideNetworkPaymentContractorTokenMapper() {
        return new NetworkPaymentContractorTokenMapper();
    }

    /**
     * This is a separate leaf from NetworkPaymentOptionMapper2. In this module, the payment option
     * list and the order mapper are both built from Mapper2 and not from this class.
     */
    @Provides
    public NetworkPaymentOptionMapper provideNetworkPaymentOptionMapper() {
        return new NetworkPaymentOptionMapper();
    }

    /**
     * A leaf requested by the PaymentOption list binding and directly by NetworkOrderMapper.
     */
    @Provides
    public NetworkPaymentOptionMapper2 provideNetworkPaymentOptionMapper2() {
        return new NetworkPaymentOptionMapper2();
    }

    /**
     * The parameter is named networkPaymentOptionMapper, but its type is
     * NetworkPaymentOptionMapper2, and that is what gets wrapped. The lease invoice
     * initiate-payment mapper consumes this list.
     */
    @Provides
    public NullableDtoListMapper<PaymentOption, NetworkPaymentOption> provideNetworkPaymentOptionListMapper (
            NetworkPaymentOptionMapper2 networkPaymentOptionMapper) {
        return new NullableDtoListMapperImpl<>(networkPaymentOptionMapper);
    }

    /**
     * This list is declared before its element mapper's provider, which Dagger allows.
     * NetworkPartnerMapper consumes it.
     */
    @Provides
    public NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory> provideNetworkPartnerCategoryMapperListMapper (NetworkPartnerCategoryMapper networkPartnerCategoryMapper) {
        return new NullableDtoListMapperImpl<>(networkPartnerCategoryMapper);
    }

    /**
     * A leaf, wrapped by the partner category list binding.
     */
    @Provides
    public NetworkPartnerCategoryMapper provideNetworkPartnerCategoryMapper(){
        return new NetworkPartnerCategoryMapper();
    }

    /**
     * A leaf, consumed only by NetworkPartnerMapper.
     */
    @Provides
    public NetworkPartnerTypeMapper provideNetworkPartnerTypeMapper(){
        return new NetworkPartnerTypeMapper();
    }

    /**
     * The constructor order is category list, then partner type mapper.
     */
    @Provides
    public NetworkPartnerMapper provideNetworkPartnerMapper(NullableDtoListMapper<PartnerCategory, NetworkPartnerCategory> partnerCategoryListMapper,
                                                            NetworkPartnerTypeMapper networkPartnerTypeMapper){
        return new NetworkPartnerMapper(partnerCategoryListMapper, networkPartnerTypeMapper);
    }

    /**
     * The only dependency is a StringToBigDecimalMapper instance.
     */
    @Provides
    public NetworkPriceLineMapper provideNetworkPriceLineMapper(StringToBigDecimalMapper stringToBigDecimalMapper) {
        return new NetworkPriceLineMapper(stringToBigDecimalMapper);
    }

    /**
     * NetworkOrderMapper consumes this price-line list.
     */
    @Provides
    public NullableDtoListMapper<PriceLine, NetworkPriceLine> provideNetworkPriceLineListMapper(NetworkPriceLineMapper networkPriceLineMapper) {
        return new NullableDtoListMapperImpl<>(networkPriceLineMapper);
    }

    /**
     * Four dependencies go in, in this order: payment option Mapper2, partner mapper, price-line
     * list, and decimal mapper. One order mapper therefore also creates a partner type mapper, a
     * partner category list and a second decimal mapper inside the price-line mapper.
     */
    @Provides
    public NetworkOrderMapper provideNetworkOrderMapper(NetworkPaymentOptionMapper2 networkPaymentOptionMapper2,
                                                        NetworkPartnerMapper networkPartnerMapper,
                                                        NullableDtoListMapper<PriceLine, NetworkPriceLine> networkPriceLineListMapper,
                                                        StringToBigDecimalMapper stringToBigDecimalMapper) {
        return new NetworkOrderMapper(networkPaymentOptionMapper2, networkPartnerMapper, networkPriceLineListMapper, stringToBigDecimalMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkCheckoutResponseMapper provideNetworkCheckoutResponseMapper() {
        return new NetworkCheckoutResponseMapper();
    }

    /**
     * The method name says list, but this returns the single-item order line mapper that the next
     * provider wraps.
     */
    @Provides
    public NetworkOrderLineMapper provideOrderLineListMapper() {
        return new NetworkOrderLineMapper();
    }

    /**
     * The key is <OrderLine, NetworkOrderLine>. NetworkOrderLine comes from the shared library
     * package, not from this app's network models.
     */
    @Provides
    public ListMapper<OrderLine, NetworkOrderLine> provideOrderLineListMapperImpl(NetworkOrderLineMapper orderLineMapper) {
        return new ListMapperImpl<>(orderLineMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkOrderLinesRefundStatusMapper provideNetworkOrderLinesRefundStatusMapper() {
        return new NetworkOrderLinesRefundStatusMapper();
    }

    /**
     * This needs a NetworkCommunityMapper. Each instance therefore owns a role mapper, a
     * permission list, an auxiliary data mapper and a building list.
     */
    @Provides
    public NetworkMembershipLeasesMapper provideNetworkMembershipLeasesMapper(NetworkCommunityMapper networkCommunityMapper) {
        return new NetworkMembershipLeasesMapper(networkCommunityMapper);
    }

    /**
     * A leaf, wrapped by the file category list binding.
     */
    @Provides
    public NetworkFileCategoryMapper provideFileCategoryMapper() {
        return new NetworkFileCategoryMapper();
    }

    /**
     * The source type NetworkFileCategory comes from the shared library package, while
     * FileCategory is a domain entity of this app.
     */
    @Provides
    public ListMapper<FileCategory, NetworkFileCategory> provideFileCategoryListMapperImpl(NetworkFileCategoryMapper categoryMapper) {
        return new ListMapperImpl<>(categoryMapper);
    }

    /**
     * A leaf with six consumers here: the user booking expanded, sharing, sharing booking expand
     * user, sharing booking expanded, price line and order mappers. Each of them gets its own
     * instance.
     */
    @Provides
    public StringToBigDecimalMapper provideStringToBigDecimalMapper() {
        return new StringToBigDecimalMapper();
    }

    /**
     * A leaf, wrapped by the library entry list binding.
     */
    @Provides
    public NetworkLibraryEntryMapper provideLibraryEntryMapper() {
        return new NetworkLibraryEntryMapper();
    }

    /**
     * The key is <LibraryEntry, NetworkLibraryEntry>, and its source type comes from the shared
     * library package.
     */
    @Provides
    public ListMapper<LibraryEntry, NetworkLibraryEntry> provideLibraryEntryListMapperImpl(NetworkLibraryEntryMapper libraryEntryMapper) {
        return new ListMapperImpl<>(libraryEntryMapper);
    }

    /**
     * A leaf, wrapped by the library category list binding.
     */
    @Provides
    public NetworkLibraryCategoryMapper provideNetworkLibraryCategoryMapper() {
        return new NetworkLibraryCategoryMapper();
    }

    /**
     * The method name mentions MapperImpl, but the key is ListMapper<LibraryCategory,
     * NetworkLibraryCategory>.
     */
    @Provides
    public ListMapper<LibraryCategory, NetworkLibraryCategory> provideNetworkLibraryCategoryMapperImpl(NetworkLibraryCategoryMapper libraryCategoryMapper) {
        return new ListMapperImpl<>(libraryCategoryMapper);
    }

    /**
     * Each author list gets its own NetworkAuthorMapper, with its own permission list, user types
     * mapper and user mini mapper.
     */
    @Provides
    public ListMapper<Author, NetworkAuthor> provideNetworkAuthorMapperImpl(NetworkAuthorMapper authorMapper) {
        return new ListMapperImpl<>(authorMapper);
    }

    /**
     * A leaf, consumed only by NetworkListUserMapper.
     */
    @Provides
    public NetworkProfileMapper provideNetworkProfileMapper() {
        return new NetworkProfileMapper();
    }

    /**
     * The constructor order is profile mapper, then user types mapper.
     */
    @Provides
    public NetworkListUserMapper provideNetworkListUserMapper(NetworkProfileMapper profileMapper, UserTypesMapper userTypesMapper) {
        return new NetworkListUserMapper(profileMapper, userTypesMapper);
    }

    /**
     * The target type ListUser comes from the shared library package, not from this app's domain
     * entities.
     */
    @Provides
    public ListMapper<ListUser, NetworkListUser> provideNetworkListUserMapperImpl(NetworkListUserMapper listUserMapper) {
        return new ListMapperImpl<>(listUserMapper);
    }

    /**
     * A leaf, wrapped by the contact category list binding.
     */
    @Provides
    public NetworkContactCategoryMapper provideNetworkContactCategoryMapper() {
        return new NetworkContactCategoryMapper();
    }

    /**
     * The key is <ContactCategory, NetworkContactCategory>. Both types come from the shared
     * library package.
     */
    @Provides
    public ListMapper<ContactCategory, NetworkContactCategory> provideNetworkContactCategoryMapperImpl(NetworkContactCategoryMapper networkContactCategoryMapper) {
        return new ListMapperImpl<>(networkContactCategoryMapper);
    }

    /**
     * This takes a user types mapper. NetworkContactMapper requests it, and so does the contact
     * child list binding.
     */
    @Provides
    public NetworkContactChildMapper provideNetworkContactChildMapper(UserTypesMapper userTypesMapper) {
        return new NetworkContactChildMapper(userTypesMapper);
    }

    /**
     * This is one of two ListMapper<Contact, …> keys. This one maps NetworkContactChild, and the
     * other maps NetworkContact.
     */
    @Provides
    public ListMapper<Contact, NetworkContactChild> provideNetworkContactChildMapperImpl(NetworkContactChildMapper networkContactChildMapper) {
        return new ListMapperImpl<>(networkContactChildMapper);
    }

    /**
     * This takes the child mapper and a user types mapper of its own, so one contact mapper holds
     * two separate user types mappers, one directly and one inside the child mapper.
     */
    @Provides
    public NetworkContactMapper provideNetworkContactMapper(NetworkContactChildMapper networkContactChildMapper, UserTypesMapper userTypesMapper) {
        return new NetworkContactMapper(networkContactChildMapper, userTypesMapper);
    }

    /**
     * This is the NetworkContact variant of the Contact list keys.
     */
    @Provides
    public ListMapper<Contact, NetworkContact> provideNetworkContactMapperImpl(NetworkContactMapper networkContactMapper) {
        return new ListMapperImpl<>(networkContactMapper);
    }

    /**
     * A leaf; this is the bottom of the survey chain.
     */
    @Provides
    public NetworkSurveyOptionMapper provideNetworkSurveyOptionMapper() {
        return new NetworkSurveyOptionMapper();
    }

    /**
     * This is built from the user mini mapper, not from NetworkSignatoryMapper.
     */
    @Provides
    public NetworkSignatoriesMapper provideNetworkSignatoriesMapper(NetworkUserMiniMapper networkUserMapper) {
        return new NetworkSignatoriesMapper(networkUserMapper);
    }

    /**
     * This is the innermost survey list, keyed on the doubly nested SurveyOption type.
     */
    @Provides
    public NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> provideNetworkSurveyOptionListMapper(NetworkSurveyOptionMapper networkSurveyOptionMapper) {
        return new NullableDtoListMapperImpl<>(networkSurveyOptionMapper);
    }

    /**
     * A leaf, consumed only by NetworkSignableDocumentMapper.
     */
    @Provides
    public NetworkScriveMapper provideNetworkScriveMapper() {
        return new NetworkScriveMapper();
    }

    /**
     * The question mapper receives the option list. It does not receive the single option mapper.
     */
    @Provides
    public NetworkSurveyQuestionMapper provideNetworkSurveyQuestionMapper(NullableDtoListMapper<Survey.SurveyQuestion.SurveyOption, NetworkSurveyOption> networkSurveyOptionListMapper) {
        return new NetworkSurveyQuestionMapper(networkSurveyOptionListMapper);
    }

    /**
     * The constructor order is signatories, then scrive mapper.
     */
    @Provides
    public NetworkSignableDocumentMapper provideNetworkSignableDocumentMapper(NetworkSignatoriesMapper networkSignatoriesMapper,
                                                                              NetworkScriveMapper networkScriveMapper) {
        return new NetworkSignableDocumentMapper(networkSignatoriesMapper,networkScriveMapper);
    }

    /**
     * The parameter is named networkSurveyQuestionListMapper, but it is the single question
     * mapper, and this provider wraps it into the question list.
     */
    @Provides
    public NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> provideNetworkSurveyListQuestionMapper(NetworkSurveyQuestionMapper networkSurveyQuestionListMapper) {
        return new NullableDtoListMapperImpl<>(networkSurveyQuestionListMapper);
    }

    /**
     * This is the top of the survey chain: survey, question list, question mapper, option list,
     * option mapper. Each level is created fresh per request.
     */
    @Provides
    public NetworkSurveyMapper provideNetworkSurveyMapper(NullableDtoListMapper<Survey.SurveyQuestion, NetworkSurveyQuestion> networkSurveyListQuestionMapper) {
        return new NetworkSurveyMapper(networkSurveyListQuestionMapper);
    }

    /**
     * The key is <Survey, NetworkSurvey>.
     */
    @Provides
    public ListMapper<Survey, NetworkSurvey> provideNetworkSurveyListMapper(NetworkSurveyMapper networkSurveyMapper) {
        return new ListMapperImpl<>(networkSurveyMapper);
    }

    /**
     * A leaf, wrapped by the answer list binding.
     */
    @Provides
    public NetworkSurveyAnswerMapper provideNetworkSurveyAnswerMapper() {
        return new NetworkSurveyAnswerMapper();
    }

    /**
     * This is a ListMapper, not a NullableDtoListMapper, and NetworkSurveyAnswersMapper requests
     * exactly that type.
     */
    @Provides
    public ListMapper<SurveyAnswer, NetworkSurveyAnswer> provideNetworkSurveyListAnswerMapper(NetworkSurveyAnswerMapper networkSurveyAnswerMapper) {
        return new ListMapperImpl<>(networkSurveyAnswerMapper);
    }

    /**
     * The key is <SignableDocument, NetworkSignableDocument>, and it wraps the two-dependency
     * document mapper above.
     */
    @Provides
    public ListMapper<SignableDocument, NetworkSignableDocument> provideNetworkSignableDocumentListMapper(NetworkSignableDocumentMapper networkSignableDocumentMapper) {
        return new ListMapperImpl<>(networkSignableDocumentMapper);
    }

    /**
     * This receives the answer ListMapper.
     */
    @Provides
    public NetworkSurveyAnswersMapper provideNetworkSurveyAnswersMapper(ListMapper<SurveyAnswer, NetworkSurveyAnswer> networkSurveyAnswerListMapper) {
        return new NetworkSurveyAnswersMapper(networkSurveyAnswerListMapper);
    }

    /**
     * A leaf, consumed only by the consumption overview mapper.
     */
    @Provides
    public NetworkEnergyResourceMapper provideNetworkEnergyResourceMapper() {
        return new NetworkEnergyResourceMapper();
    }

    /**
     * The overview mapper's only dependency is an energy resource mapper.
     */
    @Provides
    public NetworkConsumptionOverviewMapper provideNetworkConsumptionOverviewMapper(NetworkEnergyResourceMapper networkEnergyResourceMapper) {
        return new NetworkConsumptionOverviewMapper(networkEnergyResourceMapper);
    }

    /**
     * A leaf with no dependents in this module. The signatories mapper does not use it.
     */
    @Provides
    public NetworkSignatoryMapper provideNetworkSignatoryMapper() {
        return new NetworkSignatoryMapper();
    }

    /**
     * This is the fifth consumer of UserTypesMapper.
     */
    @Provides
    public NetworkLeasorMapper provideNetworkLeasorMapper(UserTypesMapper userTypesMapper) {
        return new NetworkLeasorMapper(userTypesMapper);
    }

    /**
     * The lease mini mapper holds a leasor mapper, which in turn holds a user types mapper.
     */
    @Provides
    public NetworkLeaseMiniMapper provideNetworkLeaseMiniMapper(NetworkLeasorMapper networkLeasorMapper) {
        return new NetworkLeaseMiniMapper(networkLeasorMapper);
    }

    /**
     * A leaf, consumed only by the lease invoice expand-lease mapper.
     */
    @Provides
    public LeaseInvoiceStatusMapper provideLeaseInvoiceStatusMapper() {
        return new LeaseInvoiceStatusMapper();
    }

    /**
     * The constructor order is lease mini mapper, then status mapper.
     */
    @Provides
    public NetworkLeaseInvoiceExpandLeaseMapper provideNetworkLeaseInvoiceExpandLeaseMapper(NetworkLeaseMiniMapper networkLeaseMiniMapper,
                                                                                            LeaseInvoiceStatusMapper leaseInvoiceStatusMapper){
        return new NetworkLeaseInvoiceExpandLeaseMapper(networkLeaseMiniMapper, leaseInvoiceStatusMapper);
    }

    /**
     * The key is <LeaseInvoiceExpandLease, NetworkInvoiceExpandLease>. It shares its source type
     * with the WalletListItem invoice list but has a different target type.
     */
    @Provides
    public ListMapper<LeaseInvoiceExpandLease,NetworkInvoiceExpandLease> provideNetworkLeaseInvoiceExpandLeaseListMapper(NetworkLeaseInvoiceExpandLeaseMapper networkLeaseInvoiceExpandLeaseMapper){
        return new ListMapperImpl<>(networkLeaseInvoiceExpandLeaseMapper);
    }

    /**
     * The third consumer of NetworkFolioUserMapper, with its own instance.
     */
    @Provides
    public NetworkFolioMapper provideNetworkFolioMapper(NetworkFolioUserMapper networkFolioUserMapper) {
        return new NetworkFolioMapper(networkFolioUserMapper);
    }

    /**
     * This list has Folio as its target type, unlike the WalletListItem folio list, which uses the
     * monthly invoice mapper.
     */
    @Provides
    public ListMapper<Folio,NetworkFolio> provideNetworkFolioMapperListMapper(NetworkFolioMapper networkFolioMapper) {
        return new ListMapperImpl<>(networkFolioMapper);
    }

    /**
     * A leaf with no dependents in this module.
     */
    @Provides
    public NetworkNotificationEventMapper provideNetworkNotificationEventMapper() {
        return new NetworkNotificationEventMapper();
    }

    /**
     * A leaf, consumed only by the payment method category mapper.
     */
    @Provides
    public NetworkAssetsUrlsMapper provideNetworkAssetsUrlsMapper() {
        return new NetworkAssetsUrlsMapper();
    }

    /**
     * Each category mapper holds its own assets URLs mapper.
     */
    @Provides
    public NetworkPaymentMethodCategoryMapper provideNetworkPaymentMethodCategoryMapper(NetworkAssetsUrlsMapper assetsUrlsMapper) {
        return new NetworkPaymentMethodCategoryMapper(assetsUrlsMapper);
    }

    /**
     * NetworkPaymentContractorSessionMapper consumes this category list.
     */
    @Provides
    public ListMapper<PaymentMethodCategory,NetworkPaymentMethodCategory> provideNetworkPaymentMethodCategoryListMapper(NetworkPaymentMethodCategoryMapper networkPaymentMethodCategoryMapper){
        return new ListMapperImpl<>(networkPaymentMethodCategoryMapper);
    }

    /**
     * This is the top of the payment chain: session mapper, category list, category mapper, assets
     * URLs mapper. The session mapper requests the ListMapper type and not a
     * NullableDtoListMapper.
     */
    @Provides
    public NetworkPaymentContractorSessionMapper provideNetworkPaymentContractorSessionMapper(ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory> paymentMethodCategoryListMapper) {
        return new NetworkPaymentContractorSessionMapper(paymentMethodCategoryListMapper);
    }
}
