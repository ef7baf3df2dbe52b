/*
 * Order is an immutable-field order record that can travel between Android components by being
 * flattened into a Parcel. writeToParcel writes each field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, handing nested values to
 * their own writeToParcel and CREATOR. Lists go out as a count followed by their elements, and the
 * status goes out as its constant name. Adding, removing or reordering a field means changing both
 * methods together, or every later field is read from the wrong position.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Order(
    var id: Int,
    val amount: Int,
    val comment: String,
    val currency: CurrencyCode,
    val datePlaced: String,
    val description: String,
    val priceLines: List<PriceLine>,
    val linkedOrders: List<Int>,
    val number: String,
    val partner: Partner,
    val paymentOption: PaymentOption,
    val shippingInclTax: String,
    val status: OrderStatus,
    val subtitle: String,
    val title: String,
    val taxedPrice: Price,
    val taxedPriceInclSubscription: Price,
    val taxedPriceInclUpsells: Price
) : Parcelable {

    /**
     * Parcels carry this enum by constant name, so renaming a constant makes valueOf throw when
     * reading a parcel written with the old name.
     */
    enum class OrderStatus {
        COMPLETE,
        CANCELED,
        AWAITING_PAYMENT,
        UNKNOWN
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> =
            object : Parcelable.Creator<Order> {
                override fun createFromParcel(parcel: Parcel): Order {
                    val id = parcel.readInt()
                    val amount = parcel.readInt()
                    // Each !! turns a null string into a NullPointerException; writeToParcel only
                    // writes these non-null String fields, so parcels made by this class pass.
                    val comment = parcel.readString()!!
                    val currency = CurrencyCode.CREATOR.createFromParcel(parcel)
                    val datePlaced = parcel.readString()!!
                    val description = parcel.readString()!!
                    // The count written first tells how many PriceLine records follow; for
                    // example, 2 means two PriceLine.createFromParcel calls, after which the
                    // linked-order count is read.
                    val priceLinesSize = parcel.readInt()
                    val priceLines: MutableList<PriceLine> = mutableListOf()
                    repeat(priceLinesSize) {
                        priceLines.add(PriceLine.CREATOR.createFromParcel(parcel))
                    }
                    val linkedOrdersSize = parcel.readInt()
                    val linkedOrders: MutableList<Int> = mutableListOf()
                    repeat(linkedOrdersSize) {
                        linkedOrders.add(parcel.readInt())
                    }
                    val number = parcel.readString()!!
                    val partner = Partner.CREATOR.createFromParcel(parcel)
                    val paymentOption = PaymentOption.CREATOR.createFromParcel(parcel)
                    val shippingInclTax = parcel.readString()!!
                    // valueOf throws IllegalArgumentException for a name that matches no
                    // OrderStatus constant.
                    val status = OrderStatus.valueOf(parcel.readString()!!)
                    val subtitle = parcel.readString()!!
                    val title = parcel.readString()!!
                    val taxedPrice = Price.CREATOR.createFromParcel(parcel)
                    val taxedPriceInclSubscription  =Price.CREATOR.createFromParcel(parcel)
                    val taxedPriceInclUpsells = Price.CREATOR.createFromParcel(parcel)

                    // The mutable lists built above are stored behind read-only List properties.
                    return Order(
                        id = id,
                        amount = amount,
                        comment = comment,
                        currency = currency,
                        datePlaced = datePlaced,
                        description = description,
                        priceLines = priceLines,
                        linkedOrders = linkedOrders,
                        number = number,
                        partner = partner,
                        paymentOption = paymentOption,
                        shippingInclTax = shippingInclTax,
                        status = status,
                        subtitle = subtitle,
                        title = title,
                        taxedPrice = taxedPrice,
                        taxedPriceInclSubscription = taxedPriceInclSubscription,
                        taxedPriceInclUpsells = taxedPriceInclUpsells
                    )
                }

                // Android calls this to allocate typed arrays, so every slot starts out null.
                override fun newArray(size: Int): Array<Order?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror the read order in createFromParcel field by field, and
     * flags are passed unchanged to each nested writer.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inside apply, this is the output Parcel rather than the Order, which is why the nested
        // writeToParcel calls receive this.
        out.apply {
            writeInt(id)
            writeInt(amount)
            writeString(comment)
            currency.writeToParcel(this, flags)
            writeString(datePlaced)
            writeString(description)
            writeInt(priceLines.size)
            priceLines.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(linkedOrders.size)
            linkedOrders.forEach {
                writeInt(it)
            }
            writeString(number)
            partner.writeToParcel(this, flags)
            paymentOption.writeToParcel(this, flags)
            writeString(shippingInclTax)
            // Writing the name pairs with OrderStatus.valueOf on the read side.
            writeString(status.name)
            writeString(subtitle)
            writeString(title)
            taxedPrice.writeToParcel(this, flags)
            taxedPriceInclSubscription.writeToParcel(this, flags)
            taxedPriceInclUpsells.writeToParcel(this, flags)
        }
    }


}
