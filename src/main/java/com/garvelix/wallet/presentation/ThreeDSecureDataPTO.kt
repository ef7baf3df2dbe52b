/*
 * Parcelable copy of the 3-D Secure setup values, so they can travel as one intent extra.
 */
package com.garvelix.wallet.presentation

import android.os.Parcel
import android.os.Parcelable
import com.garvelix.wallet.domain.CardFlow

data class ThreeDSecureDataPTO(
    val status: CardFlow,
    val pollingUrl: String,
    val webViewUrl: String,
    val fingerprint: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name. writeToParcel and createFromParcel must keep the same
        // four-string order.
        parcel.writeString(status.name)
        parcel.writeString(pollingUrl)
        parcel.writeString(webViewUrl)
        parcel.writeString(fingerprint)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreeDSecureDataPTO> {
            override fun createFromParcel(parcel: Parcel): ThreeDSecureDataPTO {
                // CardFlow.valueOf throws for a name it does not know. Any null string fails its
                // !! check.
                return ThreeDSecureDataPTO(CardFlow.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ThreeDSecureDataPTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
