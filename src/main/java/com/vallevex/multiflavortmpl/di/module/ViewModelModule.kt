/*
 * Registers the app's ViewModels with Dagger so that one ViewModelProvider.Factory can be injected
 * wherever a screen needs one. Each binding below adds an entry to one of two maps, and both maps
 * are keyed by the ViewModel's class. One map holds ViewModel instances that Dagger builds. The
 * other holds AssistedSavedStateViewModelFactory objects for ViewModels that get extra values when
 * they are created. The key is always the ViewModel class itself, even when the value is its
 * nested Factory, so a lookup by the class a screen asks for finds either an instance or a
 * factory. Dagger assembles both maps at compile time from these annotations.
 */
package com.vallevex.multiflavortmpl.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.ViewModelFactory
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.di.util.ViewModelKey
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionViewModel
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListViewModel
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail.OrderDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen.HomeScreenViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.LandingPageViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.MainMenuListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewOverrideUrlViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.ContactsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.IssuesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail.IssueDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.lease.LeasesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.LibraryListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.SignedDocumentsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.logger.LoggerViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.ActivitiesListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.report.ReportIssueViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.residents.ResidentsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.BookingRequestsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.MySharingBookingDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.MyBookingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.MyBookingDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.ResourceBookingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager.SharingsPagerViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SharingViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.PrivateSharingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.PublicSharingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.surveys.SurveyViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.InvoiceDetailViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.ExpensesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoicesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list.OrderListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.PaymentOptionsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionAddCardViewModel
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/**
 * This class only carries annotations: Dagger never instantiates it. Dagger reads the abstract
 * methods and generates the wiring in each component that includes the module. The maps and the
 * factory binding exist only in those components.
 */
@Module
abstract class ViewModelModule {

    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>

    @Multibinds
    abstract fun assistedViewModels(): Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>

    /**
     * Every request for ViewModelProvider.Factory in a component with this module receives
     * ViewModelFactory. Dagger must be able to build ViewModelFactory itself, through an
     * injectable constructor or another binding, or the component fails to compile.
     */
    @Binds
    abstract fun bindViewModelFactory(
            factory: ViewModelFactory
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * This shows the factory entry pattern. The value is IdHubViewModel.Factory but the key is
     * IdHubViewModel::class. Asking the factory map for IdHubViewModel::class returns that
     * factory, and the plain map has no entry for it. For LoginViewModel above it is the reverse:
     * the plain map holds the instance and the factory map has nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IdHubViewModel::class)
    abstract fun bindIdHubViewModel(idHubViewModel: IdHubViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Method names play no part in a binding. Only the parameter type, the return type and the key
     * matter, so renaming a method here changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LandingPageViewModel::class)
    abstract fun bindLandingPageViewModel(landingPageViewModel: LandingPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainMenuListViewModel::class)
    abstract fun bindMainMenuListViewModel(mainMenuListViewModel: MainMenuListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedCardsViewModel::class)
    abstract fun bindFeedCardsViewModel(feedCardsViewModel: FeedCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeScreenViewModel::class)
    abstract fun bindHomeScreenViewModel(homeScreenViewModel: HomeScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationViewModel(notificationViewModel: NotificationViewModel): ViewModel

    /**
     * The method name mentions notifications, but the key and the factory belong to
     * ActivitiesListViewModel. Lookups go by key, so a caller must ask for
     * ActivitiesListViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivitiesListViewModel::class)
    abstract fun bindNotificationListViewModel(activitiesListViewModel: ActivitiesListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ShareFileViewModel::class)
    abstract fun bindShareFileViewModel(shareFileViewModel: ShareFileViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ContactListViewModel::class)
    abstract fun bindContactListViewModel(contactListFactory: ContactListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(SharingsPagerViewModel::class)
    abstract fun bindSharingPagerFragmentViewModel(sharingsPagerViewModel: SharingsPagerViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryListViewModel::class)
    abstract fun bindLibraryListViewModel(libraryListViewModel: LibraryListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * This entry is registered under PublicSharingsViewModel::class even though the method name
     * says only sharings. PrivateSharingsViewModel further down has its own key, so the two
     * entries never collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PublicSharingsViewModel::class)
    abstract fun bindSharingsViewModel(publicSharingsViewModel: PublicSharingsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharingViewModel::class)
    abstract fun bindBookSharingViewModel(sharingViewModel : SharingViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyBookingsViewModel::class)
    abstract fun bindMyBookingsViewModel(mMyBookingsViewModel : MyBookingsViewModel) : ViewModel

    /**
     * WebViewModel is a plain instance here. WebViewOverrideUrlViewModel, in the same package,
     * goes through a factory further down, so the two are created by different paths.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel::class)
    abstract fun bindWebViewModel(webViewModel: WebViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibraryViewModel::class)
    abstract fun bindLibraryViewModel(libraryViewModel: LibraryViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyBookingDetailViewModel::class)
    abstract fun bindMyBookingDetailViewModel(myBookingDetailViewModel: MyBookingDetailViewModel) : ViewModel

    /**
     * Despite its short name, this method adds to the factory map, because its parameter is
     * MySharingsListViewModel.Factory and it returns the factory type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MySharingsListViewModel::class)
    abstract fun bindMySharingsViewModel(mySharingsViewModel : MySharingsListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(CommunitySwitchViewModel::class)
    abstract fun bindCommunitySwitchViewModel(communitySwitchViewModel : CommunitySwitchViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageSharingsViewModel::class)
    abstract fun bindManageSharingsViewModel(manageSharingsViewModel : ManageSharingsViewModel) : ViewModel

    /**
     * MySharingBookingDetailViewModel and MyBookingDetailViewModel above are separate classes with
     * separate keys in the plain map. Each name must be matched exactly when adding or removing an
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MySharingBookingDetailViewModel::class)
    abstract fun bindMySharingBookingDetailViewModel(mySharingBookingDetailViewModel : MySharingBookingDetailViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingRequestsViewModel::class)
    abstract fun bindBookingRequestsViewModel(bookingRequestsViewModel : BookingRequestsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KlarnaPaymentViewModel::class)
    abstract fun bindKlarnaPaymentViewModel(klarnaPaymentViewModel : KlarnaPaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(SignedDocumentsViewModel::class)
    abstract fun bindSignedDocumentsViewModel(signedDocumentsViewModel: SignedDocumentsViewModel) : ViewModel

    /**
     * The override-URL web view is created through its Factory, keyed by
     * WebViewOverrideUrlViewModel::class, not through the plain map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewOverrideUrlViewModel::class)
    abstract fun bindWebViewOverrideUrlViewModel(webViewOverrideUrlViewModel: WebViewOverrideUrlViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(GuestsListViewModel::class)
    abstract fun bindGuestsListViewModel(guestsListViewModel: GuestsListViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuestsDetailViewModel::class)
    abstract fun bindGuestsDetailViewModel(guestsDetailViewModel: GuestsDetailViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddGuestsViewModel::class)
    abstract fun bindAddGuestsViewModel(addGuestsViewModel: AddGuestsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderListViewModel::class)
    abstract fun bindOrderListViewModel(orderListViewModel: OrderListViewModel) :ViewModel

    /**
     * The key is LeaseInvoicesViewModel::class, although the method name speaks of an invoice
     * detail. InvoiceDetailViewModel further down is a different class with its own key and
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeaseInvoicesViewModel::class)
    abstract fun bindLeaseInvoiceDetailViewModel(leaseInvoicesViewModel: LeaseInvoicesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * PaymentOptionsViewModel is created through its factory, while PaymentOptionAddCardViewModel
     * is a plain instance. Their keys differ, so both entries coexist.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentOptionsViewModel::class)
    abstract fun bindPaymentOptionsViewModel(paymentOptionsViewModel: PaymentOptionsViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ResidentsViewModel::class)
    abstract fun bindResidentsViewModel(residentsViewModel: ResidentsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    abstract fun bindContactsViewModel(contactsViewModel: ContactsViewModel) : ViewModel

    /**
     * UserListViewModel and UserViewModel both use factories. Their distinct classes keep them as
     * separate entries in the factory map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserListViewModel::class)
    abstract fun bindUserListViewModel(userListFactory: UserListViewModel.Factory) : AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(PrivateSharingsViewModel::class)
    abstract fun bindPrivateSharingsViewModel(privateSharingsViewModel: PrivateSharingsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MarketPlaceViewModel::class)
    abstract fun bindMarketPlaceViewModel(marketPlaceViewModel: MarketPlaceViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(basketViewModel: BasketViewModel) : ViewModel

    /**
     * This adds the add-card ViewModel to the plain map. Dagger must be able to construct it with
     * no runtime arguments.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentOptionAddCardViewModel::class)
    abstract fun bindPaymentOptionAddCardViewModel(paymentOptionAddCardViewModel: PaymentOptionAddCardViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductListViewModel::class)
    abstract fun bindProductListViewModel(productListViewModel: ProductListViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsumptionViewModel::class)
    abstract fun bindConsumptionViewModel(consumptionViewModel: ConsumptionViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailViewModel::class)
    abstract fun bindOrderDetailViewModel(orderDetailViewModel: OrderDetailViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * LeasesViewModel uses a factory entry. Like every factory here, Dagger must be able to
     * provide its nested Factory type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeasesViewModel::class)
    abstract fun bindLeasesViewModel(leasesViewModel: LeasesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ExpensesViewModel::class)
    abstract fun bindExpensesViewModel(expensesViewModel: ExpensesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(InvoiceDetailViewModel::class)
    abstract fun bindInvoiceDetailViewModel(invoiceDetailViewModel: InvoiceDetailViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ResourceBookingsViewModel::class)
    abstract fun bindResourceBookingsViewModel(resourceBookingsViewModel: ResourceBookingsViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportIssueViewModel::class)
    abstract fun bindReportIssueViewModel(reportIssueViewModel: ReportIssueViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(SurveyViewModel::class)
    abstract fun bindSurveyViewModel(surveyViewModel: SurveyViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(IssuesViewModel::class)
    abstract fun bindIssuesViewModel(issuesViewModel: IssuesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * IssuesViewModel and IssueDetailViewModel are both factory entries with separate keys.
     * Changing either to a plain binding means switching both the parameter and the return type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IssueDetailViewModel::class)
    abstract fun bindIssueDetailViewModel(issueDetailViewModel: IssueDetailViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(MyProfileViewModel::class)
    abstract fun bindMyProfileViewModel(myProfileFactory: MyProfileViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(LoggerViewModel::class)
    abstract fun bindLoggerViewModel(loggerViewModel: LoggerViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(userFactory: UserViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * This is the last entry. A new ViewModel is added by copying one of the two patterns with its
     * own class as the key. Until that is done, the class has no entry in either map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SwishWithTimerViewModel::class)
    abstract fun bindSwishWithTimerViewModel(swishWithTimerViewModel: SwishWithTimerViewModel) : ViewModel

}
