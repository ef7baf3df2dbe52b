/*
 * Sends JSON requests for the older screens through one shared static AsyncHttpClient and routes
 * the answers to a RequestCallback. Each request works in order: getAbsoluteUrl resolves the url,
 * a CallbackHandler wraps the callback, and setHeaders rewrites the shared client's headers from
 * the stored token and group role. The request is then dispatched by Method. Token and group are
 * read from SharedPrefsManager on every request, so a change there applies to the next request.
 * stopRequests cancels the requests of one context, and reset swaps in a new client.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefsManager;
import com.vallevex.multiflavortmpl.domain.entities.Token;
import com.vallevex.multiflavortmpl.utils.common.NetworkUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.MalformedURLException;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

import timber.log.Timber;

/**
 * Static HTTP helper of the older screens (android-async-http). A relative url is resolved against
 * the tenant backend of the stored token ("https://" + baseUrl); a url with a scheme is used as it
 * is. Each request carries the stored token and the selected community's group context.
 * Callbacks run on the thread that made the request (the main thread for the screens).
 * onFailure gets the error body, or "connection_error" when no answer came; in that case the
 * connection message has been shown already.
 */
@Deprecated
public class RestClient {

    public enum Method {
        GET, POST, PATCH, DELETE
    }

    public enum Server {
        DEV, STAGING, PROD
    }

    /**
     * Handlers override the overloads they need. A 2xx answer without a JSON body reaches
     * onSuccess(JSONObject) as an empty object.
     */
    public abstract static class RequestCallback {
        /**
         * Bodies are empty no-ops, so a handler overrides only the shapes it expects; an answer of
         * another shape is dropped silently.
         */
        protected void onSuccess(JSONObject response) {
        }

        protected void onSuccess(JSONArray response) {
        }

        protected void onFailure(String response) {
        }
    }

    /**
     * Passed to onFailure in place of a body when the status is 0. It is package-private, so
     * classes in this package can compare against it.
     */
    static final String CONNECTION_ERROR = "connection_error";
    private static final String HTTPS = "https://";
    /**
     * Appended straight to the stored e-commerce url, so that url must end in "/". Otherwise "v2/"
     * joins its last path segment.
     */
    private static final String ECOMMERCE_VERSION = "v2/";
    /**
     * 40 * 1000 = 40000 ms, the 40-second timeout handed to setTimeout.
     */
    private static final int TIMEOUT_MILLIS = 40 * 1000;

    /**
     * Static and shared by every caller. Only reset replaces it.
     */
    private static AsyncHttpClient client = newClient();

    private static AsyncHttpClient newClient() {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        asyncHttpClient.setTimeout(TIMEOUT_MILLIS);
        return asyncHttpClient;
    }

    public static void request(Context context, Method method, String url, RequestCallback callback) {
        // The cast picks the RequestParams overload; a bare null would be ambiguous between it and
        // the HttpEntity overload.
        request(context, method, url, (RequestParams) null, callback);
    }

    public static void request(Context context, Method method, String url, RequestParams params, RequestCallback callback) {
        String fullUrl = getAbsoluteUrl(context, url);
        JsonHttpResponseHandler handler = new CallbackHandler(context, callback);
        // The headers live on the shared client, so they are rewritten for each request just
        // before it is dispatched.
        setHeaders(context);
        // A null method throws NullPointerException here, after setHeaders has already run.
        switch (method) {
            case GET:
                client.get(context, fullUrl, params, handler);
                break;
            case POST:
                client.post(context, fullUrl, params, handler);
                break;
            case PATCH:
                client.patch(context, fullUrl, params, handler);
                break;
            case DELETE:
                // The null is the per-request header array of this delete overload; the
                // client-wide headers from setHeaders still apply.
                client.delete(context, fullUrl, null, params, handler);
                break;
        }
    }

    public static void request(Context context, Method method, String url, HttpEntity entity, RequestCallback callback) {
        String fullUrl = getAbsoluteUrl(context, url);
        JsonHttpResponseHandler handler = new CallbackHandler(context, callback);
        // The entity's own content type is passed on so the client sends it. A null entity, or one
        // with no type, passes null.
        String contentType = entity != null && entity.getContentType() != null
                ? entity.getContentType().getValue() : null;
        setHeaders(context);
        switch (method) {
            case GET:
                client.get(context, fullUrl, entity, contentType, handler);
                break;
            case POST:
                client.post(context, fullUrl, entity, contentType, handler);
                break;
            case PATCH:
                client.patch(context, fullUrl, entity, contentType, handler);
                break;
            case DELETE:
                client.delete(context, fullUrl, entity, contentType, handler);
                break;
        }
    }

    /**
     * The e-commerce API root ("<eCommerceUrl>v2/"), or null while no e-commerce url is stored.
     */
    public static String getEcommerceUrl(Context context) {
        String eCommerceUrl = SharedPrefsManager.getECommerceUrl(context);
        // isEmpty treats null and empty alike, so either one returns null rather than a bare
        // "v2/".
        return StringUtils.isEmpty(eCommerceUrl) ? null : eCommerceUrl + ECOMMERCE_VERSION;
    }

    public static void stopRequests(Context context, boolean mayInterruptIfRunning) {
        // Cancels only requests started with this context; mayInterruptIfRunning also interrupts
        // those already running.
        client.cancelRequests(context, mayInterruptIfRunning);
    }

    /**
     * Starts over with a new client, so no header of the ended session stays.
     */
    public static void reset() {
        // cancelRequests works on a client's own request list, so call stopRequests before reset
        // if pending calls should end; the new client knows nothing of earlier requests.
        client = newClient();
    }

    static String getAbsoluteUrl(Context context, String url) {
        if (StringUtils.startsWithIgnoreCase(url, "http://") || StringUtils.startsWithIgnoreCase(url, "https://")) {
            return url;
        }
        Token token = getToken(context);
        String baseUrl = token != null ? token.getBaseUrl() : "";
        return HTTPS + StringUtils.removeEnd(baseUrl, "/") + "/" + StringUtils.removeStart(url, "/");
    }

    private static Token getToken(Context context) {
        String tokenJson = SharedPrefsManager.getToken(context);
        // The token is stored as JSON text and parsed on every call; malformed JSON makes Gson
        // throw JsonSyntaxException.
        return tokenJson == null ? null : GsonUtils.getInstance().getGson().fromJson(tokenJson, Token.class);
    }

    private static void setHeaders(Context context) {
        // Clears the previous request's headers first, so a token that is gone or a group no
        // longer selected does not carry over.
        client.removeAllHeaders();
        client.addHeader("Accept", "application/json");
        client.addHeader("Accept-Language", CommonUtils.getSystemLocale().getLanguage());
        Token token = getToken(context);
        if (token != null) {
            // Sends "<tokenType> <accessToken>", e.g. "Bearer abc"; with no token no Authorization
            // header is sent at all.
            client.addHeader("Authorization", token.getTokenType() + " " + token.getAccessToken());
        }
        String groupRoleUuid = SharedPrefsManager.getSelectedCommunityGroupRoleUuid(context);
        // isNotBlank skips null, empty and whitespace-only values.
        if (StringUtils.isNotBlank(groupRoleUuid)) {
            client.addHeader("tmplcontext-group", groupRoleUuid);
        }
    }

    /**
     * Turns the library's status-code callbacks into RequestCallback's three methods, dropping the
     * status code and headers on success.
     */
    private static final class CallbackHandler extends JsonHttpResponseHandler {
        private final Context context;
        private final RequestCallback callback;

        CallbackHandler(Context context, RequestCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // A 2xx whose JSON parses to null arrives here as null and is passed on as an empty
            // object, so callbacks need no null check.
            callback.onSuccess(response != null ? response : new JSONObject());
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            callback.onSuccess(response);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            // A 2xx body that is neither a JSON object nor an array arrives as text; it is
            // reported as an empty object and the text is dropped.
            callback.onSuccess(new JSONObject());
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // Error bodies of every shape end up as a string, or null, and go through fail.
            fail(statusCode, errorResponse != null ? errorResponse.toString() : null, throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
            fail(statusCode, errorResponse != null ? errorResponse.toString() : null, throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            fail(statusCode, responseString, throwable);
        }

        private void fail(int statusCode, String body, Throwable throwable) {
            // The library reports status 0 when no HTTP answer came (timeout, no network,
            // unreachable host), so there is no body to pass on.
            if (statusCode == 0) {
                // No answer from the server.
                try {
                    NetworkUtils.showConnectionError(context, throwable);
                } catch (MalformedURLException e) {
                    // The MalformedURLException is only logged, so onFailure still runs below.
                    Timber.e(e);
                }
                callback.onFailure(CONNECTION_ERROR);
            } else {
                Timber.w(throwable, "Request failed with %d", statusCode);
                // With no body the status code is passed as text, so a bare 404 gives "404".
                callback.onFailure(body != null ? body : String.valueOf(statusCode));
            }
        }
    }
}
