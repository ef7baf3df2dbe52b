/*
 * Registers each listed fragment class with Dagger's Android injection so that a fragment asking
 * to be injected receives its dependencies. No method here is ever called: Dagger's annotation
 * processor reads each abstract method and uses its return type. For that type it generates a
 * subcomponent annotated with FragmentScope and built from FragmentModule.
 * BookDynamicSharingFragment and BookIntervalSharingFragment also get BookSharingFragmentModule.
 * Each subcomponent's injector factory is put into a map keyed by the fragment class. At runtime
 * an injection request looks up the fragment's class in that map, builds a fresh subcomponent and
 * fills the fragment's injected members, so this module holds no state.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.fragment.BookSharingFragmentModule;
import com.vallevex.multiflavortmpl.di.module.fragment.FragmentModule;
import com.vallevex.multiflavortmpl.di.scopes.FragmentScope;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewFragment;
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListFragment;
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListFragment;
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductFragment;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailFragment;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListFragment;
import com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail.OrderDetailFragment;
import com.vallevex.multiflavortmpl.ui.feed.FeedFragment;
import com.vallevex.multiflavortmpl.ui.feed.cards.CardDetailFragment;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen.HomeScreenFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.LandingPageFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.MainMenuListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewOverrideUrlFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories.ContactsMainCategoriesFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userCompetence.UserCompetenceFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userProfile.UserFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.info.MarketPlaceInfoFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail.MarketWindowDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products.MarketWindowProductsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.BuyDayPassConfirmDialogFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.GuestsInvitationConfirmDialogFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.DeleteGuestDialogFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsModalBottomSheetFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.DayPassesFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.GuestsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.CreateIssueFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.IssueCategorySelectionFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet.CustomFieldsBottomSheetFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet.IssueCreatedConfirmationDialog;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail.IssueDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.IssueHistoryFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.IssuesFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.lease.LeaseUpdatedAccessModalDialog;
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.LibraryListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.SignatoriesModalBottomSheetFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.SignedDocumentDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list.SignedDocumentsListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.logger.LoggerFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.logger.LoggerInfoFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.AgreementFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.OnBoardingAgreementFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IDHubFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingTutorialFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.competence.CompetenceFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationsListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.BookingRequestsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.MySharingBookingDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.BookingDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.CancelBookingDialogFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.RefundOrderLineDialogFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.MyBookingsFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.DeclinedBookingDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager.SharingsPagerFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookDynamicSharingFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookIntervalSharingFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SelectDynamicSlotFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.external.ExternalSharingDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.standard.StandardSharingDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.PrivateSharingListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.PublicSharingListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.search.PublicSharingSearchFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.ExpensesFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list.OrderListFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionFragment;
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddFragment;
import com.vallevex.multiflavortmpl.ui.settings.residents.add.ResidentAddFragment;
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailFragment;
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListFragment;
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.EditResourceFragment;
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.ResourceDetailFragment;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * All Fragments in application should be injected here
 * Special consideration for binding BottomSheetDialogFragments should be needed
 */

@Module
abstract class FragmentBindingModule {

    ////LANDING PAGE ENTRY POINT
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LandingPageFragment bindLandingPageFragment();
    /**
     * Dagger keys the generated injector by the return type alone; the method name and the order
     * of methods in this class have no effect on the generated code.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LibraryDetailFragment bindLibraryDetailFragment();
    /**
     * Each injection of a LibraryListFragment builds a new subcomponent, so FragmentScope objects
     * are not shared with the LibraryDetailFragment entry above.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LibraryListFragment bindLibraryListFragment();
    /**
     * Deleting one of these methods still compiles, but injecting that fragment at runtime then
     * fails because no factory is found for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IDHubFragment bindIDHubFragment();
    /**
     * The lookup uses the fragment's exact runtime class, so a subclass of a bound fragment needs
     * its own method here before it can be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract NotificationSettingFragment bindNotificationSettingFragment();
    /**
     * A binding in FragmentModule that carries a scope must use FragmentScope; any other scope
     * annotation there is rejected when this subcomponent is generated.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract WebViewFragment bindWebViewFragment();
    /**
     * WebViewOverrideUrlFragment gets its own entry beside WebViewFragment because each concrete
     * class is a separate map key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract WebViewOverrideUrlFragment bindWebViewOverrideUrlFragment();
    /**
     * The generated subcomponent is a child of the component that includes this module, so it can
     * also use that parent's bindings, not only those in FragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract KlarnaPaymentFragment bindKlarnaPaymentFragment();
    /**
     * Binding the same fragment type twice, here or in another module feeding the same map, fails
     * at compile time with a duplicate map key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LoggerFragment bindLoggerFragment();
    /**
     * LoggerInfoFragment and LoggerFragment are injected independently; a FragmentScope object
     * created for one is never visible to the other.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LoggerInfoFragment bindLoggerInfoFragment();

    ////NAVIGATION HOME MENU
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract HomeScreenFragment bindHomeScreenFragment();
    /**
     * Nothing here runs at startup; the subcomponent for a fragment is built only when that
     * fragment requests injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ContactListFragment bindContactListFragment();
    /**
     * A new screen is added by writing one more method like this with the same two annotations;
     * the processor then generates its subcomponent and map entry.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ContactsMainCategoriesFragment bindContactsMainCategoriesFragment();
    /**
     * ProductFragment and ProductListFragment are different keys; injecting one never creates the
     * other's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ProductFragment bindProductFragment();
    /**
     * Dagger keeps no reference to the subcomponent after injecting, so its FragmentScope objects
     * live on only through what this FeedFragment instance holds.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract FeedFragment bindFeedFragment();
    /**
     * Only the LeaseInvoiceDetailFragment return type decides what is bound; the repeated word in
     * bindLeaseInvoiceDetailDetailFragment is never read.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LeaseInvoiceDetailFragment bindLeaseInvoiceDetailDetailFragment();
    /**
     * Because only the return type counts, this method binds MainMenuListFragment although its
     * name mentions settings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MainMenuListFragment bindSettingsFragment();

    //=============PAYMENT OPTIONS
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PaymentOptionFragment bindPaymentOptionListFragment();
    /**
     * Both payment option screens receive the same FragmentModule bindings, but each injected
     * instance gets its own copies of FragmentScope objects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PaymentOptionsAddCardFragment bindPaymentOptionAddCardFragment();

    ////LOGIN
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract AgreementFragment bindAgreementFragment();
    /**
     * bindOnBoardingFragment binds OnBoardingAgreementFragment; renaming the method affects
     * nothing because no code calls it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract OnBoardingAgreementFragment bindOnBoardingFragment();
    /**
     * OnBoardingTutorialFragment, like most entries here, gets FragmentModule only; just two
     * entries add a second module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract OnBoardingTutorialFragment bindTutorialFragment();

    ////ECOMMERCE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ProductListFragment bindProductListFragment();
    /**
     * Product list and detail can share objects only through scopes wider than FragmentScope,
     * since each has its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ProductDetailFragment bindProductDetailFragment();
    /**
     * OrderDetailFragment comes from the ecommerce wallet package while OrderListFragment below
     * comes from the mvvm wallet package; both use the same kind of entry.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract OrderDetailFragment bindOrderDetailFragment();
    /**
     * Its subcomponent has the same module list as the detail entry above, so both order screens
     * see identical binding sets.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract OrderListFragment bindOrderListFragment();
    /**
     * ConsumptionOverviewFragment sits under the ecommerce heading, but the group headings have no
     * effect on what is generated.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ConsumptionOverviewFragment bindConsumptionOverviewFragment();
    /**
     * State that must outlive one basket screen instance cannot live in a FragmentScope binding,
     * because each injection builds a new subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BasketFragment bindBasketFragment();

    ////RESIDENTS
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ResidentAddFragment bindResidentAddFragment();
    /**
     * ResidentDetailFragment and ResidentAddFragment are separate keys; nothing here links them or
     * sets an order for their creation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ResidentDetailFragment bindResidentDetailFragment();
    /**
     * No injection order between fragments is set here; each entry is used on its own whenever its
     * fragment requests injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ResidentListFragment bindResidentListFragment();
    
    ////POSTS
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CreatePostFragment bindCreatePostFragment();
    /**
     * CardDetailFragment and CreatePostFragment are bound separately even though both sit under
     * the posts heading.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CardDetailFragment bindCardDetailFragment();

    ////COMPETENCE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CompetenceFragment bindCompetenceFragment();

    ////MY PROFILE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MyProfileFragment bindMyProfFragment();
    /**
     * ProfilePagerFragment is a separate entry from MyProfileFragment; binding a pager does not
     * cover the fragments it shows.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ProfilePagerFragment bindProfilePagerFragment();

    ////USERS
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract UserFragment bindUserFragment();
    /**
     * Map keys are Class objects, so fragments from different packages such as the contacts and
     * mvvm trees can never collide, even with equal simple names.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract UserListFragment bindUserListFragment();
    /**
     * UserPagerFragment and the UserFragment and UserCompetenceFragment entries around it each
     * need their own method to be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract UserPagerFragment bindUserPagerFragment();
    /**
     * UserCompetenceFragment is bound apart from CompetenceFragment in the profile group; the two
     * classes get unrelated subcomponents.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract UserCompetenceFragment bindUserCompetenceFragment();

    ////EDIT/CREATE RESOURCE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ResourceDetailFragment bindResourceDetailFragment();
    /**
     * EditResourceFragment and ResourceDetailFragment carry identical annotations, so their
     * subcomponents differ only in the fragment type they inject.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract EditResourceFragment bindEditResourceFragment();

    ////EDIT/CREATE REPORT ISSUE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ReportAddFragment bindReportAddFragment();
    /**
     * IssuesFragment is from the issues2 package while ReportAddFragment above is from the report
     * package; both share this heading.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssuesFragment bindIssuesFragment();
    /**
     * The generated members injector fills injected fields and methods on IssueHistoryFragment and
     * on its superclasses too.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssueHistoryFragment bindIssueHistoryFragment();
    /**
     * IssueDetailFragment gets a fresh graph per instance, so two open detail screens never share
     * FragmentScope objects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssueDetailFragment bindIssueDetailFragment();


    ////FILE SHARE
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ShareFileFragment bindShareFileFragment();

    ////GUESTS
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract GuestsModalBottomSheetFragment bindGuestsModalBottomSheetFragment();
    /**
     * GuestsFragment is bound through bindGuestListFragment; the name can differ from the type
     * because nothing calls it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract GuestsFragment bindGuestListFragment();
    /**
     * Binds DayPassesFragment; Dagger reads the return type, not the name
     * bindOrderGuestListFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DayPassesFragment bindOrderGuestListFragment();
    /**
     * Dialog fragments need an entry just like full-screen fragments whenever they request
     * injection themselves.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract GuestsInvitationConfirmDialogFragment bindInvitationSentDialogFragment();
    /**
     * BuyDayPassConfirmDialogFragment is keyed by its own class, so a dialog extending it would
     * still need its own method.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BuyDayPassConfirmDialogFragment bindBuyDayPassConfirmDialogFragment();
    /**
     * AddGuestsFragment is bound through bindGuestAddFragment; only the return type selects the
     * class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract AddGuestsFragment bindGuestAddFragment();
    /**
     * GuestsDetailFragment and DeleteGuestDialogFragment below come from the same package but each
     * has its own entry and subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract GuestsDetailFragment bindGuestDetailFragment();
    /**
     * DeleteGuestDialogFragment gets the full FragmentModule graph even though it is a dialog.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DeleteGuestDialogFragment bindDeleteGuestDialogFragment();
    /**
     * CreateIssueFragment sits under the guests heading, which changes nothing; headings are not
     * read by Dagger.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CreateIssueFragment bindCreateIssueFragment();
    /**
     * Binds IssueCategorySelectionFragment under the name bindCreateIssueSelectTypeFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssueCategorySelectionFragment bindCreateIssueSelectTypeFragment();
    /**
     * This bottom sheet is bound with the same annotations as other fragments; nothing in the
     * entry differs by fragment kind.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CustomFieldsBottomSheetFragment bindCreateIssueBottomSheetFragment();

    ////SWISH/ORGANIZATION NUMBER
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SwishWithTimerFragment bindSwishWithTimerFragment();

    ////SELECT COMMUNITY
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CommunitySwitchFragment bindCommunitySwitchFragment();

    ////NOTIFICATIONS NEW
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract NotificationsListFragment bindNotificationsListFragmentNew();

    ////Marketwindow
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MarketWindowFragment bindMarketWindowFragment();
    /**
     * MarketWindowDetailFragment is injected separately from MarketWindowFragment, so no
     * FragmentScope object passes between them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MarketWindowDetailFragment bindMarketWindowDetailFragment();
    /**
     * MarketWindowProductsFragment has its own map entry; binding the market window screen does
     * not cover it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MarketWindowProductsFragment bindMarketWindowProductsFragment();
    ////Marketplace
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MarketPlaceInfoFragment bindMarketPlaceInfoFragment();

    ////Sharing
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PublicSharingListFragment bindPublicSharingListFragment();
    /**
     * Public and private sharing lists get separate subcomponents even though both come from the
     * sharing list packages.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PrivateSharingListFragment bindPrivateSharingListFragment();
    /**
     * StandardSharingDetailFragment and ExternalSharingDetailFragment are distinct keys despite
     * sharing a detail parent package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StandardSharingDetailFragment bindStandardSharingDetailFragment();
    /**
     * Binds ExternalSharingDetailFragment; the shorter method name has no effect.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ExternalSharingDetailFragment bindExternalSharingFragment();
    /**
     * BookingRequestsFragment is bound once; a second method returning it anywhere in the same map
     * would fail compilation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BookingRequestsFragment bindBookingRequestsFragment();
    /**
     * MyBookingsFragment and the booking detail entries below are injected independently of each
     * other.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MyBookingsFragment bindMyBookingsFragment();
    /**
     * MySharingsFragment gets only FragmentModule bindings plus anything visible from the parent
     * component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MySharingsFragment bindMySharingsFragment();
    /**
     * CancelBookingDialogFragment is bound only here; adding it again in the modal routes group
     * would create a duplicate key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CancelBookingDialogFragment bindCancelBookingDialogFragment();
    /**
     * MySharingBookingDetailFragment gets its own subcomponent, separate from the list screen
     * above.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MySharingBookingDetailFragment bindMySharingBookingDetailFragment();
    /**
     * Binds DeclinedBookingDetailFragment even though the method name says resource booking
     * detail.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DeclinedBookingDetailFragment bindResourceBookingDetailFragment();
    /**
     * BookingDetailFragment and the two dialogs from its package each need an entry to be
     * injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BookingDetailFragment bindBookingDetailFragment();
    /**
     * RefundOrderLineDialogFragment is a dialog bound the same way as full-screen fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract RefundOrderLineDialogFragment bindRefundOrderLineDialogFragment();
    /**
     * This subcomponent includes BookSharingFragmentModule as well as FragmentModule, so bindings
     * from both are available and the two modules must not bind the same key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {FragmentModule.class, BookSharingFragmentModule.class})
    abstract BookDynamicSharingFragment bindBookDynamicSharingFragment();
    /**
     * SelectDynamicSlotFragment gets FragmentModule only, so it cannot see
     * BookSharingFragmentModule bindings even though it sits beside the dynamic booking screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SelectDynamicSlotFragment bindSelectDynamicSlotFragment();
    /**
     * Uses the same two modules as the dynamic booking entry, yet builds its own instances, so
     * objects from BookSharingFragmentModule are not shared between the two booking screens.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {FragmentModule.class, BookSharingFragmentModule.class})
    abstract BookIntervalSharingFragment bindBookIntervalSharingFragment();
    /**
     * SharingsPagerFragment is a separate entry; binding the pager does not cover the list
     * fragments it may host.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SharingsPagerFragment bindSharingsPagerFragment();
    /**
     * PublicSharingSearchFragment is keyed apart from PublicSharingListFragment although both live
     * in the public sharings package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PublicSharingSearchFragment bindPublicSharingSearchFragment();

    //BOOK SHARING MODAL ROUTES (CancelBookingDialogFragment is bound above)

    ////LEASES
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract LeaseUpdatedAccessModalDialog bindLeaseUpdatedAccessModalDialog();

    ////EXPENSES
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ExpensesFragment bindExpensesFragment();
    /**
     * ToPayDetailFragment and ExpensesFragment each get their own graph, so detail and list share
     * no FragmentScope state.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract ToPayDetailFragment bindToPayDetailFragment();


    ////Signed documents
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SignedDocumentDetailFragment bindSignedDocumentsDetailFragment();
    /**
     * SignedDocumentsListFragment and the detail entry above are separate keys from the signed
     * documents packages.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SignedDocumentsListFragment bindSignedDocumentsListFragment();
    /**
     * SignatoriesModalBottomSheetFragment is injected through the same kind of entry as
     * full-screen fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SignatoriesModalBottomSheetFragment bindSignatoriesModalBottomSheetFragment();

    ////ISSUES V1
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssueV1CategoriesFragment bindIssueV1CategoriesFragment();

    ////IssueCreatedConfirmationDialog
    @FragmentScope
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract IssueCreatedConfirmationDialog bindIssueCreatedConfirmationDialog();

}
