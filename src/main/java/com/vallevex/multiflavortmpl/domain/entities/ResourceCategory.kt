/*
 * Models a category of filter fields that can be passed between Android components as a Parcelable
 * and turned into a query string. Each field holds either a list of options or a free-text
 * enteredValue. Each parcel constructor reads values in the same order that the matching
 * writeToParcel writes them. Option and field lists are written with their size first, and nested
 * objects are read back through their own CREATOR. The mutable chosen flags, set by selectedLabel,
 * and enteredValue are the state that filterFieldsRepresentation reads to build its output.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero
import timber.log.Timber

data class ResourceCategory(
    val uuid: String,
    val identifier: String,
    val label: String,
    val filterFields: List<ResourceFilterField>,
    var chosen: Boolean = false
) : Parcelable {
    data class ResourceFilterField(
        val uuid: String,
        val type: String,
        val filterLabel: String,
        val inputLabel: String,
        val options: List<ResourceFilterFieldOption>,
        val category: String,
        var enteredValue: String?
    ): Parcelable {
        /**
         * Marks as chosen only the options whose label equals the given one and clears all others.
         * A null label clears every option, and if labels repeat, all matching options become
         * chosen.
         */
        fun selectedLabel(label: String?) {
            options.forEach {
                it.chosen = label != null && it.label == label
            }
        }

        /**
         * The !! reads throw if a non-null string field came back null. enteredValue is the one
         * string allowed to be read back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<ResourceFilterFieldOption>().apply {
                // This count is the one written in writeToParcel before the options. If the two
                // sides disagree, every later read lands on the wrong value.
                val size = parcel.readInt()
                repeat(size) {
                    add(ResourceFilterFieldOption.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            parcel.writeString(type)
            parcel.writeString(filterLabel)
            parcel.writeString(inputLabel)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(category)
            parcel.writeString(enteredValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The chosen flag is stored as an int, 1 for true and 0 for false. When read back, any
         * nonzero value counts as true.
         */
        data class ResourceFilterFieldOption(
            val label: String,
            val value: String,
            var chosen: Boolean
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                parcel.writeString(value)
                parcel.writeInt(if (chosen) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ResourceFilterFieldOption> {
                override fun createFromParcel(parcel: Parcel): ResourceFilterFieldOption {
                    return ResourceFilterFieldOption(parcel)
                }

                override fun newArray(size: Int): Array<ResourceFilterFieldOption?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ResourceFilterField> {
            override fun createFromParcel(parcel: Parcel): ResourceFilterField {
                return ResourceFilterField(parcel)
            }

            override fun newArray(size: Int): Array<ResourceFilterField?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads uuid, identifier, label, the size-prefixed filter fields and the chosen flag. This
     * order must stay identical to writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ResourceFilterField>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(ResourceFilterField.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(identifier)
        parcel.writeString(label)
        // The size goes before the fields so the reader knows how many nested fields to read
        // before it reaches the chosen flag.
        parcel.writeInt(filterFields.size)
        filterFields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (chosen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Comma-separated "filter_fields[uuid]=value" entries for the chosen filters, or null if none.
    fun filterFieldsRepresentation() : String? {
        var representation = ""

        // A field that has any options contributes only its chosen options, and its enteredValue
        // is ignored. A field without options contributes its enteredValue instead.
        filterFields.forEach { resourceFilterField ->
            if(resourceFilterField.options.isNotEmpty()) {
                resourceFilterField.options.forEach { resourceFilterFieldOption ->
                    if(resourceFilterFieldOption.chosen)  {
                        // For a "keywords" field, a chosen option with a non-empty label is always
                        // included. Any other chosen option is included only if its value passes
                        // isNotBlankNumberOrZero.
                        if((resourceFilterField.type == "keywords" && resourceFilterFieldOption.label.isNotEmpty()) || resourceFilterFieldOption.value.isNotBlankNumberOrZero()) {
                            // A comma goes only between entries, so the first entry has none.
                            if (representation.isNotEmpty())
                                representation += ","

                            // Keywords fields send the option label, and all other fields send the
                            // option value. For example, field "a1" with chosen value "3" gives
                            // "filter_fields[a1]=3". Adding field "b2" with value "7" makes
                            // "filter_fields[a1]=3,filter_fields[b2]=7".
                            val value = if (resourceFilterField.type == "keywords")
                                "filter_fields[${resourceFilterField.uuid}]=${resourceFilterFieldOption.label}"
                            else
                                "filter_fields[${resourceFilterField.uuid}]=${resourceFilterFieldOption.value}"

                            representation += value
                        }
                    }
                }
            } else {
                // A null or empty entered value adds nothing, but a whitespace-only value is still
                // sent.
                if (resourceFilterField.enteredValue != null && resourceFilterField.enteredValue!!.isNotEmpty()) {
                    if (representation.isNotEmpty())
                        representation += ","

                    val value = "filter_fields[${resourceFilterField.uuid}]=${resourceFilterField.enteredValue}"
                    representation += value
                }
            }
        }
        Timber.i("This is the representation of chosen filters $representation")
        return if (representation.isNotEmpty()) representation else null
    }

    /**
     * Android builds these objects from a parcel through the static field named CREATOR, so the
     * companion object must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ResourceCategory> {
        override fun createFromParcel(parcel: Parcel): ResourceCategory {
            return ResourceCategory(parcel)
        }

        override fun newArray(size: Int): Array<ResourceCategory?> {
            return arrayOfNulls(size)
        }
    }
}
