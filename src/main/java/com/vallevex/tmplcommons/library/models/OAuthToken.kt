/*
 * Holder of the token reply. Gson's SerializedName maps each snake_case key onto a mutable,
 * nullable property.
 */
package com.vallevex.tmplcommons.library.models

import com.google.gson.annotations.SerializedName

/**
 * The login and refresh-token reply. Every field is null when its key is missing.
 */
class OAuthToken {
    @SerializedName("access_token") var accessToken: String? = null
    @SerializedName("token_type") var tokenType: String? = null
    @SerializedName("refresh_token") var refreshToken: String? = null
    @SerializedName("base_url") var baseUrl: String? = null
    @SerializedName("ecommerce_url") var ecommerceUrl: String? = null
    /**
     * Boolean? rather than Boolean, so callers must handle a missing flag separately from false.
     */
    @SerializedName("onboarding_required") var onboardingRequired: Boolean? = null
}
