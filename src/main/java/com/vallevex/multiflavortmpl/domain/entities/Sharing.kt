/*
 * Models a bookable shared resource (pricing, owner, booking intervals, attached files, e-commerce
 * ids) and carries it across Android Parcels through hand-written serialization. writeToParcel
 * emits every field in a fixed order, and the companion CREATOR reads them back in exactly that
 * order. Nested File and Interval follow the same pattern, while Price, Tax, CurrencyCode,
 * SharingUser and SharingAuxiliaryData write themselves and are rebuilt through their own
 * creators. Nullable objects are preceded by a 0/1 marker, lists by their size and enums by their
 * name.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero
import kotlinx.parcelize.parcelableCreator

/**
 * The last four parameters default from earlier ones. isPublicResource is true when owner is null,
 * and hasPrice runs isNotBlankNumberOrZero on price. hasPriceECommerce runs the same check on
 * taxedPrice.inclTax as a string. isEcommerce needs all three e-commerce ids above zero, so ids 5,
 * 0, 7 give false. Passing these four explicitly, as createFromParcel does, replaces the computed
 * values.
 */
data class Sharing(
    val uuid: String,
    val name: String,
    val description: String,

    val price: String,
    val priceFrom: String,
    val taxedPrice: Price,
    val taxedPriceFrom: Price,
    val taxLevel: Tax,
    val priceCurrency: CurrencyCode,
    val paymentTimeUnit: PaymentTimeUnit,
    val category: String,
    val image: String,

    val files: List<File>,

    val timeUnit: TimeUnit,
    val owner: SharingUser?,
    val intervals: List<Interval>,

    val minimumInterval: Int,
    val wholeDayBookingStartTime: String,
    val wholeDayBookingEndTime: String,
    val phoneSwish: String,

    val resourceType: ResourceType,
    val url: String,
    val urlTitle: String,
    val ecommerceStockrecordId: Int,
    val ecommerceProductId: Int,
    val ecommercePartnerId: Int,

    val keywords: List<String>,
    val maxActiveBookings: Int,
    val auxiliaryData: SharingAuxiliaryData?,

    // A resource without an owner is public
    val isPublicResource: Boolean = owner == null,
    val hasPrice: Boolean = price.isNotBlankNumberOrZero(),
    val hasPriceECommerce: Boolean = taxedPrice.inclTax.toString().isNotBlankNumberOrZero(),
    val isEcommerce: Boolean =
        ecommerceStockrecordId > 0 && ecommerceProductId > 0 && ecommercePartnerId > 0,
) : Parcelable {

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so reads depend only on position. Any write added, removed
     * or moved here needs the same change in CREATOR.createFromParcel, or every later read picks
     * up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(description)

        parcel.writeString(price)
        parcel.writeString(priceFrom)
        // These nested values are written inline with no presence marker, so the reader calls
        // their CREATORs directly at this same position.
        taxedPrice.writeToParcel(parcel, flags)
        taxedPriceFrom.writeToParcel(parcel, flags)
        taxLevel.writeToParcel(parcel, flags)
        priceCurrency.writeToParcel(parcel, flags)
        // Enums travel by name and are restored with valueOf, which throws for a name that no
        // constant matches; renaming a constant breaks parcels written under the old name.
        parcel.writeString(paymentTimeUnit.name)

        parcel.writeString(category)
        parcel.writeString(image)

        // The count goes first so the reader knows how many File records follow; two files give
        // the int 2 followed by two File records.
        parcel.writeInt(files.size)
        files.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(timeUnit.name)

        // The 0/1 marker tells the reader whether a SharingUser record follows; 0 means none is
        // written.
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }

        parcel.writeInt(intervals.size)
        intervals.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(minimumInterval)
        parcel.writeString(wholeDayBookingStartTime)
        parcel.writeString(wholeDayBookingEndTime)

        parcel.writeString(phoneSwish)

        parcel.writeString(resourceType.name)
        parcel.writeString(url)
        parcel.writeString(urlTitle)
        parcel.writeInt(ecommerceStockrecordId)
        parcel.writeInt(ecommerceProductId)
        parcel.writeInt(ecommercePartnerId)

        // writeStringList stores the count and then each string; createStringArrayList reads it
        // back.
        parcel.writeStringList(keywords)
        parcel.writeInt(maxActiveBookings)

        // Same 0/1 marker scheme as owner, so a null auxiliaryData adds only the int 0.
        if (auxiliaryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            auxiliaryData.writeToParcel(parcel, flags)
        }

        // The derived flags are stored as 1/0 ints rather than recomputed on read, so the restored
        // object keeps exactly the values it was sent with.
        parcel.writeInt(if (isPublicResource) 1 else 0)
        parcel.writeInt(if (hasPrice) 1 else 0)
        parcel.writeInt(if (hasPriceECommerce) 1 else 0)
        parcel.writeInt(if (isEcommerce) 1 else 0)
    }

    enum class PaymentTimeUnit {
        DAY,
        HOUR,
        UNKNOWN,
    }

    enum class TimeUnit {
        WEEKLY,
        DAILY,
        DYNAMIC,
        UNKNOWN,
    }

    /**
     * An attached file record whose five fields are written and read in the same order: title,
     * file, fileSize, created, updated.
     */
    data class File(
        val title: String,
        val file: String,
        val fileSize: Long,
        val created: String,
        val updated: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(file)
            parcel.writeLong(fileSize)
            parcel.writeString(created)
            parcel.writeString(updated)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<File> =
                object : Parcelable.Creator<File> {

                    // The non-null assertions hold because writeToParcel always writes these
                    // strings from non-null properties.
                    override fun createFromParcel(parcel: Parcel): File =
                        File(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )

                    // Supplies an empty array of the requested size for the Parcelable framework
                    // to fill.
                    override fun newArray(size: Int): Array<File?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * A booking interval written and read as two strings followed by two ints, in declaration
     * order.
     */
    data class Interval(
        val startTime: String,
        val endTime: String,
        val days: Int,
        val weekday: Int,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startTime)
            parcel.writeString(endTime)
            parcel.writeInt(days)
            parcel.writeInt(weekday)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Interval> =
                object : Parcelable.Creator<Interval> {

                    // Reads startTime, endTime, days, weekday in the order writeToParcel wrote
                    // them.
                    override fun createFromParcel(parcel: Parcel): Interval =
                        Interval(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt(),
                        )

                    override fun newArray(size: Int): Array<Interval?> = arrayOfNulls(size)
                }
        }
    }

    enum class ResourceType {
        STANDARD,
        SSO,
        EXTERNAL,
        UNKNOWN,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sharing> =
            object : Parcelable.Creator<Sharing> {

                // Mirrors writeToParcel step by step. Each local is read in the order it was
                // written, then everything is passed to the constructor at the end.
                override fun createFromParcel(parcel: Parcel): Sharing {
                    val uuid = parcel.readString()!!
                    val name = parcel.readString()!!
                    val description = parcel.readString()!!

                    val price = parcel.readString()!!
                    val priceFrom = parcel.readString()!!

                    // Each nested creator consumes exactly the bytes its writeToParcel produced,
                    // leaving the parcel positioned at the next field.
                    val taxedPrice = Price.CREATOR.createFromParcel(parcel)
                    val taxedPriceFrom = Price.CREATOR.createFromParcel(parcel)
                    val taxLevel = Tax.CREATOR.createFromParcel(parcel)
                    val priceCurrency = CurrencyCode.CREATOR.createFromParcel(parcel)
                    val paymentTimeUnit =
                        PaymentTimeUnit.valueOf(
                            parcel.readString()!!,
                        )

                    val category = parcel.readString()!!
                    val image = parcel.readString()!!

                    // The list is presized to the stored count, and the loop reads exactly that
                    // many File records; a count of 0 yields an empty list and reads nothing
                    // further.
                    val filesSize = parcel.readInt()
                    val files: ArrayList<File> =
                        ArrayList<File>(filesSize).apply {
                            for (i in 0 until filesSize) {
                                add(File.CREATOR.createFromParcel(parcel))
                            }
                        }

                    val timeUnit = TimeUnit.valueOf(parcel.readString()!!)
                    // A 0 marker means no SharingUser was written, so nothing more is read for
                    // this field.
                    val owner =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            SharingUser.CREATOR.createFromParcel(parcel)
                        }

                    val intervalsSize = parcel.readInt()
                    val intervals: ArrayList<Interval> =
                        ArrayList<Interval>(intervalsSize).apply {
                            for (i in 0 until intervalsSize) {
                                add(Interval.CREATOR.createFromParcel(parcel))
                            }
                        }

                    val minimumInterval = parcel.readInt()
                    val wholeDayBookingStartTime = parcel.readString()!!
                    val wholeDayBookingEndTime = parcel.readString()!!

                    val phoneSwish = parcel.readString()!!

                    val resourceType =
                        ResourceType.valueOf(
                            parcel.readString()!!,
                        )
                    val url = parcel.readString()!!
                    val urlTitle = parcel.readString()!!
                    val ecommerceStockrecordId = parcel.readInt()
                    val ecommerceProductId = parcel.readInt()
                    val ecommercePartnerId = parcel.readInt()

                    // The non-null assertion matches writeStringList being given a non-null list
                    // on the write side.
                    val keywords = parcel.createStringArrayList()!!

                    val maxActiveBookings = parcel.readInt()

                    val auxiliaryData =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // parcelableCreator from kotlinx.parcelize looks up the creator for
                            // SharingAuxiliaryData; it pairs with auxiliaryData.writeToParcel on
                            // the write side.
                            parcelableCreator<SharingAuxiliaryData>().createFromParcel(parcel)
                        }

                    // Any non-zero int counts as true, matching the 1/0 written for each flag.
                    val isPublicResource = parcel.readInt() != 0
                    val hasPrice = parcel.readInt() != 0
                    val hasPriceECommerce = parcel.readInt() != 0
                    val isEcommerce = parcel.readInt() != 0

                    // Arguments are positional and must follow the constructor order. The four
                    // flags are passed explicitly, so their defaults are not recomputed from the
                    // restored fields.
                    return Sharing(
                        uuid,
                        name,
                        description,
                        price,
                        priceFrom,
                        taxedPrice,
                        taxedPriceFrom,
                        taxLevel,
                        priceCurrency,
                        paymentTimeUnit,
                        category,
                        image,
                        files,
                        timeUnit,
                        owner,
                        intervals,
                        minimumInterval,
                        wholeDayBookingStartTime,
                        wholeDayBookingEndTime,
                        phoneSwish,
                        resourceType,
                        url,
                        urlTitle,
                        ecommerceStockrecordId,
                        ecommerceProductId,
                        ecommercePartnerId,
                        keywords,
                        maxActiveBookings,
                        auxiliaryData,
                        isPublicResource,
                        hasPrice,
                        hasPriceECommerce,
                        isEcommerce,
                    )
                }

                // Supplies an empty Sharing array of the requested size, as the Parcelable.Creator
                // contract requires.
                override fun newArray(size: Int): Array<Sharing?> = arrayOfNulls(size)
            }
    }
}
