/*
 * Holds one logged request: its URL, send time in milliseconds, response time, HTTP method, an
 * integer code and the response text. It is converted to and from a Parcel through CREATOR, which
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class LogItem(
    val url: URL,
    val sentRequestAtMillis: Long,
    val responseTime: Long,
    val httpMethod: String,
    val code: Int,
    val response: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            // URL is not Parcelable, so it goes through Java serialization and comes back through
            // readSerializable and a cast in createFromParcel.
            writeSerializable(url)
            writeLong(sentRequestAtMillis)
            writeLong(responseTime)
            writeString(httpMethod)
            writeInt(code)
            writeString(response)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogItem> = object : Parcelable.Creator<LogItem> {

            override fun createFromParcel(source: Parcel): LogItem {
                // The two !! reads rely on the non-null String properties having been written as
                // non-null strings, so a parcel with a null in either spot throws here.
                return LogItem(
                    source.readSerializable() as URL,
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LogItem?> = arrayOfNulls(size)
        }
    }
}
