/*
 * A flat community record keyed by a non-null uuid, with every other field nullable. Buildings,
 * premises and mainEntrances are plain string lists, while groups and auxiliaryData nest other DB
 * types.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBCommunity(
    val uuid: String,
    val title: String?,
    val mainEntrances: List<String>?,
    val buildings: List<String>?,
    val premises: List<String>?,
    val type: String?,
    val streetAddress: String?,
    val zipCode: String?,
    val city: String?,
    val roles: List<String>?,
    val groups: List<DBGroups>?,
    val publicName: String?,
    val icon: String?,
    val legacyPremisesId: String?,
    val phone: String?,
    val created: String?,
    val updated: String?,
    val email: String?,
    val unreadActivitiesCount: Int?,
    val unseenActivitiesCount: Int?,
    val auxiliaryData: DBAuxiliaryData?,
    val defaultIssueHandler: String?,
    val isLegacyCommunity: Boolean?
)
