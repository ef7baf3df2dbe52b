/*
 * Wraps the client app configuration as an Android Parcelable, writing its versions, modules,
 * assets, menus and pages in one fixed order that createFromParcel reads back the same way.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Client app configuration object
 */

data class ClientConfiguration(
    val versions: List<AppVersion>,
    val modules: AppModules,
    val assets: AppAssets,
    val menus: AppMenus,
    val pages: List<MenuPages>
) : Parcelable {

    // To parcel function
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements, so the reader knows how many
        // elements to read.
        parcel.writeInt(versions.size)
        for (i in 0 until versions.size) {
            versions[i].writeToParcel(parcel, flags)
        }

        // Nested objects write their own fields with no size before them, so changing this order
        // breaks reading of everything after it.
        this.modules.writeToParcel(parcel, flags)
        this.assets.writeToParcel(parcel, flags)
        this.menus.writeToParcel(parcel, flags)

        parcel.writeInt(pages.size)
        for (i in 0 until pages.size) {
            pages[i].writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero reports no special contents.
        return 0
    }

    // Parcel creator
    companion object CREATOR : Parcelable.Creator<ClientConfiguration> {
        override fun createFromParcel(parcel: Parcel): ClientConfiguration {
            val versions = mutableListOf<AppVersion>()
            // The range end is read once, before the loop, so the count comes off the parcel ahead
            // of the first element.
            for (i in 0 until parcel.readInt()) {
                versions.add(AppVersion.CREATOR.createFromParcel(parcel))
            }
            val modules = AppModules.CREATOR.createFromParcel(parcel)
            val assets = AppAssets.CREATOR.createFromParcel(parcel)
            val menus = AppMenus.CREATOR.createFromParcel(parcel)
            val pages = mutableListOf<MenuPages>()
            for (i in 0 until parcel.readInt()) {
                pages.add(MenuPages.CREATOR.createFromParcel(parcel))
            }

            return ClientConfiguration(versions, modules, assets, menus, pages)
        }

        override fun newArray(size: Int): Array<ClientConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
