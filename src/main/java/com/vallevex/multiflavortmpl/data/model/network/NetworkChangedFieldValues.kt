/*
 * Gson-decoded pair of a changed field's new and old values, both nullable strings.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkChangedFieldValues(
    @SerializedName("new_value")
    val newValue: String?,
    @SerializedName("old_value")
    val oldValue: String?
)
