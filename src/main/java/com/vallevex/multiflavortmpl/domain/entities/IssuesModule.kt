/*
 * Records whether the issues module is switched on and which settings version it uses, and carries
 * both through a Parcel. The flag is written as 1 or 0 and read back with any non-zero value
 * meaning true. Settings follows it, written and read by its own methods, with the version stored
 * as its enum name.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class IssuesModule(
	val isActive: Boolean,
	val settings: Settings
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<IssuesModule> =
			object : Parcelable.Creator<IssuesModule> {

				override fun createFromParcel(source: Parcel): IssuesModule = IssuesModule(
					source.readInt() != 0,
					Settings.CREATOR.createFromParcel(source)
				)

				override fun newArray(size: Int): Array<IssuesModule?> = arrayOfNulls<IssuesModule?>(size)
			}
	}

	data class Settings(
		val version: Version
	) : Parcelable {

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Settings> =
				object : Parcelable.Creator<Settings> {

					// Version.valueOf throws for a name that matches no constant, so UNKNOWN comes
					// back only if that name was written.
					override fun createFromParcel(source: Parcel): Settings = Settings(
                        version = Version.valueOf(source.readString())
                    )

					override fun newArray(size: Int): Array<Settings?> = arrayOfNulls<Settings?>(size)
				}
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(version.name)
		}

		enum class Version {
			V1,
			V2,
			UNKNOWN
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(if (isActive) 1 else 0)
		settings.writeToParcel(out, flags)
	}


}
