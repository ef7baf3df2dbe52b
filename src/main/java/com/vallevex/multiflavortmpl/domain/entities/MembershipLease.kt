/*
 * Models a lease of a membership, which in turn wraps a community lease, and flattens that
 * three-level object graph into an Android Parcel so it can be passed between components. Each
 * level writes its fields in a fixed order, and its secondary constructor reads them back in
 * exactly that order. Each nested object is written inline at the same position on both sides. The
 * CREATOR companions let the framework, and the enclosing classes, rebuild each level from a
 * parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class MembershipLease(
    override val uuid: String,
    override val number: String,
    val membership: Membership,
    override val leasor: String,
    val leasee: String,
    val leasees: List<String>,
    override val publicName: String,
    override val publicNameWithDefault: String,
    override val activates: String,
    override val expires: String,
    val created: String,
    val updated: String
) : Parcelable, Lease {
    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side shifts
     * every later read. Each !! throws if the parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Membership.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(number)
        // Written inline with no null marker or class tag, so the constructor rebuilds it by
        // calling Membership.createFromParcel at this same position.
        membership.writeToParcel(parcel, flags)
        parcel.writeString(leasor)
        parcel.writeString(leasee)
        // Pairs with createStringArrayList on the read side; an empty list round-trips as an empty
        // list.
        parcel.writeStringList(leasees)
        parcel.writeString(publicName)
        parcel.writeString(publicNameWithDefault)
        parcel.writeString(activates)
        parcel.writeString(expires)
        parcel.writeString(created)
        parcel.writeString(updated)
    }

    /**
     * Zero means this object writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Membership(
        val uuid: String,
        val communityLease: CommunityLease
    ) : Parcelable {
        /**
         * Reads the uuid, then hands the parcel to CommunityLease's creator, mirroring
         * writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CommunityLease.createFromParcel(parcel)
        )

        data class CommunityLease(
            val uuid: String,
            val community: Community,
            val leasor: String,
            val leasee: String,
            val leasees: List<String>,
            val publicName: String,
            val publicNameWithDefault: String,
            val activates: String,
            val expires: String,
            val created: String,
            val updated: String
        ) : Parcelable {
            // Community is read through its own CREATOR second, matching the
            // community.writeToParcel call that follows uuid.
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                Community.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(uuid)
                community.writeToParcel(parcel, flags)
                parcel.writeString(leasor)
                parcel.writeString(leasee)
                parcel.writeStringList(leasees)
                parcel.writeString(publicName)
                parcel.writeString(publicNameWithDefault)
                parcel.writeString(activates)
                parcel.writeString(expires)
                parcel.writeString(created)
                parcel.writeString(updated)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CommunityLease> {
                override fun createFromParcel(parcel: Parcel): CommunityLease {
                    return CommunityLease(parcel)
                }

                override fun newArray(size: Int): Array<CommunityLease?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            communityLease.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Membership> {
            override fun createFromParcel(parcel: Parcel): Membership {
                return Membership(parcel)
            }

            override fun newArray(size: Int): Array<Membership?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Named CREATOR because Parcelable requires a static field of that name. newArray returns an
     * all-null array of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MembershipLease> {
        override fun createFromParcel(parcel: Parcel): MembershipLease {
            return MembershipLease(parcel)
        }

        override fun newArray(size: Int): Array<MembershipLease?> {
            return arrayOfNulls(size)
        }
    }
}
