/*
 * Gson mapping of a richer issue category than NetworkIssueCategory: it drops position and adds a
 * description, a custom field's label, placeholder and list of options, and notification,
 * auto-allocation and mail-to settings. Except uuid, every field is nullable, and unlike the
 * invoice model it is not Parcelable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkIssueCategoryV2(
	@SerializedName("uuid") val uuid: String,
	@SerializedName("title") val title: String?,
	@SerializedName("description") val description: String?,
	@SerializedName("url") val url: String?,
	@SerializedName("icon") val icon: String?,
	@SerializedName("custom_field_label") val customFieldLabel: String?,
	@SerializedName("custom_field_placeholder") val customFieldPlaceholder: String?,
	@SerializedName("custom_field_options") val customFieldOptions: List<String>?,
	@SerializedName("notification_scope") val notificationScope: String?,
	@SerializedName("auto_allocation_type") val autoAllocationType: String?,
	@SerializedName("auto_allocation_handler") val autoAllocationHandler: String?,
	@SerializedName("mail_to") val mailTo: String?,
)
