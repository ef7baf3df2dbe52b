/*
 * Models a community record that derives a legacy role when it is built and writes itself to and
 * reads itself from an Android Parcel by hand. During construction, init picks the first entry of
 * roles as legacyRole, but only for legacy communities, and turns it into two fixed role flags.
 * hasPermissionCanInvite searches the permissions of every group's role. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and the nested Groups
 * class follows the same rule for its uuid and Role. EMPTY is a placeholder instance with blank
 * fields.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber
import kotlinx.parcelize.parcelableCreator

data class Community(
    val uuid: String,
    val title: String,
    val mainEntrances: List<String>,
    val buildings: List<String>,
    val premises: List<String>,
    val type: CommunityType,
    val streetAddress: String,
    val zipCode: String,
    val city: String,
    val roles: List<String>,
    val groups: List<Groups>,
    val publicName: String,
    val legacyPremisesId: String,
    val icon: String,
    val created: String,
    val updated: String,
    val phone: String,
    val email: String,
    val unreadActivitiesCount: Int,
    val unseenActivitiesCount: Int,
    val auxiliaryData:  AuxiliaryData?,
    val defaultIssueHandler: String?,
    val isLegacyCommunity: Boolean?
) : Parcelable {

    /**
     * This is set only by init, and isOwnerLegacyRole and isContactPersonLegacyRole are computed
     * from it once, so assigning it later does not change those flags.
     */
    var legacyRole: String? = null
    val isOwnerLegacyRole: Boolean
    val isContactPersonLegacyRole: Boolean

    init {
        // Only an explicit true picks a role; false and null both leave legacyRole null.
        if (isLegacyCommunity == true) {
            if (roles.isEmpty()) {
                /**
                 * [roles] shouldn't be empty, as all legacy users must have a role
                 */
                Timber.e("Possible configuration error or bug in the back-end. All legacy users must have a community.role. Role is set to null.")
            } else {
                // Only the first role counts, so roles ["owner", "x"] gives legacyRole "owner" and
                // isOwnerLegacyRole true.
                legacyRole = roles[0]
            }
        } else if (isLegacyCommunity == false) {
            // Do nothing
        } else if (isLegacyCommunity == null) {
            // Do nothing
        } else {
            throw NoWhenBranchMatchedException()
        }
        // Kotlin's nullable equals with ignoreCase returns false for a null receiver, so
        // non-legacy communities get false for both flags, while "Owner" or "OWNER" still match
        // here.
        isOwnerLegacyRole = legacyRole.equals("owner", true)
        isContactPersonLegacyRole = legacyRole.equals("contact_person", true)
    }

    /**
     * This function(Computed Field) checks if current user have permission to invite users
     *
     * @return true if user has permission to invite user.
     */
    fun hasPermissionCanInvite(): Boolean {
        // This returns true at the first exact, case-sensitive "can_invite" match in any group,
        // and false when groups is empty or no role has that permission.
        for (group in groups) {
            for (permission in group.role.permissions) {
                if (permission.permission == "can_invite") {
                    return true
                }
            }
        }
        return false
    }


    /**
     * The parcel stores the constant's name and restores it with valueOf, which throws for a name
     * that is not listed here. UNKNOWN is the type EMPTY uses.
     */
    enum class CommunityType {
        RESIDENTIAL,
        OFFICE,
        CO_WORKING,
        UNKNOWN
    }

    data class Groups(
        val uuid: String,
        val role: Role
    ) : Parcelable {

        /**
         * This reads in the same order writeToParcel writes, uuid and then role. The !! throws if
         * a null uuid was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcelableCreator<Role>().createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            // The role is written inline with no presence marker, which matches the unconditional
            // read in the constructor above.
            role.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Groups> {
                override fun createFromParcel(parcel: Parcel): Groups {
                    return Groups(parcel)
                }

                override fun newArray(size: Int): Array<Groups?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel keeps no field names or types, so every write here must match a read in
     * createFromParcel in the same order and with the same type, or all later fields are read
     * wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeStringList(mainEntrances)
        parcel.writeStringList(buildings)
        parcel.writeStringList(premises)
        parcel.writeString(type.name)
        parcel.writeString(streetAddress)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeStringList(roles)
        // The count comes first so the reader knows how many records follow. For example, two
        // groups write the int 2 and then two uuid-plus-role records.
        parcel.writeInt(groups.size)
        groups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(publicName)
        parcel.writeString(legacyPremisesId)
        parcel.writeString(icon)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeInt(unreadActivitiesCount)
        parcel.writeInt(unseenActivitiesCount)
        // A 0 or 1 presence flag comes before the nullable auxiliaryData so the reader can tell
        // whether a payload follows.
        if (auxiliaryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            auxiliaryData.writeToParcel(parcel, flags)
        }
        parcel.writeString(defaultIssueHandler)
        // The nullable Boolean takes one or two ints: 0 means null, 1 then 1 means true, and 1
        // then 0 means false.
        if (isLegacyCommunity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isLegacyCommunity) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Community> {
            override fun createFromParcel(parcel: Parcel): Community {
                // Each !! read throws if a null string was stored for that field.
                val uuid = parcel.readString()!!
                val title = parcel.readString()!!
                val mainEntrances: List<String> = parcel.createStringArrayList()!!
                val buildings: List<String> = parcel.createStringArrayList()!!
                val premises: List<String> = parcel.createStringArrayList()!!
                val type = CommunityType.valueOf(parcel.readString()!!)
                val streetAddress = parcel.readString()!!
                val zipCode = parcel.readString()!!
                val city = parcel.readString()!!
                val roles: List<String> = parcel.createStringArrayList()!!
                val groupsSize = parcel.readInt()
                val groups = mutableListOf<Groups>()
                for (i in 0 until groupsSize) {
                    groups.add(Groups.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates named arguments in the order they are written, so the parcel
                // reads inside this call happen after groups, following the write order. Moving an
                // argument line changes which value it receives.
                return Community(
                     uuid = uuid,
                     title = title,
                     mainEntrances = mainEntrances,
                     buildings = buildings,
                     premises = premises,
                     type = type,
                     streetAddress = streetAddress,
                     zipCode = zipCode,
                     city = city,
                     roles = roles,
                     groups = groups,
                     publicName = parcel.readString()!!,
                     legacyPremisesId = parcel.readString()!!,
                     icon = parcel.readString()!!,
                     created = parcel.readString()!!,
                     updated = parcel.readString()!!,
                     phone = parcel.readString()!!,
                     email = parcel.readString()!!,
                     unreadActivitiesCount = parcel.readInt(),
                     unseenActivitiesCount = parcel.readInt(),
                     auxiliaryData = if (parcel.readInt() == 0) null else parcelableCreator<AuxiliaryData>().createFromParcel(parcel),
                     defaultIssueHandler = parcel.readString(),
                     isLegacyCommunity = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Community?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Because isLegacyCommunity is null, legacyRole stays null and both role flags are false,
         * and with no groups hasPermissionCanInvite returns false. defaultIssueHandler is blank
         * here rather than null.
         */
        val EMPTY = Community(
            uuid = "",
            title = "",
            mainEntrances = emptyList(),
            buildings = emptyList(),
            premises = emptyList(),
            type = CommunityType.UNKNOWN,
            streetAddress = "",
            zipCode = "",
            city = "",
            roles = emptyList(),
            groups = emptyList(),
            publicName = "",
            legacyPremisesId = "",
            icon = "",
            created = "",
            updated = "",
            phone = "",
            email = "",
            unseenActivitiesCount = 0,
            unreadActivitiesCount = 0,
            auxiliaryData = null,
            defaultIssueHandler = "",
            isLegacyCommunity = null
        )
    }
}
