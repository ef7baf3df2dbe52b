/*
 * OkHttp interceptor that reads the stored token JSON from preferences on every request. It
 * deserializes the token with Gson and sets the Authorization header before passing the request
 * down the chain.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.google.gson.Gson;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.entities.Token;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private AppPreferences preferences;
    private Gson gson;

    @Inject
    public AuthorizationInterceptor(Gson gson, AppPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
    }

    /**
     * Interceptor appending to request authorization header
     *
     * @param chain chain used to intercept request
     * @return Response receive from proceeded chain
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        String tokenJson = preferences.getToken();
        // Gson returns null for a null JSON string. A null token leads to the placeholder header
        // value below instead of an exception.
        Token token = gson.fromJson(tokenJson, Token.class);
        Request original = chain.request();

        Request request = original
                .newBuilder()
                .header("Authorization",token != null
                ? token.getTokenType() + " " + token.getAccessToken() : "missing authorization")
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }
}
