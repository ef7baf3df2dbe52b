/*
 * OkHttp calls authenticate after each 401 and sends whatever Request it returns; a null return
 * gives the 401 back to the caller. The method is synchronized, so concurrent 401s queue up, and
 * the later ones usually find the stored token already replaced and only swap their header. The
 * stored token is read from AppPreferences as Gson JSON. The refresh runs through the ApiInterface
 * from ApiInterfaceHolder and blocks the OkHttp thread until it answers. Its result is merged with
 * the stored Token, saved, and put into the Authorization header of the retried request.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder;
import com.vallevex.multiflavortmpl.domain.entities.Token;
import com.vallevex.tmplcommons.library.models.OAuthToken;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

/**
 * Answers a 401 by refreshing the OAuth token once (refresh_token grant on the login host) and
 * repeating the request with the new token. When the refresh is refused the session is over: the
 * stored token and the stored user are deleted and the 401 reaches the caller, whose error handler
 * then sends the user to the login screen.
 */
public class TokenAuthenticator implements Authenticator {

    // The token endpoint and client the login posts to (LoginViewModel, LoginUserUseCase).
    static final String PRODUCTION_AUTH_URL = "https://api.production.example/";
    /**
     * The debug-mode flag in the preferences picks this host over the production one.
     */
    static final String STAGING_AUTH_URL = "https://api.staging.example/";
    /**
     * Also used in authenticate to recognise the 401 of the refresh call itself.
     */
    static final String TOKEN_PATH = "api/v1/auth/login/";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private final Application application;
    private final Gson gson;
    /**
     * The holder is read at each refresh; while it yields null, no refresh happens.
     */
    private final ApiInterfaceHolder apiInterfaceHolder;
    private final AppPreferences preferences;
    private final UserMeDao userMeDao;
    private final NetworkTokenMapper networkTokenMapper;

    public TokenAuthenticator(Application application, Gson gson, ApiInterfaceHolder apiInterfaceHolder,
                              AppPreferences preferences, UserMeDao userMeDao, NetworkTokenMapper networkTokenMapper) {
        this.application = application;
        this.gson = gson;
        this.apiInterfaceHolder = apiInterfaceHolder;
        this.preferences = preferences;
        this.userMeDao = userMeDao;
        this.networkTokenMapper = networkTokenMapper;
    }

    @Nullable
    @Override
    public synchronized Request authenticate(@Nullable Route route, Response response) {
        // A request that already went out again after a refresh is not refreshed a second time.
        // The refresh call itself goes through this client; its 401 means the refresh is refused.
        if (response.priorResponse() != null || response.request().url().encodedPath().endsWith(TOKEN_PATH)) {
            return null;
        }
        // With no stored token, Gson returns null and there is no session to refresh.
        Token token = gson.fromJson(preferences.getToken(), Token.class);
        if (token == null) {
            return null;
        }
        // Another request may have refreshed the token while this one waited; then its token is
        // used as it is.
        String sentHeader = response.request().header("Authorization");
        String currentHeader = authorizationHeader(token);
        // Example: the request went out with "Bearer a1" while the store now holds "Bearer b2", so
        // it is retried with b2 and no refresh call is made. A request that carried no
        // Authorization header skips this shortcut and goes on to a refresh.
        if (sentHeader != null && !sentHeader.equals(currentHeader)) {
            return withAuthorization(response.request(), currentHeader);
        }

        ApiInterface apiInterface = apiInterfaceHolder.getApiInterface();
        if (apiInterface == null) {
            return null;
        }
        retrofit2.Response<OAuthToken> refreshResponse;
        try {
            String url = (preferences.isDebugMode() ? STAGING_AUTH_URL : PRODUCTION_AUTH_URL) + TOKEN_PATH;
            // The call yields a retrofit2.Response, so an HTTP error answer does not throw here;
            // it is judged below by its code. Only transport failures, rethrown by blockingGet as
            // runtime exceptions, reach the catch.
            refreshResponse = apiInterface.refreshToken(url, "refresh_token", token.getRefreshToken(),
                    CLIENT_ID, CLIENT_SECRET).blockingGet();
        } catch (RuntimeException e) {
            // No answer: the session is kept, the 401 goes to the caller.
            Timber.w(e, "Token refresh did not get through.");
            return null;
        }

        // A success with an empty body is treated like a refusal and also ends the session.
        if (!refreshResponse.isSuccessful() || refreshResponse.body() == null) {
            Timber.i("Token refresh refused (%d), the session is over.", refreshResponse.code());
            // The session is cleared before null is returned, so by the time the 401 reaches the
            // caller, the token and the user are already gone.
            endSession();
            return null;
        }

        // Example: the answer has a new access token but an empty refresh token, so the old
        // refresh token is kept. onboardingRequired is always carried over from the stored token.
        Token refreshed = networkTokenMapper.toEntity(refreshResponse.body());
        // The refresh answer need not repeat the tenant hosts; the ones of the session stay.
        Token newToken = new Token(
                refreshed.getAccessToken(),
                refreshed.getTokenType(),
                refreshed.getRefreshToken().isEmpty() ? token.getRefreshToken() : refreshed.getRefreshToken(),
                refreshed.getBaseUrl().isEmpty() ? token.getBaseUrl() : refreshed.getBaseUrl(),
                refreshed.getECommerceUrl() == null || refreshed.getECommerceUrl().isEmpty()
                        ? token.getECommerceUrl() : refreshed.getECommerceUrl(),
                token.getOnboardingRequired());
        // Saved before the retry is built, so requests waiting on the lock compare against the new
        // header and take the shortcut above.
        preferences.saveToken(newToken);
        return withAuthorization(response.request(), authorizationHeader(newToken));
    }

    /**
     * The token is dropped first, and then the user delete is waited for. A failed delete is only
     * logged, so the session ends either way.
     */
    private void endSession() {
        preferences.invalidateOAuthToken();
        try {
            userMeDao.deleteAllUsers().blockingAwait();
        } catch (RuntimeException e) {
            Timber.e(e, "Stored user could not be deleted.");
        }
    }

    private static String authorizationHeader(Token token) {
        // Same form as AuthorizationInterceptor writes.
        return token.getTokenType() + " " + token.getAccessToken();
    }

    /**
     * header() replaces any Authorization value already on the request rather than adding a second
     * one.
     */
    private static Request withAuthorization(Request request, String header) {
        return request.newBuilder().header("Authorization", header).build();
    }
}
