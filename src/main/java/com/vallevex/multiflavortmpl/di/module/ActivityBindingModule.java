/*
 * Declares which activities can be field-injected through dagger.android, and which modules each
 * activity's subcomponent gets, with one abstract method per screen. For each
 * @ContributesAndroidInjector method, Dagger builds a subcomponent for the method's return type
 * and puts that subcomponent's factory into a map keyed by the activity class. When an activity is
 * injected, the dispatching injector looks up the running activity's class in that map and builds
 * a fresh subcomponent for that one instance. Most screens get ActivityModule plus
 * FragmentBindingModule, LoginActivity also gets LoginActivityModule, and twelve screens get no
 * modules at all.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.module.activity.LoginActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionDetailActivity;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity;
import com.vallevex.multiflavortmpl.ui.contacts.detail.ContactDetailActivity;
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListActivity;
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListActivity;
import com.vallevex.multiflavortmpl.ui.ecommerce.payment.PaymentReceiverActivity;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailActivity;
import com.vallevex.multiflavortmpl.ui.ecommerce.search.MarketPlaceSearchActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.event.SingleGuestListActivity;
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderActivity;
import com.vallevex.multiflavortmpl.ui.libraryOld.SingleImageActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail.MarketWindowDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.forceUpdate.ForceUpdateActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing.AddSharingActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.SingleMySharingBookingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.list.MySharingDetailListActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.SingleBookingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.SingleMyBookingsActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.DeclinedBookingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SelectDynamicSlotActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionsActivity;
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddActivity;
import com.vallevex.multiflavortmpl.ui.settings.residents.add.ResidentAddActivity;
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailActivity;
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity;
import com.vallevex.multiflavortmpl.ui.splash.SplashActivity;
import com.vallevex.multiflavortmpl.ui.survey.SurveyActivity;
import com.vallevex.multiflavortmpl.ui.swish.SwishCallbackReceiverActivity;
import com.vallevex.multiflavortmpl.ui.swish.confirmation.SingleSwishConfirmationActivity;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerSingleFragmentActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Only Dagger reads these declarations: the class is abstract, has no state, and nothing calls its
 * methods at runtime. An activity that is not listed here has no factory in the map, so injecting
 * it through dagger.android fails with an IllegalArgumentException that names the missing class.
 * Listing the same activity type twice would put two entries under one class key, which Dagger
 * rejects at build time.
 */
@Module
public abstract class ActivityBindingModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract BookSharingActivity bindBookSharingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract CommunitySwitchActivity bindCommunitySwitchActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ConsumptionDetailActivity bindConsumptionDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ConsumptionOverviewActivity bindConsumptionOverviewActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract ContactDetailActivity bindContactDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ContactListActivity bindContactListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract CreatePostActivity bindCreatePostActivity();

    /**
     * An empty module list still puts a map entry under DocumentPlaceholderActivity.class.
     * Injecting the activity succeeds as long as every requested type can be resolved from the
     * parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract DocumentPlaceholderActivity bindDocumentPlaceholderActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract ForceUpdateActivity bindForceUpdateActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract AddGuestsActivity bindGuestAddActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract GuestsDetailActivity bindGuestDetailActivity();

    /**
     * Only the return type decides which activity is covered and which class key is used; the
     * method name just labels the declaration. So when searching for an activity's binding, search
     * by class, not by method name.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract GuestsPagerActivity bindGuestsDayPassPagerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract IdHubActivity bindIdHubActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract IssueV1CategoriesActivity bindIssueV1CategoriesActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract KlarnaPaymentActivity bindKlarnaPaymentActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract LeaseInvoiceDetailActivity bindLeaseInvoiceDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract LibraryDetailActivity bindLibraryDetailActivity();

    /**
     * Only LoginActivity's subcomponent installs LoginActivityModule. Its bindings can be injected
     * into LoginActivity and into anything resolved through this subcomponent. Requesting one of
     * them from any other activity declared here is a missing-binding error at build time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, LoginActivityModule.class,FragmentBindingModule.class})
    abstract LoginActivity bindLoginActivity();

    /**
     * Binds MainActivity; the suffix in the method name does not change the key or the module set.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract MainActivity bindMainActivityNew();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ManageSharingPagerActivity bindManageSharingPagerActivity();

    /**
     * MarketPlaceSearchActivity gets no modules. The neighbouring marketplace screens below it get
     * both ActivityModule and FragmentBindingModule, so their scoped objects are not available
     * here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract MarketPlaceSearchActivity bindMarketPlaceSearchActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract MarketWindowActivity bindMarketWindowActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract MarketWindowDetailActivity bindMarketWindowDetailActivity();

    /**
     * The subcomponent created here is for AddSharingActivity, whatever the method is called.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract AddSharingActivity bindNewResourceActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract NotificationSettingsActivity bindNotificationSettingsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract OnBoardingActivity bindOnBoardingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract PaymentOptionsActivity bindPaymentOptionsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract PaymentOptionsAddCardActivity bindPaymentOptionsAddCardActivity();

    /**
     * No modules here either, so PaymentReceiverActivity can only receive what the parent
     * component provides.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract PaymentReceiverActivity bindPaymentReceiverActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ProductActivity bindProductActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ProductDetailActivity bindProductDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ProfilePagerActivity bindProfilePagerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ReportAddActivity bindReportAddActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ResidentAddActivity bindResidentAddActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ResidentDetailActivity bindResidentDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ResidentListActivity bindResidentListActivity();

    /**
     * Covers MySharingDetailListActivity; the key comes from the return type.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract MySharingDetailListActivity bindResourceDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SelectDynamicSlotActivity bindSelectDynamicSlotActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ShareFileActivity bindShareFileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SharingDetailActivity bindSharingDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SingleBookingDetailActivity bindSingleBookingDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SingleMyBookingsActivity bindSingleMyBookingsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SingleDetailCardActivity bindSingleDetailCardActivity();

    /**
     * The dispatching injector looks up the exact runtime class of the instance, not a superclass.
     * This entry therefore covers only instances whose class is SingleFragmentActivity itself. A
     * subclass needs its own method here, with its own module list, or its injection fails for
     * lack of a factory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SingleFragmentActivity bindSingleFragmentActivity();

    /**
     * SingleGuestListActivity and SingleImageActivity below it get empty module lists as well, so
     * nothing from FragmentBindingModule is reachable through their subcomponents.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SingleGuestListActivity bindSingleGuestListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SingleImageActivity bindSingleImageActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SingleMySharingBookingDetailActivity bindSingleMySharingBookingDetailActivity();

    /**
     * Covers DeclinedBookingDetailActivity, with the same two modules as the other booking detail
     * screens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract DeclinedBookingDetailActivity bindSingleResourceBookingDetailActivity();

      /**
       * SingleSwishConfirmationActivity gets no modules, while
       * SwishWithTimerSingleFragmentActivity further down gets both. The two Swish screens do not
       * share an activity-level module setup.
       */
      @ActivityScope
      @ContributesAndroidInjector(modules = {})
      abstract SingleSwishConfirmationActivity bindSingleSwishConfirmationActivity();

    /**
     * SplashActivity, SurveyActivity and SwishCallbackReceiverActivity take the empty list.
     * Anything they inject must come from the enclosing component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SplashActivity bindSplashActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SurveyActivity bindSurveyActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {})
    abstract SwishCallbackReceiverActivity bindSwishCallbackReceiverActivity();


    /**
     * This entry is keyed on SwishWithTimerSingleFragmentActivity.class. It is separate from the
     * SingleFragmentActivity entry, so this activity's modules apply only to this class.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract SwishWithTimerSingleFragmentActivity bindSwishWithTimerSingleFragmentActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract ToPayDetailActivity bindToPayDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract UserListActivity bindUserListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract UserPagerActivity bindUserPagerActivity();

    /**
     * To make another activity injectable, add another method of this form. Pick its module list
     * deliberately and keep every return type distinct, since each one is a map key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ActivityModule.class, FragmentBindingModule.class})
    abstract WebViewActivity bindWebViewActivity();

}
