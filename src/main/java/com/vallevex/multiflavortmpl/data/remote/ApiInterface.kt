/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * Retrofit generates at runtime from the annotations. Every method takes its full address through
 * @Url, so callers build each path (relative ones resolve against the Retrofit base URL). The
 * annotations only add the verb, query parameters, form fields, multipart parts or serialized
 * body. Results come back as RxJava 2 types; no request is sent until the returned stream is
 * subscribed, and each new subscription sends it again. A null @Query or @Field value is left out
 * of the request, while a non-null one, even an empty string, is sent.
 */
package com.vallevex.multiflavortmpl.data.remote

import com.vallevex.multiflavortmpl.data.model.network.Invitation
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey
import com.vallevex.multiflavortmpl.data.model.network.NetworkActivity
import com.vallevex.multiflavortmpl.data.model.network.NetworkAgreement
import com.vallevex.multiflavortmpl.data.model.network.NetworkAgreements
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion
import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.multiflavortmpl.data.model.network.NetworkBasket
import com.vallevex.multiflavortmpl.data.model.network.NetworkCalendarDayBookings
import com.vallevex.multiflavortmpl.data.model.network.NetworkCardTransactionStatus
import com.vallevex.multiflavortmpl.data.model.network.NetworkCheckoutResponse
import com.vallevex.multiflavortmpl.data.model.network.NetworkClientConfiguration
import com.vallevex.multiflavortmpl.data.model.network.NetworkConsumptionOverview
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueMessage
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueV2
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueV2Expanded
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseInvoiceStatusPatch
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationAction
import com.vallevex.multiflavortmpl.data.model.network.NetworkNotificationEvent
import com.vallevex.multiflavortmpl.data.model.network.NetworkOrder
import com.vallevex.multiflavortmpl.data.model.network.NetworkOrderLinesRefundStatus
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentContractorSession
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentContractorToken
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption
import com.vallevex.multiflavortmpl.data.model.network.NetworkPostBooking
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBooking
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpanded
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignatory
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurvey
import com.vallevex.multiflavortmpl.data.model.network.NetworkSurveyAnswers
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBooking
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory
import com.vallevex.tmplcommons.library.models.Card
import com.vallevex.tmplcommons.library.models.CardType
import com.vallevex.tmplcommons.library.models.Document
import com.vallevex.tmplcommons.library.models.NetworkAuthor
import com.vallevex.tmplcommons.library.models.NetworkCommunity
import com.vallevex.tmplcommons.library.models.NetworkContact
import com.vallevex.tmplcommons.library.models.NetworkContactCategory
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry
import com.vallevex.tmplcommons.library.models.NetworkOrderLine
import com.vallevex.tmplcommons.library.models.OAuthToken
import com.vallevex.tmplcommons.library.models.Profile
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * REST API access points
 */
interface ApiInterface {

    /**
     * force_authentication is non-null, so it is always sent, as "true" or "false". The Flowable
     * emits the parsed configuration once and completes, or errors with an HttpException on a
     * non-2xx reply.
     */
    @GET()
    fun getClintConfiguration(
            @Url url: String,
            @Query("force_authentication") forceAuthentication: Boolean
    ): Flowable<NetworkClientConfiguration>

    /**
     * Authentication
     */
    @FormUrlEncoded
    @POST()
    fun login(
            @Url url: String,
            @Field("grant_type") grantType: String,
            @Field("client_id") key: String,
            @Field("client_secret") secret: String,
            @Field("code") code: String,
            @Field("redirect_uri") redirectUrl: String
    ): Flowable<OAuthToken>

    /**
     * The no-cache header makes any HTTP cache revalidate with the server instead of replaying a
     * stored token response. Wrapping the result in Response means a non-2xx reply, such as a
     * rejected refresh token, arrives as a normal value whose code the caller must check; only
     * transport failures reach onError. All four fields are non-null and so always sent.
     */
    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST()
    fun refreshToken(
            @Url url: String,
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String,
            @Field("client_id") key: String,
            @Field("client_secret") secret: String
    ): Single<Response<OAuthToken>>

    /**
     * Upload a file
     */
    @POST()
    fun postFile(
            @Url url: String,
            @Body file: MultipartBody
    ): Completable

    /**
     * Upload a library file
     */
    @POST()
    fun postLibraryFile(
            @Url url: String,
            @Body file: MultipartBody
    ): Completable
    /**
     * Get feed
     */
    @GET()
    fun getFeed(
            @Url url: String
    ): Flowable<Page<List<Card>>>

    /**
     * Returns a Single, so exactly one marketplace object or an error is delivered; any query has
     * to be part of the URL string.
     */
    @GET
    fun getMarketPlace(
            @Url url: String
    ): Single<NetworkMarketplace>

    /**
     * Same single-URL GET as getMarketPlace, but parsed into the nested offsite-URL type of
     * NetworkMarketplace.
     */
    @GET
    fun getMarketPlaceProductOffsiteUrl(
            @Url url: String
    ): Single<NetworkMarketplace.NetworkProductOffsiteUrl>

    /**
     * Get a single community
     */
    @GET()
    fun getCommunity(
            @Url url: String
    ): Flowable<NetworkCommunity>

    /**
     * Get a list of available communities for the user
     */
    @GET()
    fun getCommunities(
            @Url url: String,
            @Query("expand") expand: String?,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("with_auxiliary_data") includeAux: Boolean?,
            @Query("auxiliary_data_matches") auxDataString: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkCommunity>>>

    /**
     * Get documents
     */
    @GET()
    fun getDocuments(
            @Url url: String
    ): Flowable<Page<List<Document>>>

    /**
     * Get a user
     */
    @GET()
    fun getUser(
            @Url url: String,
            @Query("expand") expand: String?
    ): Flowable<Profile>

    /**
     * Reads another user's record into NetworkAuthor rather than the Profile that getUser returns,
     * and takes no expand parameter.
     */
    @GET()
    fun getUserOther(
            @Url url: String
    ): Flowable<NetworkAuthor>

    /**
     * Every field is nullable and null fields are dropped from the form body. A call with only
     * firstName "Ann" sends just first_name=Ann and leaves the other three attributes out of the
     * request. The phone_swish field is filled from the parameter named secondaryPhoneNumber.
     */
    @FormUrlEncoded
    @PATCH
    fun patchUserMeParams(
            @Url url: String,
            @Field("first_name") firstName: String?,
            @Field("last_name") lastName: String?,
            @Field("phone") primaryPhoneNumber: String?,
            @Field("phone_swish") secondaryPhoneNumber: String?
    ): Single<Profile>

    @Multipart
    @PATCH
    fun patchUserMeMultipart(
            @Url url: String,
            @Query("expand") expand: String?,
            @PartMap issueMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part?
    ): Single<Profile>

    /**
     * Completable ignores any response body and signals only success or an HttpException for a
     * non-2xx status.
     */
    @DELETE
    fun deleteUserMe(
            @Url url: String
    ): Completable

    /**
     * Get a list of leases
     */
    @GET()
    fun getLeases(
            @Url url: String,
            @Query("user") userId: String?,
            @Query("expand") expand: String?
    ): Flowable<Page<List<NetworkLeases>>>

    /**
     * expand is non-null here, so it is always sent; an empty string still produces "expand=" in
     * the URL.
     */
    @GET()
    fun getLeaseUsers(
            @Url url: String,
            @Query("expand") expand: String
    ): Flowable<Page<List<Profile>>>

    /**
     * Both filters are optional; passing null for user sends no user parameter at all rather than
     * an empty one.
     */
    @GET()
    fun getMembershipLeases(
            @Url url: String,
            @Query("user") user: String?,
            @Query("expand") expand: String?
    ): Flowable<Page<List<NetworkMembershipLeases>>>

    /**
     * Same single-URL read as getUserOther, but parsed into NetworkListUser, the element type that
     * getUsers pages through.
     */
    @GET()
    fun getListUserOther(
            @Url url: String
    ): Flowable<NetworkListUser>

    /**
     * Paged user search. created and updated are plain strings, so their format is whatever the
     * caller passes, and every null filter is omitted.
     */
    @GET()
    fun getUsers(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("expand") expand: String?,
            @Query("created") created: String?,
            @Query("updated") updated: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkListUser>>>

    /**
     * Get a list of contact categories
     */
    @GET()
    fun getContactCategories(
            @Url url: String,
            @Query("search") search: String?,
            @Query("expand") expand: String?,
            @Query("parent") category: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkContactCategory>>>

    /**
     * hideEmpty is a nullable Boolean: null omits hide_empty, otherwise it is sent as "true" or
     * "false". The parent query is filled from the parameter named category.
     */
    @GET()
    fun getLibraryCategories(
            @Url url: String,
            @Query("expand") expand: String?,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("hide_empty") hideEmpty: Boolean?,
            @Query("parent") category: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkLibraryCategory>>>

    /**
     * Same query set as getLibraryCategories, but the page elements are parsed as
     * NetworkFileCategory.
     */
    @GET()
    fun getFileCategories(
            @Url url: String,
            @Query("expand") expand: String?,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("hide_empty") hideEmpty: Boolean?,
            @Query("parent") category: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkFileCategory>>>

    /**
     * Get a list of contacts
     */
    @GET()
    fun getContacts(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("expand") expand: String?,
            @Query("category") category: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkContact>>>

    /**
     * Onboarding
     */
    @POST
    fun postOnboarding(
            @Url url: String,
            @Body body: Any = Any()
    ): Completable

    /**
     * Library
     */
    @GET()
    fun getLibraryEntries(
            @Url url: String,
            @Query("category") category: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkLibraryEntry>>>

    /**
     * Fetches one library entry by its full URL; unlike getLibraryEntries there are no filters or
     * paging.
     */
    @GET()
    fun getLibraryEntry(
            @Url url: String
    ): Flowable<NetworkLibraryEntry>

    /**
     * Basket
     */
    @GET()
    fun getBasket(
            @Url url: String
    ): Single<NetworkBasket>

    /**
     * Checkout
     */
    @FormUrlEncoded
    @POST()
    fun checkout(
            @Url basketUrl: String,
            @Field("source_type") paymentTypeName: String,
            @Field("message") message: String?
    ): Single<NetworkCheckoutResponse>

    /**
     * Orders
     */
    @GET()
    fun getOrderLines(
            @Url url: String,
            @Query("order__id__in") orderId: String
    ): Flowable<Page<List<NetworkOrderLine>>>

    /**
     * Parses into NetworkOrder; a Single delivers exactly one value or an error.
     */
    @GET()
    fun getOrder(
            @Url url: String
    ): Single<NetworkOrder>

    /**
     * Single-URL read of the refund status of order lines; the URL alone picks which order.
     */
    @GET()
    fun getOrderLinesRefundStatus(
            @Url url: String
    ): Single<NetworkOrderLinesRefundStatus>

    /**
     * Same shape as getOrder, but parsed into Order, the element type that getOrders pages.
     */
    @GET()
    fun getOrderOld(
            @Url url: String
    ): Single<Order>

    /**
     * No paging parameters are declared, so page position and filters must already be part of the
     * URL string.
     */
    @GET()
    fun getOrders(
            @Url url: String
    ): Flowable<Page<List<Order>>>

    /**
     * Clear the basket
     */
    @GET()
    fun clearBasket(
            @Url url: String,
            @Query("truncate") truncate: Boolean
    ): Completable

    /**
     * Card information
     */
    @GET()
    fun getPublicCardTypes(
            @Url url: String
    ): Flowable<Page<List<CardType>>>

    /**
     * Reads the transaction status once; the Flowable emits one value and completes.
     */
    @GET()
    fun getPublicCardTransactionStatus(
            @Url url: String
    ): Flowable<NetworkCardTransactionStatus>

    /**
     * transaction_status is always sent because the field is non-null. The reply is parsed into
     * the same status type that getPublicCardTransactionStatus returns.
     */
    @FormUrlEncoded
    @PATCH
    fun patchPublicCardTransactionStatus(
            @Url url: String,
            @Field("transaction_status") status: String
    ): Flowable<NetworkCardTransactionStatus>

    /**
     * Bookings
     */
    @GET()
    fun getSharingCategories(
            @Url url: String,
            @Query("expand") expand: String,
            @Query("hide_empty") hideEmpty: Int,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int
    ): Flowable<Page<List<NetworkResourceCategory>>>

    /**
     * Null with_auxiliary_data or auxiliary_data_matches is omitted; an empty
     * auxiliary_data_matches is still sent.
     */
    @GET()
    fun getSharings(
            @Url url: String,
            @Query("with_auxiliary_data") includeAux: Boolean?,
            @Query("auxiliary_data_matches") auxDataString: String?
    ): Flowable<Page<List<NetworkSharing>>>

    /**
     * Paged list of sharings filtered by owner and type. page and page_size are nullable, so null
     * sends no paging parameter and leaves the server default in force.
     */
    @GET()
    fun getPrivateSharings(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("type") type: String?,
            @Query("owner") owner: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?,
            @Query("expand") expand: String?
    ): Flowable<Page<List<NetworkSharing>>>

    /**
     * Availability bounds and length are strings passed through unchanged, so their format is set
     * by the caller. Each null filter is dropped, and includeAux is sent as "true" or "false" when
     * set.
     */
    @GET()
    fun getPublicSharings(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("type") type: String?,
            @Query("category") category: String?,
            @Query("with_auxiliary_data") includeAux: Boolean?,
            @Query("search") search: String?,
            @Query("available_before") availableBefore: String?,
            @Query("available_after") availableAfter: String?,
            @Query("available_length") availableLength: String?,
            @Query("filter_on_fields") filterOnFields: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkSharing>>>

    /**
     * Null start_datetime and end_datetime are left off; an empty string reaches the server as an
     * empty value, not as an absent one.
     */
    @GET()
    fun getSharing(
            @Url url: String,
            @Query("expand") expand: String?,
            @Query("with_auxiliary_data") withAuxiliaryData: Boolean?,
            @Query("start_datetime") startDatetime: String?,
            @Query("end_datetime") endDatetime: String?
    ): Flowable<NetworkSharing>

    /**
     * This overload takes only a URL and sends no filter of its own; any query must be in the URL
     * string. Kotlin picks between it and the filtered overload below by their argument lists.
     */
    @GET()
    fun getBookings(
            @Url url: String
    ): Flowable<Page<List<NetworkUserBookingExpanded>>>

    /**
     * page and page_size are non-null Ints and always sent; for example, page 2 with pageSize 20
     * adds page=2&page_size=20. history and wl_filter are strings, so the caller supplies their
     * text form, and resource_owner is filled from resourceId.
     */
    @GET()
    fun getBookings(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("status") status: String?,
            @Query("history") history: String?,
            @Query("end_date") endDate: String?,
            @Query("start_date") startDate: String?,
            @Query("resource_owner") resourceId: String?,
            @Query("wl_filter") isWaitingList: String?,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
            @Query("expand") expand: String?
    ): Flowable<Page<List<NetworkUserBookingExpanded>>>

    /**
     * URL-only overload; filters and paging must be part of the URL.
     */
    @GET()
    fun getSharingBookings(
            @Url url: String
    ): Flowable<Page<List<NetworkSharingBookingExpandUser>>>

    /**
     * Unlike getBookings, expand is non-null here and always sent, and a search filter is added;
     * page and page_size are mandatory as well.
     */
    @GET()
    fun getSharingBookings(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("status") status: String?,
            @Query("search") search: String?,
            @Query("history") history: String?,
            @Query("end_date") endDate: String?,
            @Query("start_date") startDate: String?,
            @Query("resource_owner") resourceId: String?,
            @Query("wl_filter") isWaitingList: String?,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
            @Query("expand") expand: String
    ): Flowable<Page<List<NetworkSharingBookingExpandUser>>>

    /**
     * Reads a single sharing booking, with expand always sent.
     */
    @GET()
    fun getSharingBooking(
            @Url url: String,
            @Query("expand") expand: String
    ): Flowable<NetworkSharingBookingExpanded>

    /**
     * resource_owner is optional and omitted when null, while expand is required.
     */
    @GET()
    fun getBooking(
            @Url url: String,
            @Query("resource_owner") resourceId: String?,
            @Query("expand") expand: String
    ): Flowable<NetworkUserBookingExpanded>

    /**
     * Sends one form field, status, as a PATCH; the reply is parsed into the plain
     * NetworkUserBooking rather than the expanded type.
     */
    @FormUrlEncoded
    @PATCH()
    fun patchBooking(
            @Url url: String,
            @Field("status") status: String
    ): Single<NetworkUserBooking>

    @POST()
    fun postBookings(
            @Url url: String,
            @Body networkBooking: NetworkPostBooking
    ): Maybe<NetworkSharingBooking>

    /**
     * Completable: succeeds on any 2xx status and errors with HttpException otherwise.
     */
    @DELETE()
    fun deleteBooking(
            @Url url: String
    ): Completable

    /**
     * Issue v2
     */
    @GET()
    fun getIssueCategoriesV2(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkIssueCategoryV2>>>

    /**
     * Fetches one V2 issue category by its URL.
     */
    @GET()
    fun getIssueCategoryV2(
            @Url url: String
    ): Flowable<NetworkIssueCategoryV2>

    /**
     * Paged V2 issue search. Each of the eight filters is omitted when null, and created, updated
     * and status are plain strings passed through as given.
     */
    @GET()
    fun getIssuesV2(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("expand") expand: String?,
            @Query("created") created: String?,
            @Query("updated") updated: String?,
            @Query("category") category: String?,
            @Query("status") status: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkIssueExpandedV2>>>

    /**
     * History pages for one issue; the URL picks the issue and paging is optional.
     */
    @GET()
    fun getIssueHistoryV2(
            @Url url: String,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkIssueHistory>>>

    /**
     * Reads one V2 issue, optionally expanded, into NetworkIssueV2Expanded.
     */
    @GET()
    fun getIssueV2(
            @Url url: String,
            @Query("expand") expand: String?
    ): Flowable<NetworkIssueV2Expanded>

    /**
     * Text fields go in the map, one part per key, and up to three attachments follow. Each null
     * file part is skipped, so an issue with one photo passes file1 and null for the other two. A
     * map holding a null value is rejected by Retrofit. The created issue comes back through a
     * Maybe.
     */
    @Multipart
    @POST()
    fun postIssueV2(
            @Url url: String,
            @PartMap issueMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file1: MultipartBody.Part?,
            @Part file2: MultipartBody.Part?,
            @Part file3: MultipartBody.Part?
    ): Maybe<NetworkIssueV2>

    /**
     * Issue messages
     */
    @FormUrlEncoded
    @POST()
    fun postIssueMessage(
            @Url url: String,
            @Field("message") message: String?
    ): Single<NetworkIssueMessage>

    /**
     * Issue history
     */
    @POST()
    fun postIssueActivities(
            @Url url: String
    ): Completable

    /**
     * Issue
     */
    @GET()
    fun getIssueCategories(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkIssueCategory>>>

    /**
     * Lease invoices
     */
    @GET()
    fun getInvoices(
            @Url url: String,
            @Query("cursor") next: String?,
            @Query("expand") expand: String?,
            @Query("sort") sort: String?
    ): Flowable<Page<List<NetworkInvoiceExpandLease>>>

    /**
     * Page-numbered lease invoices, unlike getInvoices above, which moves through results with a
     * cursor.
     */
    @GET()
    fun getLeaseInvoices(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("expand") expand: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkInvoiceExpandLease>>>

    /**
     * Reads one lease invoice; the optional expand is dropped when null.
     */
    @GET()
    fun getLeaseInvoice(
            @Url url: String,
            @Query("expand") expand: String?
    ): Single<NetworkInvoiceExpandLease>

    /**
     * All three fields are non-null and always sent in the form body; Completable reports only
     * success or failure.
     */
    @FormUrlEncoded
    @POST()
    fun postPremiseLeaseInvitation(
            @Url url: String,
            @Field("email") email: String,
            @Field("lease") lease: String,
            @Field("role") role: String
    ): Completable

    /**
     * Deletes the invitation the URL points to; any reply body is ignored.
     */
    @DELETE()
    fun deleteLeaseInvitation(
            @Url url: String
    ): Completable

    /**
     * Changes a lease user's role; role is always sent.
     */
    @FormUrlEncoded
    @PATCH()
    fun patchLeaseUser(
            @Url url: String,
            @Field("role") role: String
    ): Completable

    /**
     * Completable DELETE of a lease user.
     */
    @DELETE()
    fun deleteLeaseUser(
            @Url url: String
    ): Completable

    /**
     * Membership Invoices
     */
    @GET()
    fun getMonthlyInvoice(
            @Url url: String,
            @Query("cursor") nextPage: String?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkFolio>>>

    /**
     * folio is required and always sent, while cursor is dropped when null, so a call with a null
     * cursor sends only the folio filter.
     */
    @GET()
    fun getMonthlyInvoiceDetail(
            @Url url: String,
            @Query("folio") folioId: String,
            @Query("cursor") next: String?
    ): Flowable<Page<List<NetworkFolioDetail>>>

    /**
     * Notifications
     */
    @FormUrlEncoded
    @POST
    fun setNotificationActions(
            @Url url: String,
            @Field("action") id: Int
    ): Completable

    /**
     * Completable DELETE of a notification action.
     */
    @DELETE
    fun deleteNotificationActions(
            @Url url: String
    ): Completable

    /**
     * Single read of one notification event.
     */
    @GET
    fun getNotificationEvent(
            @Url url: String
    ): Single<NetworkNotificationEvent>

    /**
     * Both fields are always sent; the reply, if any, is delivered through a Maybe.
     */
    @FormUrlEncoded
    @PATCH()
    fun patchFcmDevice(
            @Url url: String,
            @Field("registration_id") registrationId: String,
            @Field("language") language: String
    ): Maybe<NetworkFcmDevice>

    /**
     * Returns a Maybe of a page, not a Flowable, so at most one page is delivered per
     * subscription.
     */
    @GET()
    fun getFcmDevices(
            @Url url: String
    ): Maybe<Page<List<NetworkFcmDevice>>>

    /**
     * Unlike the other deletes here, this one parses a reply body as NetworkFcmDevice through a
     * Maybe.
     */
    @DELETE()
    fun deleteFcmDevice(
            @Url url: String
    ): Maybe<NetworkFcmDevice>

    /**
     * device_id, registration_id and language are all non-null and always sent.
     */
    @FormUrlEncoded
    @POST()
    fun postFcmDevice(
            @Url url: String,
            @Field("device_id") deviceId: String,
            @Field("registration_id") registrationId: String,
            @Field("language") language: String
    ): Maybe<NetworkFcmDevice>

    /**
     * The reply is a plain list rather than a Page, delivered once by a Single.
     */
    @GET()
    fun getNotificationActions(
            @Url url: String
    ): Single<List<NetworkNotificationAction>>

    /**
     * Page elements are the nested RoleTypeWrapper.RoleType type.
     */
    @GET()
    fun getGroupRoles(
            @Url url: String
    ): Flowable<Page<List<RoleTypeWrapper.RoleType>>>

    /**
     * source_type is filled from roleType and always sent; source_uuid is dropped when null.
     */
    @FormUrlEncoded
    @PATCH()
    fun patchGuest(
            @Url url: String,
            @Field("source_type") roleType: String,
            @Field("source_uuid") uuid: String?
    ): Completable

    /**
     * Only email is required; the other five fields are omitted when null. The two Int ids are
     * written as decimal text, so 42 becomes "42".
     */
    @FormUrlEncoded
    @POST()
    fun postGuest(
            @Url url: String,
            @Field("email") email: String,
            @Field("activates") activates: String?,
            @Field("expires") expires: String?,
            @Field("comment") comment: String?,
            @Field("ecommerce_partner_id") ecommercePartnerId: Int?,
            @Field("ecommerce_stockrecord_id") ecommerceStockRecordId: Int?
    ): Single<NetworkGuest>

    /**
     * Same fields as postGuest minus the two ecommerce ids, with a Completable result.
     */
    @FormUrlEncoded
    @POST()
    fun resendGuestInvitation(
            @Url url: String,
            @Field("email") email: String,
            @Field("activates") activates: String?,
            @Field("expires") expires: String?,
            @Field("comment") comment: String?
    ): Completable

    /**
     * Reads one guest into NetworkGuest.
     */
    @GET()
    fun getGuest(
            @Url url: String
    ): Single<NetworkGuest>

    /**
     * Completable DELETE of one guest.
     */
    @DELETE
    fun deleteGuest(
            @Url url: String
    ): Completable

    /**
     * is_active and is_expired are nullable Booleans: null leaves the filter off, otherwise "true"
     * or "false" is sent. Paging is mandatory.
     */
    @GET()
    fun getGuests(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("source_type") sourceType: String?,
            @Query("is_active") isActive: Boolean?,
            @Query("is_expired") isExpired: Boolean?,
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int
    ): Flowable<Page<List<NetworkGuest>>>

    /**
     * Paged activity feed; unseen set to true adds unseen=true, and null leaves that filter off.
     */
    @GET
    fun getActivities(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("unseen") unseen: Boolean?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkActivity>>>

    /**
     * Both flags are non-null, so every call sends both unread and unseen, for example
     * unread=false&unseen=false.
     */
    @FormUrlEncoded
    @PATCH
    fun markActivityAsRead(
            @Url url: String,
            @Field("unread") unread: Boolean,
            @Field("unseen") unseen: Boolean
    ): Maybe<NetworkActivity>

    /**
     * Completable DELETE of one activity.
     */
    @DELETE
    fun deleteActivity(
            @Url url: String
    ): Completable

    /**
     * POST with no body or parameters; the URL alone selects the action.
     */
    @POST
    fun markAllActivitiesAsSeen(
            @Url url: String
    ): Completable

    /**
     * The wl value is always sent; the reply is a bare list, not a Page.
     */
    @GET
    fun getLatestVersion(
            @Url url: String,
            @Query("wl") whiteLabel: String
    ): Flowable<List<NetworkAppVersion>>

    /**
     * expand is required and always sent.
     */
    @GET
    fun getInvitations(
            @Url url: String,
            @Query("expand") expand: String
    ): Flowable<Page<List<Invitation>>>

    /**
     * Completable DELETE of a sharing.
     */
    @DELETE
    fun deleteSharing(
            @Url url: String
    ): Completable

    /**
     * refund_amount is written with Kotlin's Double.toString, so 12.5 is sent as "12.5" and
     * 10000000.0 as "1.0E7".
     */
    @FormUrlEncoded
    @POST
    fun refundOrderLine(
            @Url url: String,
            @Field("refund_amount") amount: Double
    ): Single<NetworkOrderLine>

    /**
     * Single read of a signatory.
     */
    @GET
    fun getSignatory(
            @Url url: String
    ): Single<NetworkSignatory>

    /**
     * Both filters are optional; omit is a string passed through as given.
     */
    @GET
    fun getSignableDocument(
            @Url url: String,
            @Query("with_auxiliary_data") includeAux: Boolean?,
            @Query("omit") omit: String?
    ): Single<NetworkSignableDocument>

    /**
     * Paged document list with eight optional filters, each omitted when null.
     */
    @GET
    fun getSignableDocuments(
            @Url url: String,
            @Query("with_auxiliary_data") includeAux: Boolean?,
            @Query("is_active") isActive: Boolean?,
            @Query("signed_by_me") signedByMe: Boolean?,
            @Query("expand") expand: String?,
            @Query("omit") omit: String?,
            @Query("sort") sort: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkSignableDocument>>>

    /**
     * month, year and utc_delta are each omitted when null; for example, month 3 with year and
     * utcDelta null sends only month=3.
     */
    @GET
    fun getCalendarDaysBookingStatus(
            @Url url: String,
            @Query("month") month: Int?,
            @Query("year") year: Int?,
            @Query("utc_delta") utcDelta: Int?
    ): Flowable<Page<List<NetworkCalendarDayBookings>>>

    /**
     * The map is serialized by the configured converter as the body, so each key names one token
     * entry; Completable ignores any reply content.
     */
    @POST
    fun authorizeKlarnaPayment(
            @Url url: String,
            @Body token: Map<String, NetworkAuthorizeKlarnaPaymentToken>
    ): Completable

    /**
     * Single of a page; any paging must be in the URL.
     */
    @GET
    fun getAgreements(
            @Url url: String
    ): Single<Page<List<NetworkAgreements>>>

    /**
     * The agreement value is always sent; the reply, if any, arrives through a Maybe.
     */
    @FormUrlEncoded
    @POST
    fun postAgreement(
            @Url url: String,
            @Field("agreement") agreement: String
    ): Maybe<NetworkAgreement>

    /**
     * All four query values are non-null strings, so they are always sent, and coordinates and
     * distance go out exactly as the caller formatted them. The reply is a plain list.
     */
    @GET
    fun getAccessKeys(
            @Url url: String,
            @Query("sort") sort: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("max_distance") distance: String
    ): Flowable<List<NetworkAccessKey>>

    /**
     * Both passwords travel as form fields in the POST body, not in the URL; Completable reports
     * only success or an HttpException.
     */
    @FormUrlEncoded
    @POST()
    fun postNewPassword(
            @Url url: String,
            @Field("old_password") oldPassword: String,
            @Field("new_password") newPassword: String
    ): Completable

    /**
     * Single-URL read of one survey.
     */
    @GET
    fun getSurvey(
            @Url url: String
    ): Flowable<NetworkSurvey>

    /**
     * is_draft is a nullable Boolean that is left off when null; the other filters follow the same
     * rule, where null means absent.
     */
    @GET
    fun getSurveys(
            @Url url: String,
            @Query("sort") sort: String?,
            @Query("search") search: String?,
            @Query("is_draft") isDraft: Boolean?,
            @Query("status") status: String?,
            @Query("page") page: Int?,
            @Query("page_size") pageSize: Int?
    ): Flowable<Page<List<NetworkSurvey>>>

    /**
     * The answers are serialized by the configured converter as the request body.
     */
    @POST
    fun postSurvey(
            @Url url: String,
            @Body answers: NetworkSurveyAnswers
    ): Completable

    /**
     * children defaults to null, so calls that skip it send no children parameter. idInList goes
     * out as one query value, so any list of ids has to be joined by the caller.
     */
    @GET
    fun getMarketplaceProducts(
            @Url url: String,
            @Query("page_size") pageSize: Int?,
            @Query("children") children: Boolean? = null,
            @Query("id__in") idInList: String?
    ): Flowable<Page<List<NetworkMarketplace.NetworkMarketplaceProduct>>>

    /**
     * URL-only variant of getMarketplaceProducts; filters and page position must be inside the
     * URL.
     */
    @GET
    fun getPaginatedMarketplaceProducts(
            @Url url: String
    ): Flowable<Page<List<NetworkMarketplace.NetworkMarketplaceProduct>>>

    /**
     * week and year are non-null Ints and always sent.
     */
    @GET
    fun getConsumptionOverview(
            @Url url: String,
            @Query("week") week: Int,
            @Query("year") year: Int
    ): Single<NetworkConsumptionOverview>

    /**
     * partner is always sent as the decimal text of partnerId.
     */
    @GET
    fun getPaymentContractorSession(
            @Url url: String,
            @Query("partner") partnerId: Int
    ): Single<NetworkPaymentContractorSession>

    /**
     * Same query as getPaymentContractorSession, but parsed into the token type.
     */
    @GET
    fun getPaymentContractorToken(
            @Url url: String,
            @Query("partner") partnerId: Int
    ): Single<NetworkPaymentContractorToken>

    /**
     * The reply is a plain list, emitted once by the Flowable.
     */
    @GET
    fun getPaymentOption(
            @Url url: String
    ): Flowable<List<NetworkPaymentOption>>

    /**
     * POST with no body; the Single carries the parsed payment-initiation reply.
     */
    @POST
    fun leaseInvoiceInitiatePayment(
            @Url url: String
    ): Single<NetworkLeaseInvoiceInitiatePayment>

    /**
     * The patch object is serialized as the request body; Completable ignores any reply content.
     */
    @PATCH
    fun leaseInvoicePatchStatus(
            @Url url: String,
            @Body patch: NetworkLeaseInvoiceStatusPatch
    ): Completable

}
