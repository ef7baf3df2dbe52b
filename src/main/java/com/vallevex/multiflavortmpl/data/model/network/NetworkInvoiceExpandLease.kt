/*
 * Holds one invoice as Gson reads it from JSON, with an optional nested lease, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable lease, status and inDebtCollection each get an
 * int presence flag first, while strings rely on the Parcel's own null handling.
 */
package com.vallevex.multiflavortmpl.data.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetworkInvoiceExpandLease(

	@field:SerializedName("uuid")
	val uuid: String,

	@field:SerializedName("lease")
	val lease: NetworkLeaseMini?,

	@field:SerializedName("invoice_number")
	val invoiceNumber: String?,

	@field:SerializedName("file")
	val file: String?,

	@field:SerializedName("reference")
	val reference: String?,

	@field:SerializedName("icon")
	val icon: String?,

	@field:SerializedName("amount")
	val amount: String?,

	@field:SerializedName("currency")
	val currency: String?,

	@field:SerializedName("issue_date")
	val issueDate: String?,

	@field:SerializedName("due_date")
	val dueDate: String?,

	@field:SerializedName("print_date")
	val printDate: String?,

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("amount_paid")
	val amountPaid: String?,

	@field:SerializedName("in_debt_collection")
	val inDebtCollection: Boolean?
): Parcelable {

	/**
	 * If a field is added or moved here, the matching read in createFromParcel must change the
	 * same way, or every later value is read at the wrong offset.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uuid)
		if (lease == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The lease's fields are written inline, with no class name, so the reader must call
			// NetworkLeaseMini.CREATOR directly.
			lease.writeToParcel(parcel, flags)
		}
		parcel.writeString(invoiceNumber)
		parcel.writeString(file)
		parcel.writeString(reference)
		parcel.writeString(icon)
		parcel.writeString(amount)
		parcel.writeString(currency)
		parcel.writeString(issueDate)
		parcel.writeString(dueDate)
		parcel.writeString(printDate)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
		parcel.writeString(amountPaid)
		if (inDebtCollection == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as an int, so a non-null false writes 1 and then 0, and a null
			// writes only 0.
			parcel.writeInt(if (inDebtCollection) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR so that Android's Parcelable lookup finds it as the class's
	 * static CREATOR field.
	 */
	companion object CREATOR : Parcelable.Creator<NetworkInvoiceExpandLease> {
		override fun createFromParcel(parcel: Parcel): NetworkInvoiceExpandLease {
			// Nullable values are preceded by a presence flag (0 = null)
			return NetworkInvoiceExpandLease(
				parcel.readString()!!,
				parcel.readInt().takeIf { it != 0 }?.let { NetworkLeaseMini.CREATOR.createFromParcel(parcel) },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0)
		}

		/**
		 * Returns an array filled with nulls, which the Parcel code then fills with entries.
		 */
		override fun newArray(size: Int): Array<NetworkInvoiceExpandLease?> {
			return arrayOfNulls(size)
		}
	}
}
