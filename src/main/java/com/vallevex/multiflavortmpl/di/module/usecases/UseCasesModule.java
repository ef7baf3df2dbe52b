/*
 * Builds the app's domain use cases for the dependency graph. Each @Provides method takes whatever
 * repositories, executors, mappers or other use cases its use case needs as parameters, or none at
 * all, and returns a newly constructed instance. Dagger resolves every parameter by type from the
 * component, so some use cases here are assembled from others provided in this module. For
 * example, the modified flavor identifier feeds both the minimum app version check and the
 * identity hub URL. No method carries a scope annotation, so Dagger calls the provider again for
 * every injection point. Declaration order has no effect on resolution.
 */
package com.vallevex.multiflavortmpl.di.module.usecases;

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs;
import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper;
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread;
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromCodeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromNotificationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationFromBundleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationNavigationType;
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkActivityReadUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkAllNotificationsAsSeenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.GetAnalyticsNameFromMenuItem;
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.GetAppAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.PostAcceptedAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetIdHubUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetRedirectUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetStateIdUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsBankIdUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsDocumentSigningSuccessUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsMatchingRedirectUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsStateIdFromUriValidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.IsTmplAppUriUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.author.GetUserAsAuthorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetDynamicTimeSlotsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.bookabletimeslot.GetIntervalTimeSlotsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetCalendarDayBookingStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.calendarday.GetDateOnMonthChangeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetFullyBookedWithOwnBookingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.calendardecorators.GetHasOwnBookingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterMenuItemFromModuleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.FilterPageItemByItemTypeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetFilteredMenuItemsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetLandingPageMenuItemsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetNavBarSortedItemsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.DeleteSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetAllCommunityNotifications;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesFromApiUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityFromNotificationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetConcatArrayCommunitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityGroupRoleUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSwishHintByCommunityType;
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.consumption.GetConsumptionOverviewUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.contactcategories.GetContactCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetContactsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetPresentableContactTitlesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.GetUtcZonedDateTimeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.GetZonedDateTimeAtStartOfDayUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.GetZonedDateTimeWithTimeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateAtStartOfDayUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.dates.ParseLocalDateInUtcUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.daypass.GetDayPassTabEnabled;
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.DeleteFcmDeviceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.GetFcmDevicesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.PatchFcmDeviceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.PostFcmDeviceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.files.GetFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.flowscape.EnableFlowscapeToggleButtonUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.flowscape.GetFlowscapeDataUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetFoliosUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetMonthlyInvoiceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.DeleteGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.ExceedsInvitationLengthUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.GetGuestsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.PatchGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.PostGuestUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.guests.ResendGuestInvitationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetCompletionDateAsMessageEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetConfirmationAsMessageEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetDescriptionAsMessageEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetFilteredIssueHistoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoriesV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueCategoryV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueChangeFieldEventsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueHistoryWithDividerUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssuesV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLastIssueEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueMessageUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.PostIssueV2UseCase;
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.ReadIssueActivitiesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetInvoiceUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoicesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetLeaseContractStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetAvailableForUploadLibraryCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetFileCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.GetGeneralizedCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.PostFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.library.PostLibraryFileUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.main.CheckUserInfoMissingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.math.money.CalculateMoneyForDurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.myProfile.GetCompleteAddressUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.notificationEvents.GetNotificationEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.notificationmanager.GetNotificationEnabledUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.LoginUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.GetHasSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.SaveSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderLinesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrdersUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetTotalRefundAmountUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.IsRefundableGroupOrderUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.RefundOrderLineUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorSessionUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.GetCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.publicCard.PatchCardTransactionStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.residents.CanEditResidentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.residents.CanInviteOtherUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetPaginatedSharingBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.GetSharingBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.PostSharingBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharingbooking.ShouldGetBookingsOnMonthChangeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharinginterval.GetSharingIntervalsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPaginatedSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPrivateSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetPublicSharingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetResourceCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingBookingExpandedUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.GetSharingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresBasketPaymentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.RequiresSwishPaymentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.sharings.search.HasFilterParamsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.shortcuts.CanOpenReportIssueShortcutUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.EnableSignedDocumentsOnRequestErrorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetMySignedDateUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentLocalizedStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignatoryUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignedDocumentsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.CheckSetDebugModeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugHashKeyUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugHashKeyUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.GetSurveyUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.GetSurveysUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.surveys.PostSurveyUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.AddSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.DeleteSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetLocalizedSveaWalletErrorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaEnvironmentUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.RegisterSveaUserTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.svea.UpdateSveaCardsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserAccountUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserOtherUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUsersUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeMultipartUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeParamsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingDisplaySwishBtnUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.BookingVisibleStatusUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.DeleteBookingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingOwnSharingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingRequestsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetPaginatedBookingsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.PatchBookingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.EnablePoweredByUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.GetMainToolbarTitleUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.GetServerTextIndicatorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.PlayServicesIsAvailableUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidEmailUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.version.GetMinimumAppVersionUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.version.GetVisibleAppVersionUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.wallet.GetOrderOldUseCase;
import com.vallevex.multiflavortmpl.domain.mapper.BookingToTimeSlotMapper;
import com.vallevex.multiflavortmpl.domain.mapper.IntervalToTimeSlotMapper;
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
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository;
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository;
import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository;
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository;
import com.vallevex.multiflavortmpl.domain.repository.OnBoardingRepository;
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository;
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository;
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

import dagger.Module;
import dagger.Provides;

@Module
public class UseCasesModule {

    /**
     * Repository-backed user lookup that also receives the ThreadExecutor and PostExecutionThread.
     * Dagger stops the build if the component cannot supply any of these three parameter types.
     */
    @Provides
    GetUserUseCase provideGetUserUseCase(final UserProfileRepository userProfileRepository,
                                         final ThreadExecutor threadExecutor,
                                         final PostExecutionThread postExecutionThread) {
        return new GetUserUseCase(userProfileRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Shares the UserProfileRepository binding with the other user-profile use cases in this
     * module. Whether they see one repository instance depends on how that repository is bound,
     * not on this module.
     */
    @Provides
    DeleteUserMeFromDbUseCase provideDeleteUserMeFromDbUseCase(final UserProfileRepository userProfileRepository,
                                                               final ThreadExecutor threadExecutor,
                                                               final PostExecutionThread postExecutionThread) {
        return new DeleteUserMeFromDbUseCase(userProfileRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name drops "Account", but Dagger binds by the returned DeleteUserAccountUseCase,
     * so that is the type callers must inject.
     */
    @Provides
    DeleteUserAccountUseCase provideDeleteUserUseCase(final UserProfileRepository userProfileRepository,
                                                      final ThreadExecutor threadExecutor,
                                                      final PostExecutionThread postExecutionThread) {
        return new DeleteUserAccountUseCase(userProfileRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Takes the same three collaborators, in the same order, as the params-based patch provider
     * below.
     */
    @Provides
    PatchUserMeMultipartUseCase providePatchUserMeMultipartUseCase(final UserProfileRepository userProfileRepository,
                                                                   final ThreadExecutor threadExecutor,
                                                                   final PostExecutionThread postExecutionThread) {
        return new PatchUserMeMultipartUseCase(userProfileRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PatchUserMeParamsUseCase providePatchUserMeParamsUseCase(final UserProfileRepository userProfileRepository,
                                                             final ThreadExecutor threadExecutor,
                                                             final PostExecutionThread postExecutionThread) {
        return new PatchUserMeParamsUseCase(userProfileRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only the repository is injected here. The executor pair that the other UserProfileRepository
     * use cases receive is not passed.
     */
    @Provides
    GetUserUuidUseCase provideGetUserUuidUseCase(final UserProfileRepository userProfileRepository) {
        return new GetUserUuidUseCase(userProfileRepository);
    }

    /**
     * Reads through DebugModeRepository. GetIdHubUrlUseCase also asks for this type further down,
     * and it gets its own instance because this provider is unscoped.
     */
    @Provides
    IsDebugModeUseCase provideIsDebugModeUseCase(final DebugModeRepository debugModeRepository) {
        return new IsDebugModeUseCase(debugModeRepository);
    }

    /**
     * Takes no constructor arguments, so it adds no edges to the graph and needs no other binding
     * to be injected.
     */
    @Provides
    CheckSetDebugModeUseCase provideCheckSetDebugModeUseCase() {
        return new CheckSetDebugModeUseCase();
    }

    /**
     * The debug hash key setter and the getter below are both built over the DebugModeRepository
     * binding. A value written through one can only be seen by the other while both keep receiving
     * that same binding.
     */
    @Provides
    SetDebugHashKeyUseCase provideSetDebugHashKeyUseCase(final DebugModeRepository debugModeRepository) {
        return new SetDebugHashKeyUseCase(debugModeRepository);
    }

    /**
     * Reader counterpart of the setter above, wired identically.
     */
    @Provides
    GetDebugHashKeyUseCase provideGetDebugHashKeyUseCase(final DebugModeRepository debugModeRepository) {
        return new GetDebugHashKeyUseCase(debugModeRepository);
    }

    /**
     * Built without arguments; a new instance is returned for every injection.
     */
    @Provides
    EnablePoweredByUseCase provideEnablePoweredByUseCase() {
        return new EnablePoweredByUseCase();
    }

    /**
     * Depends on another use case as well as the repository. Dagger first builds
     * GetModifiedFlavorIdentifierUseCase through provideGetModifiedFlavorIdentifierUseCase, which
     * itself pulls in GetDebugWlIdentifierUseCase and IsTestBuildFlavorUseCase, and then passes it
     * here. A dependency from any of those back to this use case would form a cycle that Dagger
     * rejects at compile time.
     */
    @Provides
    GetMinimumAppVersionUseCase provideGetMinimumAppVersionUseCase(final AppVersionRepository appVersionRepository,
                                                                   final GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase,
                                                                   final ThreadExecutor threadExecutor,
                                                                   final PostExecutionThread postExecutionThread) {
        return new GetMinimumAppVersionUseCase(appVersionRepository, getModifiedFlavorIdentifierUseCase, threadExecutor, postExecutionThread);
    }

    /**
     * OAuthTokenRepository is shared by the token, base URL and login use cases in this module.
     * This one receives no executor pair.
     */
    @Provides
    GetPrefsTokenUseCase provideGetPrefsTokenUseCase(final OAuthTokenRepository oAuthTokenRepository) {
        return new GetPrefsTokenUseCase(oAuthTokenRepository);
    }

    /**
     * Needs nothing from the graph, so it can be injected into any class.
     */
    @Provides
    GetVisibleAppVersionUseCase provideGetVisibleAppVersionUseCase() {
        return new GetVisibleAppVersionUseCase();
    }

    /**
     * Counterpart of the token getter above, built over the same OAuthTokenRepository binding and
     * likewise without executors.
     */
    @Provides
    DeletePrefsTokenUseCase provideDeletePrefsTokenUseCase(final OAuthTokenRepository oAuthTokenRepository) {
        return new DeletePrefsTokenUseCase(oAuthTokenRepository);
    }

    /**
     * The state id, app URI, redirect URI and BankID checks from here on are each built without
     * arguments, so they can be injected even in a component that has no repositories.
     */
    @Provides
    GetStateIdUseCase provideGetStateIdUseCase() {
        return new GetStateIdUseCase();
    }

    @Provides
    IsTmplAppUriUseCase provideIsTmplAppUriUseCase() {
        return new IsTmplAppUriUseCase();
    }

    @Provides
    IsMatchingRedirectUriUseCase provideIsMatchingRedirectUriUseCase() {
        return new IsMatchingRedirectUriUseCase();
    }

    @Provides
    IsBankIdUriUseCase provideIsBankIdUriUseCase() {
        return new IsBankIdUriUseCase();
    }

    /**
     * The method name mentions a token getter, but the bound type is LoginUserUseCase. It is the
     * only OAuthTokenRepository consumer in this module that also takes the ThreadExecutor and
     * PostExecutionThread.
     */
    @Provides
    LoginUserUseCase provideGetTokenUseCase(
            final OAuthTokenRepository oAuthTokenRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new LoginUserUseCase(oAuthTokenRepository, threadExecutor, postExecutionThread);
    }

    /**
     * First of the community use cases built over CommunityRepository with the executor pair. The
     * concatenated-array, list, by-uuid and delete-selected providers below are wired the same
     * way.
     */
    @Provides
    GetCommunitiesFromApiUseCase provideGetCommunitiesFromApiUseCase(
            final CommunityRepository communityRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetCommunitiesFromApiUseCase(communityRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetConcatArrayCommunitiesUseCase provideGetConcatArrayCommunitiesUseCase(
            final CommunityRepository communityRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetConcatArrayCommunitiesUseCase(communityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Returns GetCommunitiesUseCase. Injection sites request that type, and the "All" in the
     * method name plays no part in resolution.
     */
    @Provides
    GetCommunitiesUseCase provideGetAllCommunitiesUseCase(
            final CommunityRepository communityRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetCommunitiesUseCase(communityRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetCommunityByUuidUseCase provideGetCommunityByUuidUseCase(
            final CommunityRepository communityRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetCommunityByUuidUseCase(communityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name says DeleteCommunity; the binding is for DeleteSelectedCommunityUseCase.
     */
    @Provides
    DeleteSelectedCommunityUseCase provideDeleteCommunityUseCase(
            final CommunityRepository communityRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new DeleteSelectedCommunityUseCase(communityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Agreement fetch and acceptance are both built over AppAgreementRepository with the executor
     * pair.
     */
    @Provides
    GetAppAgreementUseCase provideGetAppAgreementUseCase(
            final AppAgreementRepository appAgreementRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetAppAgreementUseCase(appAgreementRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Bound as PostAcceptedAgreementUseCase even though the method name uses "Patch".
     */
    @Provides
    PostAcceptedAgreementUseCase providePatchAppAgreementUseCase(
            final AppAgreementRepository appAgreementRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostAcceptedAgreementUseCase(appAgreementRepository, threadExecutor, postExecutionThread);
    }

    /**
     * OrderRepository backs the old and current single-order lookups, the order list, order lines,
     * order line status and line refunds. Each of them also receives the executor pair.
     */
    @Provides
    GetOrderOldUseCase provideGetOrderOldUseCase(
            final OrderRepository orderRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetOrderOldUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetOrderUseCase provideGetOrderUseCase(
            final OrderRepository orderRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetOrderUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetOrdersUseCase provideGetOrdersUseCase(
            final OrderRepository orderRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetOrdersUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This LeaseInvoiceRepository binding is also injected into GetLeaseInvoicesUseCase near the
     * end of the module.
     */
    @Provides
    GetInvoiceUseCase provideGetInvoiceUseCase(
            final LeaseInvoiceRepository leaseInvoiceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetInvoiceUseCase(leaseInvoiceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The MonthlyInvoiceRepository binding also feeds GetFoliosUseCase further down.
     */
    @Provides
    GetMonthlyInvoiceUseCase provideGetMonthlyInvoiceUseCase(
            final MonthlyInvoiceRepository monthlyInvoiceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetMonthlyInvoiceUseCase(monthlyInvoiceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Resolves the base URL through OAuthTokenRepository rather than through SharedPrefs, which
     * the e-commerce URL provider uses. It is built without executors.
     */
    @Provides
    GetBaseUrlUseCase provideGetBaseUrlUseCase(final OAuthTokenRepository oAuthTokenRepository) {
        return new GetBaseUrlUseCase(oAuthTokenRepository);
    }

    /**
     * The method name says user bookings, while Dagger binds GetBookingsUseCase.
     * UserBookingRepository also backs the single-booking, own-sharing, delete, patch, paginated
     * and booking-request use cases.
     */
    @Provides
    GetBookingsUseCase provideGetUserBookingsUseCase(
            final UserBookingRepository userBookingRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetBookingsUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetBookingUseCase provideGetUserBookingUseCase(
            final UserBookingRepository userBookingRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetBookingUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Uses SharingBookingRepository rather than UserBookingRepository, although it sits among the
     * user-booking providers.
     */
    @Provides
    GetSharingBookingExpandedUseCase provideGetSharingBookingExpandedUseCase(
            final SharingBookingRepository sharingBookingRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSharingBookingExpandedUseCase(sharingBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The visible status, Swish button and past date-time helpers from here are built without any
     * constructor arguments.
     */
    @Provides
    BookingVisibleStatusUseCase provideBookingVisibleStatusUseCase() {
        return new BookingVisibleStatusUseCase();
    }

    @Provides
    BookingDisplaySwishBtnUseCase provideBookingDisplaySwishBtnUseCase() {
        return new BookingDisplaySwishBtnUseCase();
    }

    @Provides
    GetIsPastDateTimeUseCase provideGetIsPastDateTimeUseCase() {
        return new GetIsPastDateTimeUseCase();
    }

    @Provides
    GetBookingOwnSharingUseCase provideGetBookingOwnSharingUseCase(
            final UserBookingRepository userBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetBookingOwnSharingUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    DeleteBookingUseCase provideDeleteBookingUseCase(
            final UserBookingRepository userBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new DeleteBookingUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same repository and executor wiring as the delete provider above; the two differ only in the
     * class constructed.
     */
    @Provides
    PatchBookingUseCase providePatchBookingUseCase(
            final UserBookingRepository userBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PatchBookingUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Combines DebugModeRepository and CommunityRepository, the only provider here that takes
     * both. It receives no ThreadExecutor or PostExecutionThread.
     */
    @Provides
    LogAnalyticsEventUseCase provideLogAnalyticsEventUseCase(
            final DebugModeRepository debugModeRepository,
            final CommunityRepository communityRepository) {
        return new LogAnalyticsEventUseCase(debugModeRepository, communityRepository);
    }

    /**
     * Paginated counterpart of the bookings list, over the same UserBookingRepository binding.
     */
    @Provides
    GetPaginatedBookingsUseCase provideGetPaginatedBookingsUseCase(
            final UserBookingRepository userBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPaginatedBookingsUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * SharingsRepository backs the public, private, single and paginated sharing use cases, each
     * with the executor pair.
     */
    @Provides
    GetPublicSharingsUseCase provideGetPublicSharingsUseCase(
            final SharingsRepository sharingsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPublicSharingsUseCase(sharingsRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetPrivateSharingsUseCase provideGetPrivateSharingsUseCase(
            final SharingsRepository sharingsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPrivateSharingsUseCase(sharingsRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSharingUseCase provideGetSharingUseCase(
            final SharingsRepository sharingsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSharingUseCase(sharingsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Resource categories come from ResourceRepository, a separate binding from
     * SharingsRepository, although the use case sits in the sharings package.
     */
    @Provides
    GetResourceCategoriesUseCase provideGetResourceCategoriesUseCase(
            final ResourceRepository resourceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetResourceCategoriesUseCase(resourceRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetPaginatedSharingsUseCase provideGetPaginatedSharingsUseCase(
            final SharingsRepository sharingsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPaginatedSharingsUseCase(sharingsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name omits the UseCase suffix. The bound type is
     * GetCalendarDayBookingStatusUseCase, built over CalendarDayBookingsRepository with the
     * executor pair.
     */
    @Provides
    GetCalendarDayBookingStatusUseCase provideGetCalendarDayBookingStatus(
            final CalendarDayBookingsRepository calendarDayBookingsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetCalendarDayBookingStatusUseCase(calendarDayBookingsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The own-booking, fully-booked and fully-booked-with-own-booking decorator checks take no
     * arguments, so they add no graph dependencies.
     */
    @Provides
    GetHasOwnBookingUseCase provideGetHasOwnBookingUseCase() {
        return new GetHasOwnBookingUseCase();
    }

    @Provides
    GetFullyBookedUseCase provideGetFullyBookedUseCase() {
        return new GetFullyBookedUseCase();
    }

    @Provides
    GetFullyBookedWithOwnBookingUseCase provideGetFullyBookedWithOwnBookingUseCase() {
        return new GetFullyBookedWithOwnBookingUseCase();
    }

    /**
     * The method name drops the UseCase suffix; the binding is GetDateOnMonthChangeUseCase, built
     * without arguments.
     */
    @Provides
    GetDateOnMonthChangeUseCase provideGetDateOnMonthChange() {
        return new GetDateOnMonthChangeUseCase();
    }

    /**
     * The interval and dynamic slot builders receive the same two mapper types and neither takes
     * the executor pair. Whether they share mapper instances depends on how the mappers are bound,
     * since these providers are unscoped. The method name refers to bookable slots, but the
     * binding is GetIntervalTimeSlotsUseCase.
     */
    @Provides
    GetIntervalTimeSlotsUseCase provideGetBookableTimeSlotsUseCase(
            final IntervalToTimeSlotMapper intervalToTimeSlotMapper,
            final BookingToTimeSlotMapper bookingToTimeSlotMapper) {

        return new GetIntervalTimeSlotsUseCase(intervalToTimeSlotMapper, bookingToTimeSlotMapper);
    }

    /**
     * Mirrors the interval provider above, with identical inputs passed in the same order:
     * interval mapper first, then booking mapper.
     */
    @Provides
    GetDynamicTimeSlotsUseCase provideGetDynamicTimeSlotsUseCase(
            final IntervalToTimeSlotMapper intervalToTimeSlotMapper,
            final BookingToTimeSlotMapper bookingToTimeSlotMapper) {

        return new GetDynamicTimeSlotsUseCase(intervalToTimeSlotMapper, bookingToTimeSlotMapper);
    }

    /**
     * SharingBookingRepository serves the list, post and paginated sharing-booking use cases, as
     * well as the expanded-booking one above.
     */
    @Provides
    GetSharingBookingsUseCase provideGetSharingBookingsUseCase(
            final SharingBookingRepository sharingBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSharingBookingsUseCase(sharingBookingRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PostSharingBookingsUseCase providePostSharingBookingsUseCase(
            final SharingBookingRepository sharingBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostSharingBookingsUseCase(sharingBookingRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetPaginatedSharingBookingsUseCase provideGetPaginatedSharingBookingsUseCase(
            final SharingBookingRepository sharingBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPaginatedSharingBookingsUseCase(sharingBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Booking requests come from UserBookingRepository, not from the sharing-booking repository
     * used just above.
     */
    @Provides
    GetBookingRequestsUseCase provideGetBookingRequestsUseCase(
            final UserBookingRepository userBookingRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetBookingRequestsUseCase(userBookingRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built without arguments, so deciding whether to refetch on a month change needs nothing from
     * the graph.
     */
    @Provides
    ShouldGetBookingsOnMonthChangeUseCase provideShouldGetBookingsOnMonthChangeUseCase() {
        return new ShouldGetBookingsOnMonthChangeUseCase();
    }

    /**
     * The method name is singular; the binding is GetSharingIntervalsUseCase, built without
     * arguments.
     */
    @Provides
    GetSharingIntervalsUseCase provideGetSharingIntervalUseCase() {
        return new GetSharingIntervalsUseCase();
    }

    /**
     * Injected with SharedPrefs directly, so the component must be able to supply a SharedPrefs
     * binding for this use case to be created.
     */
    @Provides
    GetECommerceUrlUseCase provideGetECommerceUrlUseCase(final SharedPrefs sharedPrefs) {
        return new GetECommerceUrlUseCase(sharedPrefs);
    }

    /**
     * The Swish and basket payment requirement checks are built without arguments.
     */
    @Provides
    RequiresSwishPaymentUseCase provideRequiresSwishPaymentUseCase() {
        return new RequiresSwishPaymentUseCase();
    }

    @Provides
    RequiresBasketPaymentUseCase provideRequiresBasketPaymentUseCase() {
        return new RequiresBasketPaymentUseCase();
    }

    /**
     * PublicCardRepository backs both the card transaction status read and its update, each with
     * the executor pair.
     */
    @Provides
    GetCardTransactionStatusUseCase provideGetCardTransactionStatusUseCase(
            final PublicCardRepository publicCardRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetCardTransactionStatusUseCase(publicCardRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Bound as PatchCardTransactionStatusUseCase; the method name says Post.
     */
    @Provides
    PatchCardTransactionStatusUseCase providePostCardTransactionStatusUseCase(
            final PublicCardRepository publicCardRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PatchCardTransactionStatusUseCase(publicCardRepository, threadExecutor, postExecutionThread);
    }

    /**
     * GuestRepository with the executor pair backs every guest operation from here through delete:
     * post, resend invitation, patch, list, single lookup and delete.
     */
    @Provides
    PostGuestUseCase providePostGuestUseCase(final GuestRepository guestRepository,
                                             final ThreadExecutor threadExecutor,
                                             final PostExecutionThread postExecutionThread) {
        return new PostGuestUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    ResendGuestInvitationUseCase provideResendGuestInvitationUseCase(
            final GuestRepository guestRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new ResendGuestInvitationUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PatchGuestUseCase providePatchGuestUseCase(final GuestRepository guestRepository,
                                               final ThreadExecutor threadExecutor,
                                               final PostExecutionThread postExecutionThread) {
        return new PatchGuestUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetGuestsUseCase provideGetGuestsUseCase(final GuestRepository guestRepository,
                                             final ThreadExecutor threadExecutor,
                                             final PostExecutionThread postExecutionThread) {
        return new GetGuestsUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetGuestUseCase provideGetGuestUseCase(final GuestRepository guestRepository,
                                           final ThreadExecutor threadExecutor,
                                           final PostExecutionThread postExecutionThread) {
        return new GetGuestUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    DeleteGuestUseCase provideDeleteGuestUseCase(final GuestRepository guestRepository,
                                                 final ThreadExecutor threadExecutor,
                                                 final PostExecutionThread postExecutionThread) {
        return new DeleteGuestUseCase(guestRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name mentions a chip, but the binding is IsValidEmailUseCase. Both validators
     * here take no arguments.
     */
    @Provides
    IsValidEmailUseCase provideGetChipUseCase() {
        return new IsValidEmailUseCase();
    }

    @Provides
    IsValidUserUseCase provideIsValidUserUseCase() {
        return new IsValidUserUseCase();
    }

    /**
     * The refund total and the group-order refund check are built without OrderRepository,
     * separate from the repository-backed order use cases.
     */
    @Provides
    GetTotalRefundAmountUseCase provideGetOrderTotalRefundAmountUseCase() {
        return new GetTotalRefundAmountUseCase();
    }

    @Provides
    IsRefundableGroupOrderUseCase provideIsRefundableGroupOrderUseCase() {
        return new IsRefundableGroupOrderUseCase();
    }

    /**
     * The community title, selected uuid, selected group role uuid, set-selected and
     * all-notifications use cases each receive only CommunityRepository, without executors.
     */
    @Provides
    GetCommunityTitleUseCase provideGetCommunityTitleUseCase(final CommunityRepository communityRepository) {
        return new GetCommunityTitleUseCase(communityRepository);
    }

    @Provides
    GetSelectedCommunityUuidUseCase provideGetSelectedCommunityUuidUseCase(final CommunityRepository communityRepository) {
        return new GetSelectedCommunityUuidUseCase(communityRepository);
    }

    @Provides
    GetSelectedCommunityGroupRoleUuidUseCase provideGetSelectedCommunityGroupRoleUuidUseCase(final CommunityRepository communityRepository) {
        return new GetSelectedCommunityGroupRoleUuidUseCase(communityRepository);
    }

    /**
     * Depends on GetUtcZonedDateTimeUseCase, which Dagger builds through the provider right after
     * this one; declaration order does not matter. The invitation-length check gets its own
     * instance of that date use case.
     */
    @Provides
    ExceedsInvitationLengthUseCase provideExceedsInvitationLengthUseCase(final GetUtcZonedDateTimeUseCase getUtcZonedDateTimeUseCase) {
        return new ExceedsInvitationLengthUseCase(getUtcZonedDateTimeUseCase);
    }

    /**
     * Argument-free root of the UTC date chain. The invitation-length check and the UTC date
     * parser are each handed a fresh instance.
     */
    @Provides
    GetUtcZonedDateTimeUseCase provideGetUtcZonedDateTimeUseCase() {
        return new GetUtcZonedDateTimeUseCase();
    }

    /**
     * The method name speaks of a local date-time, but the bound type is
     * ParseLocalDateInUtcUseCase, which is built over the UTC date use case.
     */
    @Provides
    ParseLocalDateInUtcUseCase provideGetLocalDateTimeInUtcUseCase(final GetUtcZonedDateTimeUseCase getUtcZonedDateTimeUseCase) {
        return new ParseLocalDateInUtcUseCase(getUtcZonedDateTimeUseCase);
    }

    /**
     * The day-pass tab flag is built without arguments.
     */
    @Provides
    GetDayPassTabEnabled provideGetDayPassTabEnabled() {
        return new GetDayPassTabEnabled();
    }

    /**
     * The start-of-day parser and the zoned start-of-day and with-time helpers are built without
     * arguments, and none of them is handed the UTC date use case.
     */
    @Provides
    ParseLocalDateAtStartOfDayUseCase provideParseLocalDateAtStartOfDayUseCase() {
        return new ParseLocalDateAtStartOfDayUseCase();
    }

    @Provides
    GetZonedDateTimeAtStartOfDayUseCase provideGetZonedDateTimeAtStartOfDayUseCase() {
        return new GetZonedDateTimeAtStartOfDayUseCase();
    }

    @Provides
    GetZonedDateTimeWithTimeUseCase provideGetZonedDateTimeWithTimeUseCase() {
        return new GetZonedDateTimeWithTimeUseCase();
    }

    /**
     * The method name says check; the binding is PlayServicesIsAvailableUseCase, built without
     * arguments.
     */
    @Provides
    PlayServicesIsAvailableUseCase provideCheckPlayServicesUseCase() {
        return new PlayServicesIsAvailableUseCase();
    }

    /**
     * The tutorial save and read use cases both go through OnBoardingRepository and take no
     * executors.
     */
    @Provides
    SaveSeenTutorialUseCase provideSaveSeenTutorialUseCase(final OnBoardingRepository onBoardingRepository) {
        return new SaveSeenTutorialUseCase(onBoardingRepository);
    }

    @Provides
    GetHasSeenTutorialUseCase provideGetHasSeenTutorialUseCase(final OnBoardingRepository onBoardingRepository) {
        return new GetHasSeenTutorialUseCase(onBoardingRepository);
    }

    @Provides
    GetOrderLinesUseCase provideGetOrderLinesUseCase(
            final OrderRepository orderRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetOrderLinesUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetOrderLinesStatusUseCase provideGetOrderLinesStatusUseCase(
            final OrderRepository orderRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetOrderLinesStatusUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    RefundOrderLineUseCase provideRefundOrderLineUseCase(
            final OrderRepository orderRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new RefundOrderLineUseCase(orderRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built without arguments, so the missing-user-info check gets no repository from this module.
     */
    @Provides
    CheckUserInfoMissingUseCase provideCheckUserInfoMissingUseCase() {
        return new CheckUserInfoMissingUseCase();
    }

    /**
     * FcmDeviceRepository with the executor pair backs the post, patch, delete and list use cases
     * for FCM devices.
     */
    @Provides
    PostFcmDeviceUseCase providePostFcmDeviceUseCase(
            final FcmDeviceRepository fcmDeviceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new PostFcmDeviceUseCase(fcmDeviceRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PatchFcmDeviceUseCase providePatchFcmDeviceUseCase(
            final FcmDeviceRepository fcmDeviceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new PatchFcmDeviceUseCase(fcmDeviceRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    DeleteFcmDeviceUseCase provideDeleteFcmDeviceUseCase(
            final FcmDeviceRepository fcmDeviceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new DeleteFcmDeviceUseCase(fcmDeviceRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetFcmDevicesUseCase provideGetFcmDevicesUseCase(
            final FcmDeviceRepository fcmDeviceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new GetFcmDevicesUseCase(fcmDeviceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name says notification; the binding is MarkActivityReadUseCase.
     * ActivityRepository also backs the mark-all-as-seen use case below.
     */
    @Provides
    MarkActivityReadUseCase provideMarkNotificationReadUseCase(final ActivityRepository activityRepository,
                                                               final ThreadExecutor threadExecutor,
                                                               final PostExecutionThread postExecutionThread) {
        return new MarkActivityReadUseCase(activityRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    MarkAllNotificationsAsSeenUseCase provideMarkAllNotificationsAsSeenUseCase(final ActivityRepository activityRepository,
                                                                               final ThreadExecutor threadExecutor,
                                                                               final PostExecutionThread postExecutionThread) {
        return new MarkAllNotificationsAsSeenUseCase(activityRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name refers to a start nav graph id, but Dagger binds
     * GetNavBarSortedItemsUseCase. It is the only use case in this module built over
     * ClientConfigurationRepository.
     */
    @Provides
    GetNavBarSortedItemsUseCase provideGetStartNavGraphIdUseCase(final ClientConfigurationRepository repository) {
        return new GetNavBarSortedItemsUseCase(repository);
    }

    /**
     * Wraps FilterMenuItemFromModuleUseCase, which Dagger builds through the argument-free
     * provider below. The landing-page provider further down also asks for that type and receives
     * its own instance.
     */
    @Provides
    GetFilteredMenuItemsUseCase provideGetFilteredMenuItemsUseCase(final FilterMenuItemFromModuleUseCase filterMenuItemFromModuleUseCase) {
        return new GetFilteredMenuItemsUseCase(filterMenuItemFromModuleUseCase);
    }

    /**
     * Built without arguments; GetLandingPageMenuItemsUseCase is its consumer in this module.
     */
    @Provides
    FilterPageItemByItemTypeUseCase provideFilterPageItemByItemTypeUseCase() {
        return new FilterPageItemByItemTypeUseCase();
    }

    /**
     * The method name says identifier; the binding is FilterMenuItemFromModuleUseCase.
     */
    @Provides
    FilterMenuItemFromModuleUseCase provideFilterMenuItemByIdentifierUseCase() {
        return new FilterMenuItemFromModuleUseCase();
    }

    /**
     * Bound as GetNotificationFromBundleUseCase despite the push-intent wording. It is built from
     * HashMapActivityMapper, which the component must be able to supply.
     */
    @Provides
    GetNotificationFromBundleUseCase provideGetPushNotificationIntentUseCase(final HashMapActivityMapper hashMapActivityMapper) {
        return new GetNotificationFromBundleUseCase(hashMapActivityMapper);
    }

    /**
     * Reads only through NotificationManagerRepository and takes no executors.
     */
    @Provides
    GetNotificationEnabledUseCase provideGetNotificationEnabledUseCase(final NotificationManagerRepository notificationManagerRepository) {
        return new GetNotificationEnabledUseCase(notificationManagerRepository);
    }

    /**
     * Built without arguments, so whether the report-issue shortcut opens is decided without any
     * injected repository.
     */
    @Provides
    CanOpenReportIssueShortcutUseCase provideCanOpenReportIssueShortcutUseCase() {
        return new CanOpenReportIssueShortcutUseCase();
    }

    /**
     * The method name refers to an event name from an item id; the binding is
     * GetAnalyticsNameFromMenuItem, built without arguments.
     */
    @Provides
    GetAnalyticsNameFromMenuItem provideGetEventNameFromItemId() {
        return new GetAnalyticsNameFromMenuItem();
    }

    @Provides
    GetServerTextIndicatorUseCase provideGetServerTextIndicatorUseCase() {
        return new GetServerTextIndicatorUseCase();
    }

    /**
     * UserOtherRepository serves both the single other-user lookup and the users list, each with
     * the executor pair.
     */
    @Provides
    GetUserOtherUseCase provideGetUserOtherUseCase(
            final UserOtherRepository userOtherRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetUserOtherUseCase(userOtherRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetUsersUseCase provideGetUsersUseCase(
            final UserOtherRepository userOtherRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetUsersUseCase(userOtherRepository, threadExecutor, postExecutionThread);
    }

    /**
     * IssuesRepository with the executor pair backs several issue use cases: posting issues and
     * messages, reading activities, listing issues, categories (v1 and v2), the single category
     * and the history.
     */
    @Provides
    PostIssueV2UseCase providePostIssueV2UseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostIssueV2UseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PostIssueMessageUseCase providePostIssueMessageUseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostIssueMessageUseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    ReadIssueActivitiesUseCase provideReadIssueActivitiesUseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new ReadIssueActivitiesUseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetIssuesV2UseCase provideGetIssuesV2UseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetIssuesV2UseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The history divider, history filter, user-as-author and description-as-message helpers are
     * built without arguments and kept apart from the repository-backed issue use cases.
     */
    @Provides
    GetIssueHistoryWithDividerUseCase provideGetIssueHistoryWithDividerUseCase() {
        return new GetIssueHistoryWithDividerUseCase();
    }

    @Provides
    GetFilteredIssueHistoryUseCase provideGetFilteredIssueHistoryUseCase() {
        return new GetFilteredIssueHistoryUseCase();
    }

    @Provides
    GetUserAsAuthorUseCase provideGetUserAsAuthorUseCase() {
        return new GetUserAsAuthorUseCase();
    }

    /**
     * The binding is GetDescriptionAsMessageEventUseCase; the method name drops "Event".
     */
    @Provides
    GetDescriptionAsMessageEventUseCase provideGetDescriptionAsMessageUseCase() {
        return new GetDescriptionAsMessageEventUseCase();
    }

    @Provides
    GetIssueCategoriesUseCase provideGetIssueCategoriesUseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetIssueCategoriesUseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetIssueCategoriesV2UseCase provideGetIssueCategoriesV2UseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetIssueCategoriesV2UseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetIssueHistoryUseCase provideGetIssueHistoryUseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetIssueHistoryUseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetIssueCategoryV2UseCase provideGetIssueCategoryV2UseCase(
            final IssuesRepository issuesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetIssueCategoryV2UseCase(issuesRepository, threadExecutor, postExecutionThread);
    }

    /**
     * LeasesRepository backs both the premise and membership lease lookups.
     */
    @Provides
    GetPremiseLeasesUseCase provideGetPremiseLeasesUseCase(
            final LeasesRepository leasesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetPremiseLeasesUseCase(leasesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetMembershipLeasesUseCase provideGetMembershipLeasesUseCase(
            final LeasesRepository leasesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetMembershipLeasesUseCase(leasesRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Composes the two filter use cases, each built through its own argument-free provider above
     * and passed as a fresh instance. The page-item filter goes first and the module filter
     * second.
     */
    @Provides
    GetLandingPageMenuItemsUseCase provideGetLandingPageMenuItemsUseCase(
            final FilterPageItemByItemTypeUseCase filterPageItemByItemTypeUseCase,
            final FilterMenuItemFromModuleUseCase filterMenuItemFromModuleUseCase) {
        return new GetLandingPageMenuItemsUseCase(filterPageItemByItemTypeUseCase, filterMenuItemFromModuleUseCase);
    }

    /**
     * Writes through the same CommunityRepository binding that the selected-uuid readers above
     * use.
     */
    @Provides
    SetSelectedCommunityUseCase provideSetSelectedCommunityUseCase(final CommunityRepository communityRepository) {
        return new SetSelectedCommunityUseCase(communityRepository);
    }

    /**
     * Built without arguments, so the result-in-view check has no injected dependencies.
     */
    @Provides
    IsActivityResultingInViewUseCase provideIsActivityResultingInViewUseCase() {
        return new IsActivityResultingInViewUseCase();
    }

    /**
     * Built without arguments, unlike the repository-backed all-notifications use case below.
     */
    @Provides
    GetCommunityFromNotificationUseCase provideGetCommunityFromNotificationUseCase() {
        return new GetCommunityFromNotificationUseCase();
    }

    @Provides
    GetAllCommunityNotifications provideGetAllCommunityNotifications(CommunityRepository communityRepository) {
        return new GetAllCommunityNotifications(communityRepository);
    }

    /**
     * The complete-address formatter is built without arguments.
     */
    @Provides
    GetCompleteAddressUseCase provideGetCompleteAddressUseCase() {
        return new GetCompleteAddressUseCase();
    }

    /**
     * The method name drops "Get"; the binding is GetMainToolbarTitleUseCase.
     */
    @Provides
    GetMainToolbarTitleUseCase provideMainToolbarTitleUseCase() {
        return new GetMainToolbarTitleUseCase();
    }

    /**
     * Both Flowscape use cases, data and toggle button, are built without arguments.
     */
    @Provides
    GetFlowscapeDataUseCase provideGetFlowscapeDataUseCase() {
        return new GetFlowscapeDataUseCase();
    }

    @Provides
    EnableFlowscapeToggleButtonUseCase provideEnableFlowscapeToggleButtonUseCase() {
        return new EnableFlowscapeToggleButtonUseCase();
    }

    /**
     * Root of a three-step chain. This localized status use case is injected into
     * GetIssueChangeFieldEventsUseCase, which in turn is injected into GetLastIssueEventUseCase. A
     * request for the last-event use case therefore builds all three.
     */
    @Provides
    GetLocalizedIssueStatusUseCase provideGetLocalizedIssueStatusUseCase() {
        return new GetLocalizedIssueStatusUseCase();
    }

    /**
     * The parameter name drops the "get" prefix, but it is still resolved as the
     * GetLocalizedIssueStatusUseCase binding.
     */
    @Provides
    GetIssueChangeFieldEventsUseCase provideGetIssueChangeFieldEventsUseCase(
            final GetLocalizedIssueStatusUseCase localizedIssueStatusUseCase
    ) {
        return new GetIssueChangeFieldEventsUseCase(localizedIssueStatusUseCase);
    }

    /**
     * Last link of the issue event chain; it is handed a change-field events use case built fresh
     * for it.
     */
    @Provides
    GetLastIssueEventUseCase provideGetLastIssueEventUseCase(
            final GetIssueChangeFieldEventsUseCase getIssueChangeFieldEventsUseCase
    ) {
        return new GetLastIssueEventUseCase(getIssueChangeFieldEventsUseCase);
    }

    /**
     * Takes GetCommunityAsAuthorUseCase, provided without arguments further down. The confirmation
     * message provider also depends on it, and each consumer receives a separate instance.
     */
    @Provides
    GetCompletionDateAsMessageEventUseCase provideGetCompletionDateAsMessageEventUseCase(
            final GetCommunityAsAuthorUseCase getCommunityAsAuthorUseCase
    ) {
        return new GetCompletionDateAsMessageEventUseCase(getCommunityAsAuthorUseCase);
    }

    /**
     * The filter-params, resident-edit and Swish-hint helpers from here are built without
     * arguments.
     */
    @Provides
    HasFilterParamsUseCase provideHasFilterParamsUseCase() {
        return new HasFilterParamsUseCase();
    }

    @Provides
    CanEditResidentUseCase provideCanEditResidentUseCase() {
        return new CanEditResidentUseCase();
    }

    @Provides
    GetSwishHintByCommunityType provideGetSwishHintByCommunityType() {
        return new GetSwishHintByCommunityType();
    }

    /**
     * SveaRepository with the executor pair backs adding, getting, updating and deleting cards, as
     * well as user-token registration.
     */
    @Provides
    AddSveaCardsUseCase provideAddSveaCardsUseCase(final SveaRepository sveaRepository,
                                                   final ThreadExecutor threadExecutor,
                                                   final PostExecutionThread postExecutionThread) {
        return new AddSveaCardsUseCase(sveaRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSveaCardsUseCase provideGetSveaCardsUseCase(final SveaRepository sveaRepository,
                                                   final ThreadExecutor threadExecutor,
                                                   final PostExecutionThread postExecutionThread) {
        return new GetSveaCardsUseCase(sveaRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    UpdateSveaCardsUseCase provideUpdateSveaCardsUseCase(final SveaRepository sveaRepository,
                                                         final ThreadExecutor threadExecutor,
                                                         final PostExecutionThread postExecutionThread) {
        return new UpdateSveaCardsUseCase(sveaRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    DeleteSveaCardsUseCase provideDeleteSveaCardsUseCase(final SveaRepository sveaRepository,
                                                         final ThreadExecutor threadExecutor,
                                                         final PostExecutionThread postExecutionThread) {
        return new DeleteSveaCardsUseCase(sveaRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    RegisterSveaUserTokenUseCase provideRegisterSveaUserTokenUseCase(final SveaRepository sveaRepository,
                                                                     final ThreadExecutor threadExecutor,
                                                                     final PostExecutionThread postExecutionThread) {
        return new RegisterSveaUserTokenUseCase(sveaRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The environment lookup and the localized wallet error helper need neither SveaRepository nor
     * executors.
     */
    @Provides
    GetSveaEnvironmentUseCase provideGetSveaEnvironmentUseCase() {
        return new GetSveaEnvironmentUseCase();
    }

    @Provides
    GetLocalizedSveaWalletErrorUseCase provideGetLocalizedSveaWalletErrorUseCase() {
        return new GetLocalizedSveaWalletErrorUseCase();
    }

    /**
     * PaymentContractorsRepository backs both the contractor token and contractor session use
     * cases, each with the executor pair.
     */
    @Provides
    GetPaymentContractorTokenUseCase provideGetPaymentContractorTokenUseCase(
            final PaymentContractorsRepository paymentContractorsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new GetPaymentContractorTokenUseCase(paymentContractorsRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetPaymentContractorSessionUseCase provideGetPaymentContractorSessionUseCase(
            final PaymentContractorsRepository paymentContractorsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {

        return new GetPaymentContractorSessionUseCase(paymentContractorsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * LibraryRepository with the executor pair backs file categories, file upload and library file
     * posting.
     */
    @Provides
    GetFileCategoriesUseCase provideGetFileCategoriesUseCase(
            final LibraryRepository libraryRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetFileCategoriesUseCase(libraryRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PostFileUseCase providePostFileUseCase(
            final LibraryRepository libraryRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostFileUseCase(libraryRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name says entry; the binding is PostLibraryFileUseCase.
     */
    @Provides
    PostLibraryFileUseCase providePostLibraryEntryUseCase(
            final LibraryRepository libraryRepository, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostLibraryFileUseCase(libraryRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built without arguments; injected into GetIdHubUrlUseCase below.
     */
    @Provides
    GetRedirectUrlUseCase provideGetRedirectUrlUseCase() {
        return new GetRedirectUrlUseCase();
    }

    /**
     * The library category helpers here take no repository.
     */
    @Provides
    GetAvailableForUploadLibraryCategoriesUseCase provideGetAvailableForUploadLibraryCategoriesUseCase() {
        return new GetAvailableForUploadLibraryCategoriesUseCase();
    }

    @Provides
    GetGeneralizedCategoriesUseCase provideGetGeneralizedCategoriesUseCase() {
        return new GetGeneralizedCategoriesUseCase();
    }

    /**
     * Combines the debug Wl identifier lookup with the test-flavor check. Both
     * GetMinimumAppVersionUseCase and GetIdHubUrlUseCase consume it, and each receives its own
     * instance built over fresh copies of these two inputs.
     */
    @Provides
    GetModifiedFlavorIdentifierUseCase provideGetModifiedFlavorIdentifierUseCase(
            final GetDebugWlIdentifierUseCase getDebugWlIdentifierUseCase,
            final IsTestBuildFlavorUseCase isTestBuildFlavorUseCase) {
        return new GetModifiedFlavorIdentifierUseCase(getDebugWlIdentifierUseCase, isTestBuildFlavorUseCase);
    }

    /**
     * Argument-free leaf of the flavor identifier chain.
     */
    @Provides
    IsTestBuildFlavorUseCase provideIsTestBuildFlavorUseCase() {
        return new IsTestBuildFlavorUseCase();
    }

    /**
     * The setter and getter of the debug Wl identifier share the DebugModeRepository binding with
     * the other debug use cases.
     */
    @Provides
    SetDebugWlIdentifierUseCase provideSetDebugWlIdentifierUseCase(final DebugModeRepository debugModeRepository) {
        return new SetDebugWlIdentifierUseCase(debugModeRepository);
    }

    /**
     * Built without arguments, so enabling the app logger draws on nothing from the graph.
     */
    @Provides
    EnableAppLoggerUseCase provideEnableAppLoggerUseCase() {
        return new EnableAppLoggerUseCase();
    }

    /**
     * Needs DebugModeRepository, so building GetModifiedFlavorIdentifierUseCase, and everything
     * that depends on it, requires that repository binding to exist in the component.
     */
    @Provides
    GetDebugWlIdentifierUseCase provideGetDebugWlIdentifierUseCase(final DebugModeRepository debugModeRepository) {
        return new GetDebugWlIdentifierUseCase(debugModeRepository);
    }

    /**
     * Pulls three other use cases from this module: the debug mode check over DebugModeRepository,
     * the argument-free redirect URL builder and the flavor identifier chain. They are passed in
     * that order.
     */
    @Provides
    GetIdHubUrlUseCase provideGetIdHubUrlUseCase(
        final IsDebugModeUseCase isDebugModeUseCase,
        final GetRedirectUrlUseCase getRedirectUrlUseCase,
        final GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase
    ) {
        return new GetIdHubUrlUseCase(isDebugModeUseCase, getRedirectUrlUseCase, getModifiedFlavorIdentifierUseCase);
    }

    /**
     * UrlGetHeadersRepository with the executor pair; this is the only consumer of that repository
     * in the module.
     */
    @Provides
    GetUrlAuthHeaderUseCase provideGetUrlAuthHeaderUseCase(
            final UrlGetHeadersRepository urlGetHeadersRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread
    ) {
        return new GetUrlAuthHeaderUseCase(urlGetHeadersRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built without arguments, like the other URI checks in the authentication group.
     */
    @Provides
    IsStateIdFromUriValidUseCase provideIsStateIdFromUriValidUseCase() { return new IsStateIdFromUriValidUseCase(); }

    /**
     * The money calculation is built without arguments.
     */
    @Provides
    CalculateMoneyForDurationUseCase provideCalculateMoneyForDurationUseCase() {
        return new CalculateMoneyForDurationUseCase();
    }

    /**
     * The invite permission check is built without arguments, like the resident-edit check above.
     */
    @Provides
    CanInviteOtherUserUseCase provideCanInviteOtherUserUseCase() { return new CanInviteOtherUserUseCase(); }

    /**
     * The method name drops "Contact"; the binding is GetPresentableContactTitlesUseCase.
     */
    @Provides
    GetPresentableContactTitlesUseCase provideGetPresentableTitlesUseCase() { return new GetPresentableContactTitlesUseCase(); }

    /**
     * The parameter is named for categories, but its type is ContactRepository, and the same
     * binding backs GetContactsUseCase below.
     */
    @Provides
    GetContactCategoriesUseCase provideGetContactCategoriesUseCase(
            final ContactRepository contactCategoriesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetContactCategoriesUseCase(contactCategoriesRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetContactsUseCase provideGetContactsUseCase(
            final ContactRepository contactCategoriesRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetContactsUseCase(contactCategoriesRepository, threadExecutor, postExecutionThread);
    }

    /**
     * SurveysRepository with the executor pair backs the survey list, the single survey and survey
     * posting.
     */
    @Provides
    GetSurveysUseCase provideGetSurveysUseCase(
            final SurveysRepository surveysRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSurveysUseCase(surveysRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSurveyUseCase provideGetSurveyUseCase(
            final SurveysRepository surveysRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSurveyUseCase(surveysRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    PostSurveyUseCase providePostSurveyUseCase(
            final SurveysRepository surveysRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new PostSurveyUseCase(surveysRepository, threadExecutor, postExecutionThread);
    }

    /**
     * ConsumptionRepository with the executor pair; this is the only consumer of that repository
     * in the module.
     */
    @Provides
    GetConsumptionOverviewUseCase provideGetConsumptionOverviewUseCase(final ConsumptionRepository consumptionRepository,
                                                                       final ThreadExecutor threadExecutor,
                                                                       final PostExecutionThread postExecutionThread) {
        return new GetConsumptionOverviewUseCase(consumptionRepository, threadExecutor, postExecutionThread);
    }

    /**
     * SignableDocumentsRepository backs the signed documents, signable documents list, single
     * document and signatory lookups, each with the executor pair.
     */
    @Provides
    GetSignedDocumentsUseCase provideGetSignedDocumentsUseCase(
            final SignableDocumentsRepository signableDocumentsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSignedDocumentsUseCase(signableDocumentsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built without arguments and not given the documents repository.
     */
    @Provides
    GetMySignedDateUseCase provideGetMySignedDateUseCase() {
        return new GetMySignedDateUseCase();
    }

    /**
     * FileRepository with the executor pair, a binding distinct from the LibraryRepository used by
     * the upload use cases.
     */
    @Provides
    GetFileUseCase provideGetFileUseCase(
            final FileRepository fileRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetFileUseCase(fileRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSignableDocumentsUseCase provideGetSignableDocumentsUseCase(
            final SignableDocumentsRepository signableDocumentsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSignableDocumentsUseCase(signableDocumentsRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSignableDocumentUseCase provideGetSignableDocumentUseCase(
            final SignableDocumentsRepository signableDocumentsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSignableDocumentUseCase(signableDocumentsRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    GetSignatoryUseCase provideGetSignatoryUseCase(
            final SignableDocumentsRepository signableDocumentsRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread) {
        return new GetSignatoryUseCase(signableDocumentsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name orders its words differently; the binding is
     * GetSignableDocumentLocalizedStatusUseCase.
     */
    @Provides
    GetSignableDocumentLocalizedStatusUseCase provideGetLocalizedSignableDocumentStatusUseCase() {
        return new GetSignableDocumentLocalizedStatusUseCase();
    }

    /**
     * The binding is EnableSignedDocumentsOnRequestErrorUseCase, built without arguments.
     */
    @Provides
    EnableSignedDocumentsOnRequestErrorUseCase provideEnableSignableDocumentsUseCase() {
        return new EnableSignedDocumentsOnRequestErrorUseCase();
    }

    /**
     * The notification navigation type and the internal deep-link resolvers for notifications,
     * URIs and codes are built without arguments.
     */
    @Provides
    GetNotificationNavigationType provideGetNotificationNavigationType() {
        return new GetNotificationNavigationType();
    }

    @Provides
    GetInternalDeepLinkFromNotificationUseCase provideGetInternalDeepLinkFromNotificationUseCase() {
        return new GetInternalDeepLinkFromNotificationUseCase();
    }

    @Provides
    GetInternalDeepLinkFromUriUseCase provideGetInternalDeepLinkFromUriUseCase() {
        return new GetInternalDeepLinkFromUriUseCase();
    }

    /**
     * The binding is IsDocumentSigningSuccessUseCase, built without arguments.
     */
    @Provides
    IsDocumentSigningSuccessUseCase provideIsDocumentSignSuccessUseCase() {
        return new IsDocumentSigningSuccessUseCase();
    }

    /**
     * The lease contract status helper is built without arguments and is not given
     * LeasesRepository.
     */
    @Provides
    GetLeaseContractStatusUseCase provideGetLeaseContractStatusUseCase() {
        return new GetLeaseContractStatusUseCase();
    }

    /**
     * Built without arguments; requested by both the completion-date and confirmation message
     * providers.
     */
    @Provides
    GetCommunityAsAuthorUseCase provideGetCommunityAsAuthorUseCase() {
        return new GetCommunityAsAuthorUseCase();
    }

    /**
     * The method name omits "As"; the binding is GetConfirmationAsMessageEventUseCase, built with
     * its own GetCommunityAsAuthorUseCase instance.
     */
    @Provides
    GetConfirmationAsMessageEventUseCase provideGetConfirmationMessageEventUseCase(
            final GetCommunityAsAuthorUseCase getCommunityAsAuthorUseCase
    ) {
        return new GetConfirmationAsMessageEventUseCase(getCommunityAsAuthorUseCase);
    }

    /**
     * The method name drops the UseCase suffix; the binding is GetInternalDeepLinkFromCodeUseCase.
     */
    @Provides
    GetInternalDeepLinkFromCodeUseCase provideGetInternalDeepLinkFromCode() {
        return new GetInternalDeepLinkFromCodeUseCase();
    }

    /**
     * Second consumer of LeaseInvoiceRepository, alongside GetInvoiceUseCase.
     */
    @Provides
    GetLeaseInvoicesUseCase provideGetLeaseInvoicesUseCase(
            final LeaseInvoiceRepository leaseInvoiceRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread
    ) {
        return new GetLeaseInvoicesUseCase(leaseInvoiceRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Takes MonthlyInvoiceRepository under the generic parameter name repository, the same binding
     * used by GetMonthlyInvoiceUseCase.
     */
    @Provides
    GetFoliosUseCase provideGetFoliosUseCase(
            final MonthlyInvoiceRepository repository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread
    ) {
        return new GetFoliosUseCase(repository, threadExecutor, postExecutionThread);
    }

    /**
     * NotificationEventRepository with the executor pair; this is the only consumer of that
     * repository in the module.
     */
    @Provides
    GetNotificationEventUseCase provideGetNotificationEventUseCase(
            final NotificationEventRepository repository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread
    ) {
        return new GetNotificationEventUseCase(repository, threadExecutor, postExecutionThread);
    }
}
