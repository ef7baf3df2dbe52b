/*
 * Bundles nine feature module objects into one Parcelable. writeToParcel has each module add
 * itself to the shared Parcel in declaration order, and CREATOR rebuilds them by reading in that
 * same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * App modules entity
 */
data class AppModules(
    val eCommerce: ECommerceModule,
    val leaseInvoices: LeaseInvoicesModule,
    val resources: ResourcesModule,
    val userProfile: UserProfileModule,
    val access: AccessModule,
    val issues: IssuesModule,
    val guests: GuestsModule,
    val feed: FeedModule,
    val library: LibraryModule
): Parcelable {

    /**
     * Adding, removing or reordering a module here needs the same change in createFromParcel,
     * because nothing in the stream marks where one module ends and the next begins.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        eCommerce.writeToParcel(parcel, flags)
        leaseInvoices.writeToParcel(parcel, flags)
        resources.writeToParcel(parcel, flags)
        userProfile.writeToParcel(parcel, flags)
        access.writeToParcel(parcel, flags)
        issues.writeToParcel(parcel, flags)
        guests.writeToParcel(parcel, flags)
        feed.writeToParcel(parcel, flags)
        library.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppModules> {
            // Reads the nine modules in write order. LibraryModule's creator is looked up through
            // parcelize's parcelableCreator instead of a direct CREATOR reference, but it must
            // still read exactly what library.writeToParcel wrote last.
            override fun createFromParcel(parcel: Parcel) = AppModules(
                ECommerceModule.CREATOR.createFromParcel(parcel),
                LeaseInvoicesModule.CREATOR.createFromParcel(parcel),
                ResourcesModule.CREATOR.createFromParcel(parcel),
                UserProfileModule.CREATOR.createFromParcel(parcel),
                AccessModule.CREATOR.createFromParcel(parcel),
                IssuesModule.CREATOR.createFromParcel(parcel),
                GuestsModule.CREATOR.createFromParcel(parcel),
                FeedModule.CREATOR.createFromParcel(parcel),
                parcelableCreator<LibraryModule>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<AppModules>(size)
        }
    }
}
