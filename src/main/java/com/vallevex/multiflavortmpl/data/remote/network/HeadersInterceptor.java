/*
 * OkHttp interceptor that stamps each outgoing request with fixed client identification headers,
 * the device language, a JSON Accept header and a flavor identifier taken from a use case. It adds
 * a group context header only when preferences hold a non-blank selected group role. The method
 * and body are carried over unchanged before the request continues down the chain.
 */
package com.vallevex.multiflavortmpl.data.remote.network;

import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class HeadersInterceptor implements Interceptor {

    private final AppPreferences preferences;
    private final GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase;

    @Inject
    public HeadersInterceptor(
            AppPreferences preferences,
            GetModifiedFlavorIdentifierUseCase getModifiedFlavorIdentifierUseCase
    ) {
        this.preferences = preferences;
        this.getModifiedFlavorIdentifierUseCase = getModifiedFlavorIdentifierUseCase;
    }

    /**
     * Interceptor used to append common properties to headers
     *
     * @param chain chain used to intercept
     * @return Response proceed request
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder()
                .header("User-Agent", "Android: com.vallevex.arebyservice / 6.6.7")
                .header("Accept-Language", CommonUtils.getSystemLocale().getLanguage())
                .header("X-App-Version-Android", "6.6.7")
                .header("Accept", "application/json")
                .header("X-Bundle-Id", "com.vallevex.arebyservice")
                .header("X-Wl-Identifier", getModifiedFlavorIdentifierUseCase.execute(Unit.INSTANCE))
                .method(original.method(), original.body());
        // The group header is sent only when the stored uuid is non-blank. addHeader appends
        // rather than replaces, so a group header already on the original request is kept
        // alongside this one.
        if (StringUtils.isNotBlank(preferences.getSelectedCommunityGroupRoleUuid())) {
            builder.addHeader("tmplcontext-group", preferences.getSelectedCommunityGroupRoleUuid());
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}
