/*
 * Describes a notification setting with title, icon, group descriptions and two lists of
 * NotificationAction, and moves it through an Android Parcel. writeToParcel writes the scalars
 * first, then the optional secondGroupDesc with a presence marker, then each list as a count
 * followed by the actions written by NotificationAction itself. createFromParcel reads in exactly
 * that order, so any change must be mirrored on both sides.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class NotificationSetting (
        var identifier: String? = null,
        var fallbackTitle: Int,
        var fallbackIcon: Int,
        var firstGroupDesc: Int,
        var secondGroupDesc: Int?,
        var firstNotificationActionGroup: ArrayList<NotificationAction> = arrayListOf<NotificationAction>(),
        var secondNotificationActionGroup: ArrayList<NotificationAction> = arrayListOf<NotificationAction>()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeInt(fallbackTitle)
        parcel.writeInt(fallbackIcon)
        parcel.writeInt(firstGroupDesc)
        // A present value is written as a 1 marker followed by the value; an absent one as a single 0
        parcel.writeInt(if (secondGroupDesc != null) {
            parcel.writeInt(1)
            secondGroupDesc!!
        }
        else
            0)
        // The count comes first so the reader knows how many actions to rebuild, and an empty list
        // writes only 0.
        parcel.writeInt(firstNotificationActionGroup.size)
        firstNotificationActionGroup.forEach { action -> action.writeToParcel(parcel, flags) }

        parcel.writeInt(secondNotificationActionGroup.size)
        secondNotificationActionGroup.forEach { action -> action.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationSetting> {
        override fun createFromParcel(parcel: Parcel): NotificationSetting {
            return NotificationSetting(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                      arrayListOf<NotificationAction>().apply {
                          // Each createFromParcel call consumes exactly one action's fields. That
                          // leaves the parcel at the next action, or at the second group's count.
                          val size = parcel.readInt()
                          repeat(size) {
                              val action = NotificationAction.createFromParcel(parcel)
                              this.add(action)
                          }
                      },

                      arrayListOf<NotificationAction>().apply {
                          val size = parcel.readInt()
                          repeat(size) {
                              val action = NotificationAction.createFromParcel(parcel)
                              this.add(action)
                          }
                      }

            )
        }

        override fun newArray(size: Int): Array<NotificationSetting?> {
            return arrayOfNulls(size)
        }
    }
}
