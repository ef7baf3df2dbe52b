/*
 * Runs TokenAuthenticator.authenticate on hand-built 401 responses, with a real AppPreferences
 * over Robolectric shared preferences and dynamic proxies for ApiInterface and UserMeDao. The
 * proxies allow only refreshToken and deleteAllUsers, and they record the refresh arguments and
 * the user deletion, so each test can tell whether a refresh happened and what it sent.
 * authenticate returns the request to repeat, or null to give up. Every test starts with oldToken
 * stored, and a refresh answers with whatever refreshAnswer holds at the time of the call.
 */
package com.vallevex.multiflavortmpl.data.remote.network

import android.app.Application
import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefsHelper
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.tmplcommons.library.models.OAuthToken

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.lang.reflect.Proxy

/**
 * The 401 path: one refresh with the stored refresh token, the request repeated with the new
 * token, and the session ended when the refresh is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {

    // The naming policy RetrofitModule gives the app's Gson.
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private lateinit var preferences: AppPreferences
    private lateinit var authenticator: TokenAuthenticator
    /**
     * The arguments of each refreshToken call, in call order: the login URL, the grant type and
     * the refresh token.
     */
    private val refreshCalls = mutableListOf<List<Any?>>()
    /**
     * Tests that expect no refresh leave this null, so a refresh in those tests fails with a null
     * pointer error.
     */
    private var refreshAnswer: retrofit2.Response<OAuthToken>? = null
    private var usersDeleted = false

    private val oldToken = Token("old-access", "Bearer", "old-refresh", "tenant.backend.example", "https://shop.example/")

    @Before
    fun setUp() {
        val application: Application = RuntimeEnvironment.getApplication()
        // saveToken writes oldToken into this file as JSON, which storedToken parses back to check
        // what the authenticator saved.
        val sharedPreferences = application.getSharedPreferences("com.vallevex.arebyservice", Context.MODE_PRIVATE)
        preferences = AppPreferences(SharedPrefsHelper(sharedPreferences), gson)
        preferences.saveToken(oldToken)

        // A java.lang.reflect.Proxy implements the whole interface with one handler; any method
        // other than refreshToken throws from check and fails the test.
        val apiInterface = Proxy.newProxyInstance(
            ApiInterface::class.java.classLoader, arrayOf(ApiInterface::class.java)
        ) { _, method, args ->
            check(method.name == "refreshToken") { "unexpected call ${method.name}" }
            refreshCalls.add(args.toList())
            Single.just(refreshAnswer!!)
        } as ApiInterface
        val userMeDao = Proxy.newProxyInstance(
            UserMeDao::class.java.classLoader, arrayOf(UserMeDao::class.java)
        ) { _, method, _ ->
            check(method.name == "deleteAllUsers") { "unexpected call ${method.name}" }
            // The Completable sets the flag only when it is subscribed, so usersDeleted shows the
            // authenticator actually ran the deletion.
            Completable.fromAction { usersDeleted = true }
        } as UserMeDao
        val holder = ApiInterfaceHolder().apply { this.apiInterface = apiInterface }

        // The authenticator reaches the API through the holder, whose apiInterface is set
        // beforehand.
        authenticator = TokenAuthenticator(application, gson, holder, preferences, userMeDao, NetworkTokenMapper())
    }

    /**
     * Builds the 401 for a request that carries the given Authorization header, which the
     * authenticator compares with the stored token.
     */
    private fun unauthorized(authorization: String, url: String = "https://tenant.backend.example/api/v1/auth/me/"): okhttp3.Response {
        val request = Request.Builder().url(url).header("Authorization", authorization).build()
        return okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(401).message("Unauthorized").build()
    }

    private fun storedToken(): Token = gson.fromJson(preferences.token, Token::class.java)

    @Test
    fun refreshesOnceAndRepeatsTheRequestWithTheNewToken() {
        refreshAnswer = retrofit2.Response.success(OAuthToken().apply {
            accessToken = "new-access"
            tokenType = "Bearer"
            refreshToken = "new-refresh"
        })

        // The route is null; the authenticator works from the response alone.
        val retried = authenticator.authenticate(null, unauthorized("Bearer old-access"))

        // The repeated request keeps the original URL and carries the new access token.
        assertEquals("Bearer new-access", retried?.header("Authorization"))
        assertEquals("https://tenant.backend.example/api/v1/auth/me/", retried?.url.toString())
        val call = refreshCalls.single()
        // The refresh goes to the login endpoint with the refresh_token grant and the stored
        // refresh token, not to the host of the failed request.
        assertEquals("https://api.production.example/api/v1/auth/login/", call[0])
        assertEquals("refresh_token", call[1])
        assertEquals("old-refresh", call[2])
        // The refresh answer has no tenant hosts; the session's ones stay.
        val saved = storedToken()
        assertEquals("new-access", saved.accessToken)
        assertEquals("new-refresh", saved.refreshToken)
        assertEquals("tenant.backend.example", saved.baseUrl)
        assertEquals("https://shop.example/", saved.eCommerceUrl)
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        refreshAnswer = retrofit2.Response.error(
            400, """{"error":"invalid_grant"}""".toResponseBody("application/json".toMediaType())
        )

        // A 400 from the refresh gives null, so the failed request is not repeated.
        assertNull(authenticator.authenticate(null, unauthorized("Bearer old-access")))

        // The stored token is cleared to "" and the local user rows are deleted.
        assertEquals("", preferences.token)
        assertTrue(usersDeleted)
    }

    @Test
    fun noSecondRefreshForARepeatedRequestOrForTheRefreshCallItself() {
        val first = unauthorized("Bearer old-access")
        // priorResponse marks this as the answer to a request that was already repeated, so the
        // authenticator gives up instead of refreshing again.
        val repeated = unauthorized("Bearer new-access").newBuilder().priorResponse(first).build()
        assertNull(authenticator.authenticate(null, repeated))

        // A 401 from the login URL itself must not start a refresh, which would call that same
        // endpoint again.
        val refreshCall = unauthorized("Bearer old-access", "https://api.production.example/api/v1/auth/login/")
        assertNull(authenticator.authenticate(null, refreshCall))

        assertTrue(refreshCalls.isEmpty())
        // Neither case changed the stored token.
        assertEquals("old-access", storedToken().accessToken)
    }

    @Test
    fun requestSentWithAnOlderTokenIsRepeatedWithTheStoredOneWithoutRefreshing() {
        // The header does not match the stored token, so the request is repeated with the stored
        // old-access token and no refresh call is made.
        val retried = authenticator.authenticate(null, unauthorized("Bearer stale-access"))

        assertEquals("Bearer old-access", retried?.header("Authorization"))
        assertTrue(refreshCalls.isEmpty())
    }
}
