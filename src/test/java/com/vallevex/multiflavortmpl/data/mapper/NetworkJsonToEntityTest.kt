/*
 * Parses server-shaped JSON with a Gson set to underscore naming, passes each parsed network model
 * through its mapper's toEntity, and checks the resulting entities. Each test builds its mapper
 * together with the sub-mappers it takes. Besides field values, the tests fix the fallbacks for
 * missing data: absent strings become "", null timestamps become "", an unrecognised status
 * becomes UNKNOWN, an absent list becomes empty, and an absent profile becomes
 * ListUserProfile.EMPTY.
 */
package com.vallevex.multiflavortmpl.data.mapper

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.data.mapper.order.NetworkWalletOrderMapper
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkScriveMapper
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignableDocumentMapper
import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoriesMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkProfileMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkCheckoutResponse
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignableDocument
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.models.ListUserProfile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Server JSON, read with the naming policy RetrofitModule gives the app's Gson, through the mappers
 * into the entities the screens use.
 */
class NetworkJsonToEntityTest {

    /**
     * LOWER_CASE_WITH_UNDERSCORES pairs a camelCase field with its underscored key, so
     * totalInclTax is read from total_incl_tax and linkedOrders from linked_orders. Without this
     * policy those fields would stay unset.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    @Test
    fun orderPageBecomesWalletItems() {
        // A class literal would lose the generic argument to erasure. The TypeToken keeps the full
        // Page<List<Order>> type, so each result is read as an Order instead of a generic map.
        val page: Page<List<Order>> = gson.fromJson("""
            {"next":"https://shop.example/v2/orders/ongoing/?cursor=abc","previous":null,"results":[
              {"id":7,"number":"100007","title":"Sauna","currency":"SEK","status":"Awaiting payment",
               "date_placed":"2024-03-01","total_incl_tax":"125.00","total_excl_tax":"100.00","linked_orders":[8,9]},
              {"id":8,"title":"Laundry","status":"Complete"}]}
            """, object : TypeToken<Page<List<Order>>>() {}.type)

        assertEquals("https://shop.example/v2/orders/ongoing/?cursor=abc", page.next)
        assertNull(page.previous)
        // Each Order is wrapped by the mapper, and the original Order is read back through item.
        val items = page.results.map { NetworkWalletOrderMapper().toEntity(it) }
        val first = items[0].item as Order
        assertEquals(1, items[0].type)
        assertEquals("100007", first.number)
        assertEquals("Sauna", first.title)
        // The total arrives as the string "125.00", and it is compared as 125.0 with no tolerance.
        assertEquals(125.0, first.totalInclTax.toDouble(), 0.0)
        assertEquals(listOf(8, 9), first.linkedOrders)
        // "Awaiting payment" counts as ongoing, while the second order's "Complete" does not.
        assertTrue(first.isOngoing)
        val second = items[1].item as Order
        assertFalse(second.isOngoing)
        // The second order has no currency key, and the mapped value is "" rather than null.
        assertEquals("", second.currency)
    }

    @Test
    fun checkoutResponseCarriesPaymentTokensOrEmptyOnes() {
        val mapper = NetworkCheckoutResponseMapper()
        // The nested extra object supplies both tokens; payment_token fills paymentToken through
        // the naming policy.
        val paid = mapper.toEntity(gson.fromJson("""
            {"id":3,"reference":"ref-3","status":"pending","basket":"b","order":"o",
             "extra":{"token":"swish-token","payment_token":"pay-token"}}
            """, NetworkCheckoutResponse::class.java))
        assertEquals("swish-token", paid.paymentExtra.token)
        assertEquals("pay-token", paid.paymentExtra.paymentToken)

        // Without an extra key, paymentExtra still exists with an empty token, so the caller reads
        // it without a null check.
        val noExtra = mapper.toEntity(gson.fromJson(
            """{"id":4,"reference":"ref-4","status":"pending","basket":"b","order":"o"}""",
            NetworkCheckoutResponse::class.java))
        assertEquals("", noExtra.paymentExtra.token)
    }

    @Test
    fun signableDocumentStatusAndSignatories() {
        // The document mapper is assembled from the signatories mapper, which itself uses
        // NetworkUserMiniMapper for each signer's user, and from the auxiliary-data mapper.
        val mapper = NetworkSignableDocumentMapper(NetworkSignatoriesMapper(NetworkUserMiniMapper()), NetworkScriveMapper())
        val document = mapper.toEntity(gson.fromJson("""
            {"uuid":"d1","status":"partly_signed","title":"Lease","file":"https://files.example/d1.pdf",
             "sign_due_date":"2024-05-01",
             "signatories":[{"user":{"uuid":"u1","first_name":"Ann"},"signed_at":"2024-04-01T10:00:00Z"},
                            {"user":{"uuid":"u2","first_name":"Bo"},"signed_at":null}],
             "auxiliary_data":{"scrive":{"document_id":"s1","signing_urls":{"u2":"https://sign.example/u2"}}}}
            """, NetworkSignableDocument::class.java))

        // The wire value "partly_signed" maps to PARTLY_SIGNED.
        assertEquals(SignableDocument.SignableDocumentStatus.PARTLY_SIGNED, document.status)
        assertEquals(listOf("Ann", "Bo"), document.signatories.map { it.user.firstName })
        // The second signer's null signed_at becomes "".
        assertEquals("", document.signatories[1].signedAt)
        // signing_urls is a map keyed by the signer's uuid; here only the signer who has not
        // signed yet has an entry.
        assertEquals("https://sign.example/u2", document.auxiliaryData.scrive.signingUrls["u2"])

        // "archived" is not a recognised status, and this document has no signatories key.
        val unknown = mapper.toEntity(gson.fromJson("""{"uuid":"d2","status":"archived"}""", NetworkSignableDocument::class.java))
        assertEquals(SignableDocument.SignableDocumentStatus.UNKNOWN, unknown.status)
        // The missing signatories key gives an empty list rather than null.
        assertTrue(unknown.signatories.isEmpty())
    }

    @Test
    fun listUserWithoutAProfileGetsTheEmptyProfile() {
        val mapper = NetworkListUserMapper(NetworkProfileMapper(), UserTypesMapper())
        // The JSON has no profile key, and type "person" maps to ListUser.UserType.PERSON.
        val user = mapper.toEntity(gson.fromJson(
            """{"uuid":"u3","first_name":"Cecilia","type":"person"}""", NetworkListUser::class.java))
        assertEquals("Cecilia", user.firstName)
        assertEquals(ListUser.UserType.PERSON, user.type)
        assertEquals(ListUserProfile.EMPTY, user.profile)
    }
}
