/*
 * Describes the JSON shape of a membership lease for Gson, nested three levels deep: a lease holds
 * a membership, the membership holds a community lease, and that community lease holds the shared
 * NetworkCommunity model. The lease and the community lease repeat the same party, naming and
 * timestamp fields, each mapped from its snake_case key by @SerializedName.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkCommunity

/**
 * Apart from uuid and membership, every field is nullable, so callers must handle keys that are
 * absent or null; the timestamps stay unparsed strings.
 */
data class NetworkMembershipLeases (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("number") val number: String?,
    @SerializedName("membership") val membership: NetworkMembership,
    @SerializedName("leasor") val leasor: String?,
    @SerializedName("leasee") val leasee: String?,
    @SerializedName("leasees") val leasees: List<String>?,
    @SerializedName("public_name") val publicName: String?,
    @SerializedName("public_name_with_default") val publicNameWithDefault: String?,
    @SerializedName("activates") val activates: String?,
    @SerializedName("expires") val expires: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("updated") val updated: String?
) {

    /**
     * Links a lease to its community lease; both of its fields are non-nullable.
     */
    data class NetworkMembership (
        @SerializedName("uuid") val uuid: String,
        @SerializedName("community_lease") val communityLease: NetworkCommunityLease
    ) {

        data class NetworkCommunityLease (
            @SerializedName("uuid") val uuid: String,
            @SerializedName("community") val community: NetworkCommunity,
            @SerializedName("leasor") val leasor: String?,
            @SerializedName("leasee") val leasee: String?,
            @SerializedName("leasees") val leasees: List<String>?,
            @SerializedName("public_name") val publicName: String?,
            @SerializedName("public_name_with_default") val publicNameWithDefault: String?,
            @SerializedName("activates") val activates: String?,
            @SerializedName("expires") val expires: String?,
            @SerializedName("created") val created: String?,
            @SerializedName("updated") val updated: String?
        )

    }

}
