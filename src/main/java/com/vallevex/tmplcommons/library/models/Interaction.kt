/*
 * Records one user's answer to a card, with Gson keys matching property names.
 */
package com.vallevex.tmplcommons.library.models

import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("user") var user: Profile,
    @SerializedName("card") var card: String,
    @SerializedName("answer") var answer: String,
)
