/*
 * Hand-serialises a document awaiting signatures, together with its signatory list and auxiliary
 * data, into an Android Parcel. writeToParcel writes the strings, the status by name, a signatory
 * count followed by each Signatories entry, and finally AuxiliaryData. createFromParcel reads in
 * exactly that order and hands nested parts to their own CREATOR. Nested types share one parcel
 * with no separators, so each part must read back exactly what it wrote.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SignableDocument(
    val uuid: String,
    val status: SignableDocumentStatus,
    val title: String,
    val file: String,
    val signDueDate: String,
    val signatories: List<Signatories>,
    val auxiliaryData: AuxiliaryData
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignableDocument> =
            object : Parcelable.Creator<SignableDocument> {
                override fun createFromParcel(parcel: Parcel): SignableDocument {
                    val uuid = parcel.readString()!!
                    // valueOf throws IllegalArgumentException unless the stored name matches a
                    // current constant of SignableDocumentStatus.
                    val status = SignableDocumentStatus.valueOf(parcel.readString()!!)
                    val title = parcel.readString()!!
                    val file = parcel.readString()!!
                    val signDueDate = parcel.readString()!!
                    // This is the count written by writeToParcel. For two signatories it reads 2
                    // and then consumes two Signatories records; a count of 0 yields an empty
                    // list, and AuxiliaryData follows directly.
                    val signatoriesSize = parcel.readInt()
                    val signatories = ArrayList<Signatories>(signatoriesSize)
                    repeat(signatoriesSize) {
                        signatories.add(Signatories.CREATOR.createFromParcel(parcel))
                    }
                    // AuxiliaryData must come after the whole list, because writeToParcel writes
                    // it last.
                    val auxiliaryData = AuxiliaryData.CREATOR.createFromParcel(parcel)
                    return SignableDocument(
                        uuid,
                        status,
                        title,
                        file,
                        signDueDate,
                        signatories,
                        auxiliaryData
                    )
                }

                override fun newArray(size: Int): Array<SignableDocument?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Stored by name rather than ordinal, so reordering the enum constants keeps old parcels
        // readable, but renaming a constant breaks them.
        parcel.writeString(status.name)
        parcel.writeString(title)
        parcel.writeString(file)
        parcel.writeString(signDueDate)
        parcel.writeInt(signatories.size)
        signatories.forEach { it.writeToParcel(parcel, flags) }
        auxiliaryData.writeToParcel(parcel, flags)
    }


    enum class SignableDocumentStatus {
        PENDING,
        ACTIVE,
        PARTLY_SIGNED,
        FULLY_SIGNED,
        COMPLETED,
        FAILED,
        EXPIRED,
        UNKNOWN
    }

    /**
     * Wraps a single Scrive value and adds no bytes of its own to the parcel. Its parcel form is
     * exactly Scrive's parcel form.
     */
    data class AuxiliaryData(
        val scrive: Scrive
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuxiliaryData> =
                object : Parcelable.Creator<AuxiliaryData> {
                    override fun createFromParcel(parcel: Parcel): AuxiliaryData {
                        // parcelize's parcelableCreator supplies Scrive's Parcelable.Creator.
                        // Scrive's own fields are read directly from this shared parcel.
                        return AuxiliaryData(parcelableCreator<Scrive>().createFromParcel(parcel))
                    }

                    override fun newArray(size: Int): Array<AuxiliaryData?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            scrive.writeToParcel(parcel, flags)
        }
    }
}
