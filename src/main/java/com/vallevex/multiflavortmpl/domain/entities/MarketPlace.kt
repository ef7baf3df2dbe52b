/*
 * Holds a marketplace partner with its address, type, weekly and special opening hours, and
 * product catalogue, and turns that data into display strings and Parcel data. The opening-hours
 * helpers sort openingHours or specialOpeningRules in place. They then build insertion-ordered
 * maps from day or date labels to time ranges. Product selection works through chosen options:
 * each Attribute's option group holds a chosen Option, getSupportedAttributes keeps the attributes
 * that some child product carries, and chosenAlternative picks the child whose values agree. Each
 * nested type writes its fields to a Parcel in a fixed order and reads them back in that order,
 * with 0/1 flags before nullable parts and counts before lists.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.R
import com.vallevex.tmplcommons.library.utils.DateUtils
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap

/**
 * Identity rests on id alone: equals compares ids and hashCode parses id as an integer, so two
 * instances with the same id are equal and hash alike whatever else differs. openingHours and
 * products are required and never null. specialOpeningRules and categories may be null, and the
 * parcel layout keeps null apart from empty for them.
 */
@Suppress("LongParameterList")
class MarketPlace(
        var id: String? = null,
        var name: String? = null,
        var description: String? = null,
        var image: String? = null,
        var background: String? = null,
        var serviceAddress: ServiceAddress? = null,
        var partnerType: ServiceType? = null,
        var openingHours: List<OpeningHours>,
        var specialOpeningRules: List<SpecialOpeningRules>?,
        var isOpen: Boolean = false,
        var isAlwaysOpen: Boolean = false,
        var products: List<Product>,
        var deliveryRules: String? = null,
        var discountCode: String? = null,
        var formUrl: String? = null,
        var formTitle: String? = null,
        var formPopup: ExternalLink? = null,
        var hideOpeningHours: Boolean = false,
        var categories: List<ServiceCategory>?,
        var integrityPolicy: String? = null,
        var termsOfPurchase: String? = null
) : Parcelable {

    /**
     * These three flags are set only through their setters and are not written by writeToParcel.
     * An instance rebuilt from a Parcel therefore starts again with hasProducts and allowOrders
     * false and hasVisibleProducts true, whatever the sender held.
     */
    private var hasProducts: Boolean = false
    private var allowOrders: Boolean = false
    private var hasVisibleProducts: Boolean = true

    /**
     * Requires partnerType to be set; with a null partnerType the !! throws a NullPointerException
     * instead of returning false.
     */
    fun isActivity(): Boolean = partnerType!!.isActivity()
    /**
     * Returns a new ArrayList that holds the same Product objects. Adding or removing items leaves
     * products untouched, but changes made to a Product are seen through both lists.
     */
    fun productsAsArrayList(): ArrayList<Product> = ArrayList<Product>().also { it.addAll(products) }

    /**
     * After this call openingHours is an ArrayList, which the in-place sort in
     * getOpeningHoursString can reorder.
     */
    fun setOpeningHours(mOpeningHours: ArrayList<OpeningHours>) {
        openingHours = mOpeningHours
    }

    fun hasProducts(): Boolean = hasProducts

    fun setHasProducts(mHasProducts: Boolean) {
        hasProducts = mHasProducts
    }

    fun hasVisibleProducts(): Boolean = hasVisibleProducts

    fun setHasVisibleProducts(mHasVisibleProducts: Boolean) {
        hasVisibleProducts = mHasVisibleProducts
    }

    /**
     * Returns the first product whose supported attributes include one with the same id as
     * attribute. A null attribute always yields null. A product only matches when that attribute
     * has a chosen option and one of its children carries a value for it; see
     * getSupportedAttributes.
     */
    fun getProductWithAttribute(attribute: Product.Attribute?): Product? {
        for (product in products) {
            if (attribute != null && product.hasAttribute(attribute)) return product
        }
        return null
    }

    /**
     * Returns the first stock record of a product whose id equals variantId. A matching product
     * with no stock records is passed over and the search goes on, and null comes back when
     * nothing matches or variantId is null while every id is set.
     */
    fun getVariantById(variantId: String?): Product.StockRecord? {
        for (product in products)
            if (product.id == variantId)
                product.stockRecord?.let { return it }
        return null
    }

    /**
     * The return inside let leaves the whole function. The result is slug == type when a slug
     * exists, and false when partnerType or its slug is null.
     */
    fun isPartnerType(type: String): Boolean =
            partnerType?.slug?.let { return partnerType?.slug == type } ?: false

    fun allowOrders(): Boolean = allowOrders

    fun setAllowOrders(mAllowOrders: Boolean) {
        allowOrders = mAllowOrders
    }

    /**
     * Builds the text for today. isAlwaysOpen wins with a fixed full-day range. Otherwise the
     * first openingHours entry for today's weekday supplies the start and end times. Only when no
     * entry exists does the text fall back to the plain open or closed string.
     */
    fun getOpeningHoursTodayString(context: Context): String {
        if (isAlwaysOpen) return context.resources.getString(R.string.tmpl_open_from_to,
                "00:00", "24:00")
        // Calendar counts Sunday as 1 through Saturday as 7. Subtracting 1 and turning 0 into 7
        // gives the Monday=1..Sunday=7 numbering used by OpeningHours.weekDay. A Wednesday gives 4
        // - 1 = 3, and a Sunday gives 0, which becomes 7.
        var currentDay = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        if (currentDay == 0) {
            currentDay = 7
        }
        for (oh in openingHours) {
            if (oh.weekDay == currentDay) return context.resources.getString(
                    R.string.tmpl_open_from_to, oh.startTime, oh.endTime)
        }
        // Reached only when today has no entry; isOpen alone then picks between the two fixed
        // strings.
        return context.resources.run {if (isOpen) {
            getString(R.string.tmpl_open)
        } else {
            getString(R.string.tmpl_closed)
        } }
    }

    /**
     * Produces one entry per run of consecutive weekdays with the same hours, in Monday-to-Sunday
     * order kept by the LinkedHashMap. Days missing from openingHours count as closed, and runs of
     * closed days merge too. Example: Monday to Friday 08:00-17:00, Saturday 10:00-14:00 and no
     * Sunday entry give 'Monday - Friday' -> '08:00 - 17:00', 'Saturday' -> '10:00 - 14:00' and
     * 'Sunday' -> the closed text.
     */
    fun getOpeningHoursString(context: Context): Map<String, String> {
        val returnList: MutableMap<String, String> = LinkedHashMap()
        // Sorts the field itself by weekDay, so callers see openingHours reordered afterwards.
        // This needs a mutable list underneath.
        Collections.sort(openingHours)
        // Index 0 is Monday, so weekDay n maps to dayString[n - 1].
        val dayString: List<String> = listOf(
                context.getString(R.string.tmpl_commons_day_monday),
                context.getString(R.string.tmpl_commons_day_tuesday),
                context.getString(R.string.tmpl_commons_day_wednesday),
                context.getString(R.string.tmpl_commons_day_thursday),
                context.getString(R.string.tmpl_commons_day_friday),
                context.getString(R.string.tmpl_commons_day_saturday),
                context.getString(R.string.tmpl_commons_day_sunday)
        )
        // Fills exactly seven slots, one per weekday: slot day holds the first sorted entry whose
        // weekDay is day + 1. Later duplicates and weekDay values outside 1..7 are never picked.
        val openingDays: MutableList<OpeningHours> = ArrayList()
        var hasFoundWeekday = false
        for (day in dayString.indices) {
            for (hours in openingHours) {
                hasFoundWeekday = day + 1 == hours.weekDay
                if (hasFoundWeekday) {
                    openingDays.add(hours)
                    break
                }
            }
            // When no entry exists for this day, a placeholder with empty start and end times
            // stands for a closed day. The later isNotEmpty check turns it into the closed string.
            if (!hasFoundWeekday) {
                val openingHours = OpeningHours()
                openingHours.startTime = ""
                openingHours.endTime = ""
                openingHours.weekDay = day + 1
                openingDays.add(openingHours)
            }
        }
        // endDayName holds the 1-based weekday that ends the current run, or 0 when the run is a
        // single day.
        var endDayName = 0
        var i = 0
        while (i < openingDays.size) {
            val day = openingDays[i]
            if (i + 1 < openingDays.size) {
                var j = i + 1
                val sz = openingDays.size
                // Moves i past every following day whose start and end equal the current day's, so
                // the outer loop resumes after the run. Tracing Monday to Friday with equal hours:
                // i goes from 0 to 4 and endDayName ends at 5. The later i += 1 then lands on
                // Saturday.
                while (j < sz) {
                    val next = openingDays[j]
                    if (day.startTime == next.startTime && day.endTime == next.endTime) {
                        endDayName = next.weekDay
                        i += 1
                        j += 1
                    } else {
                        break
                    }
                }
            }
            // The label and times come from the first day of the run, and these are the same for
            // every day in it.
            val startDayName = dayString[day.weekDay - 1]
            val openingTime = day.startTime
            val closingTime = day.endTime
            var endDayNameString: String
            // endDayName is turned from a weekday into a list index and then reset to 0, so the
            // next run starts as a single day.
            if (endDayName != 0) {
                endDayName--
                endDayNameString = dayString[endDayName]
                val fullDayString: String = "$startDayName - $endDayNameString"
                endDayName = 0
                // startTime must be non-null here; an empty startTime marks a closed day, either
                // from the placeholder or from the data.
                if (day.startTime!!.isNotEmpty()) {
                    returnList[fullDayString] = "$openingTime - $closingTime"
                } else {
                    returnList[fullDayString] = context.getString(R.string.tmpl_closed)
                }
            } else {
                if (day.startTime!!.isNotEmpty()) {
                    returnList[startDayName] = "$openingTime - $closingTime"
                } else {
                    returnList[startDayName] = context.getString(R.string.tmpl_closed)
                }
            }
            // Steps past the last day of the run, or past the single day.
            i +=1
        }
        return returnList
    }

    /**
     * Turns each special rule into one map entry in date order. A one-day rule is keyed by its
     * formatted date and a range by 'start - end'; the value is 'startTime - endTime'. A rule
     * whose end is before its start is logged and left out, and a later rule with the same label
     * replaces an earlier one.
     */
    fun getSpecialOpeningHoursString(): Map<String, String> {

        val returnList: MutableMap<String, String> = LinkedHashMap()
        // The sort is in place and orders by the raw startDate text; with the yyyy-MM-dd pattern,
        // text order equals date order.
        specialOpeningRules?.let { Collections.sort(it) }

        // One formatter serves the whole loop and parses both dates of each rule, so both share
        // its default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        for (oh in specialOpeningRules.orEmpty()) {

            var startDate: Date? = null
            var endDate: Date? = null
            var startDateDisplayString = ""
            var endDateDisplayString = ""

            // On a parse error the values parsed so far are still used
            try {
                startDate = sdf.parse(oh.startDate)
                startDateDisplayString = DateUtils.formatDateTime(startDate)

                // If the end date fails to parse, endDate stays null and the rule is skipped below
                // with only a debug log.
                endDate = sdf.parse(oh.endDate)
                endDateDisplayString = DateUtils.formatDateTime(endDate)
            } catch (pe: ParseException) {
                Timber.e(pe, "specialOpeningRules: %s", oh)
            }

            // Date equality compares the exact instant, so a rule with the same start and end text
            // becomes a single-day entry.
            if (startDate == endDate) //one day
            {
                returnList[startDateDisplayString] = "${oh.startTime} - ${oh.endTime}"
            } else if (endDate != null && startDate!!.before(endDate)) //multiple dates
            {
                // Reached only when endDate is non-null and strictly after startDate.
                returnList["$startDateDisplayString - $endDateDisplayString"] = "${oh.startTime} - ${oh.endTime}"
            } else
                Timber.d("startDate.after(endDate)")

        }
        return returnList
    }

    /**
     * Only id is compared, so two instances with null ids are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MarketPlace) {
            id == other.id
        } else {
            false
        }
    }

    /**
     * Needs a non-null id, which the !! enforces. A numeric id such as "42" hashes to 42, while a
     * non-numeric id is logged and hashes to -1. Equal ids still always give equal hashes.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun hashCode(): Int {
        return try {
            Integer.parseInt(id!!)
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "hashCode: %s", id)
            -1
        }
    }

    /**
     * True when weekly hours exist, or when an address exists whose country is not equal to the
     * empty string. An address with a null country also passes, since null differs from the empty
     * string.
     */
    fun fullFetched(): Boolean =
            openingHours.isNotEmpty() || (serviceAddress != null && serviceAddress!!.country != "")

    //region Parcelable
    constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else ServiceAddress.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else ServiceType.CREATOR.createFromParcel(`in`),
            ArrayList<OpeningHours>().apply {
                // Kotlin evaluates these arguments left to right, so each read takes the next
                // value from the Parcel. The order, and the size-then-items layout, must match
                // writeToParcel exactly; one extra or missing read shifts every later field.
                val l = `in`.readInt()
                for (i in 0 until l)
                    add(OpeningHours.CREATOR.createFromParcel(`in`))
            },
            specialOpeningRules = if (`in`.readInt() == 0) null else //Special Opening Hours
                ArrayList<SpecialOpeningRules>().apply {
                    // A leading 0 means a null list. An empty list arrives as flag 1 followed by
                    // size 0, so null and empty survive the round trip as different values.
                    val l = `in`.readInt()
                    for (i in 0 until l)
                        add(SpecialOpeningRules.CREATOR.createFromParcel(`in`))
                },
            isOpen = `in`.readInt() != 0,
            isAlwaysOpen = `in`.readInt() != 0,
            ArrayList<Product>().apply {
                val l = `in`.readInt()
                for (i in 0 until l)
                    add(Product.CREATOR.createFromParcel(`in`))
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else ExternalLink.CREATOR.createFromParcel(`in`),
            `in`.readInt() != 0,
            categories = if (`in`.readInt() == 0) null else ArrayList<ServiceCategory>().apply {
                // Categories use the same flag, size and items layout as specialOpeningRules.
                val l = `in`.readInt()
                for (i in 0 until l)
                    add(ServiceCategory.CREATOR.createFromParcel(`in`))
            },
            integrityPolicy = `in`.readString(),
            termsOfPurchase = `in`.readString()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here defines the layout that the Parcel constructor reads. A new field must
     * go at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(background)
        // Each nullable object gets a 1 or 0 marker before its own fields, so the reader knows
        // whether to call the nested creator.
        if (serviceAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceAddress!!.writeToParcel(dest, flags)
        }
        if (partnerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partnerType!!.writeToParcel(dest, flags)
        }
        // openingHours is never null, so its count is written without a presence flag.
        dest.writeInt(openingHours.size)
        for (hours in openingHours) {
            hours.writeToParcel(dest, flags)
        }
        // Special Opening Hours
        if (specialOpeningRules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialOpeningRules!!.size)
            for (rules in specialOpeningRules!!) {
                rules.writeToParcel(dest, flags)
            }
        }
        // Is Open
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (isAlwaysOpen) 1 else 0)
        // Each Product writes its whole tree, including its children, by recursion.
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }

        dest.writeString(deliveryRules)
        dest.writeString(discountCode)
        dest.writeString(formUrl)
        dest.writeString(formTitle)
        if (formPopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            formPopup!!.writeToParcel(dest, flags)
        }
        // Booleans travel as 1 or 0 ints and are read back with != 0.
        dest.writeInt(if (hideOpeningHours) 1 else 0)

        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories!!.size)
            for (category in categories!!) {
                category.writeToParcel(dest, flags)
            }
        }
        dest.writeString(integrityPolicy)
        dest.writeString(termsOfPurchase)
    }
    //endregion

    class OpeningHours(
            var weekDay: Int = 0,
            var startTime: String? = null,
            var endTime: String? = null
    ) : Comparable<OpeningHours>, Parcelable {

        //region Parcelable
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same order as the Parcel constructor: weekDay, startTime, endTime.
            dest.writeInt(weekDay)
            dest.writeString(startTime)
            dest.writeString(endTime)
        }

        companion object CREATOR : Parcelable.Creator<OpeningHours> {
            override fun createFromParcel(parcel: Parcel): OpeningHours {
                return OpeningHours(parcel)
            }

            override fun newArray(size: Int): Array<OpeningHours?> {
                return arrayOfNulls(size)
            }
        }
        //endregion

        override fun compareTo(another: OpeningHours): Int {
            // Orders by weekDay only, with Monday=1 first. Entries with the same weekDay compare
            // equal and keep their order, because Collections.sort is stable.
            return this.weekDay.compareTo(another.weekDay)
        }
    }

    /**
     * A date range with one daily time window. getSpecialOpeningHoursString parses startDate and
     * endDate with the yyyy-MM-dd pattern and shows startTime and endTime as they are.
     */
    class SpecialOpeningRules(
            var startDate: String? = null,
            var endDate: String? = null,
            var startTime: String? = null,
            var endTime: String? = null
    ) : Comparable<SpecialOpeningRules>, Parcelable {

        //region Parcelable
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun describeContents(): Int = 0
        /**
         * Four strings in constructor order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(startDate)
            dest.writeString(endDate)
            dest.writeString(startTime)
            dest.writeString(endTime)
        }

        companion object CREATOR : Parcelable.Creator<SpecialOpeningRules> {
            override fun createFromParcel(parcel: Parcel): SpecialOpeningRules =
                    SpecialOpeningRules(parcel)

            override fun newArray(size: Int): Array<SpecialOpeningRules?> = arrayOfNulls(size)
        }
        //endregion

        override fun compareTo(another: SpecialOpeningRules): Int {
            // Compares the raw date strings. When either startDate is null, the pair counts as
            // equal and the stable sort leaves them where they were.
            return if (this.startDate != null && another.startDate != null) {
                this.startDate!!.compareTo(another.startDate!!)
            } else 0
        }
    }

    /**
     * Contact, payment and location details for a marketplace; latitude and longitude stay at 0.0
     * when not given.
     */
    class ServiceAddress(
            var email: String? = null,
            var phone: String? = null,
            var url: String? = null,
            var urlTitle: String? = null,
            var swish: String? = null,
            var swishPaymentURL: String? = null,
            var swishValidationURL: String? = null,
            var street: String? = null,
            var city: String? = null,
            var postcode: String? = null,
            var country: String? = null,
            var latitude: Double = 0.0,
            var longitude: Double = 0.0,
            var isShowEmail: Boolean = false
    ) : Parcelable {

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeString(phone)
            dest.writeString(url)
            dest.writeString(urlTitle)
            dest.writeString(swish)
            dest.writeString(swishPaymentURL)
            dest.writeString(swishValidationURL)
            dest.writeString(street)
            dest.writeString(city)
            dest.writeString(postcode)
            dest.writeString(country)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            dest.writeInt(if (isShowEmail) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ServiceAddress> {
            override fun createFromParcel(parcel: Parcel): ServiceAddress {
                return ServiceAddress(parcel)
            }

            override fun newArray(size: Int): Array<ServiceAddress?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads in the order writeToParcel writes: eleven strings, two doubles, then isShowEmail
         * as an int.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0)
        //endregion
    }

    class ServiceType(
            var slug: String? = null,
            var name: String? = null,
            var icon: String? = null
    ) : Parcelable {
        /**
         * Held on each instance rather than in a companion, and not parcelled; isActivity compares
         * slug with it.
         */
        private val ACTIVITIES = "activities"
        /**
         * A null slug never counts as an activity.
         */
        fun isActivity(): Boolean =
                slug != null && slug == ACTIVITIES

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(slug)
            dest.writeString(name)
            dest.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<ServiceType> {
            override fun createFromParcel(parcel: Parcel): ServiceType {
                return ServiceType(parcel)
            }

            override fun newArray(size: Int): Array<ServiceType?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        //endregion

    }

    /**
     * A sellable item that may have variants in children. Its attributes carry option groups, and
     * the chosen options in those groups decide which child chosenAlternative returns. id is
     * required, while several lists may be null.
     */
    class Product(
            var id: String,
            var title: String? = null,
            var shortDescription: String? = null,
            var description: String? = null,
            var stockRecords: List<StockRecord>,
            var associatedProduct: Int = 0,
            var attributes: List<Attribute>?,
            var attributeValues: List<AttributeValue>?,
            var categories: List<Int>,
            var children: ArrayList<Product>,
            var listOfChildIds: List<Int>? = null,
            var productImages: List<ProductImage>?,
            var isAssociatedProductRequired: Boolean? = null,
            var productClass: String? = null,
            var options: List<ProductOption?>,
            var structure: String? = null,
            var upc: String? = null,
            var itemInfo: String? = null,
            var allowStacking: Boolean = false,
            var hasUpSellProducts: Boolean,
            var partner: Int

    ) : Parcelable {
        /**
         * First stock record, or null when the list is empty; any further records are not
         * reachable through this property.
         */
        val stockRecord: StockRecord?
            get() {
                return if (stockRecords.isNotEmpty()) {
                    stockRecords[0]
                } else {
                    null
                }
            }


        /**
         * Matches by attribute id against getSupportedAttributes. An attribute without a chosen
         * option, or one that no child carries, is never reported.
         */
        fun hasAttribute(att: Attribute): Boolean {
            val supportedAttributes = getSupportedAttributes()
            for (attribute in supportedAttributes) {
                if (att.id == attribute.id) {
                    return true
                }
            }
            return false
        }

        /**
         * Keeps, in list order, the attributes that have a chosen option and whose id appears
         * among some child's attributeValues. Null attributes or an empty children list give an
         * empty result.
         */
        fun getSupportedAttributes(): ArrayList<Attribute> {
            val supportedAttributes = ArrayList<Attribute>()

            attributes?.let { listAtt: List<Attribute> ->
                for (attr in listAtt) {
                    if (attributeHasChildObject(attr, children)) {
                        supportedAttributes.add(attr)
                    }
                }
            }
            return supportedAttributes
        }

        /**
         * Updates in place each existing value whose attribute id matches, copying the chosen
         * value text and id. Nothing is added when no value matches, and a null list leaves the
         * product unchanged.
         */
        fun setAttributeValue(chosenAttributeValue: AttributeValue) {
            attributeValues?.let {
                for (ava in it) {
                    if (ava.attribute == chosenAttributeValue.attribute) {
                        ava.value = chosenAttributeValue.value
                        ava.id = chosenAttributeValue.id

                    }
                }
            }
        }

        /**
         * Without children the product itself is returned. Otherwise the chosen options of the
         * supported attributes are collected, and each child is tested with
         * compareAttributeValues. The last child that passes is returned, and an Exception is
         * thrown when none passes.
         */
        val chosenAlternative: Product
            get() = if (children.isNotEmpty()) {
                val chosenAttributeValues = ArrayList<AttributeValue>()

                for (attribute in getSupportedAttributes()) {
                    attribute.optionGroup.chosen?.let { option ->
                        chosenAttributeValues.add(AttributeValue(
                                option.id,
                                option.option,
                                attribute.id))
                    }
                }

                val child = children
                var productChild: Product? = null
                // Only compare values for attributes in which chosen value exists
                for (i in child.indices) {
                    // Every child needs non-null attributeValues here. Example: chosen colour Red
                    // and size M. A child with Red and S fails, one with Red and M passes, and a
                    // later child with only Red also passes and replaces it, because a missing
                    // attribute does not disqualify a child.
                    if (compareAttributeValues(chosenAttributeValues, child[i].attributeValues!!)) {
                        productChild = child[i]
                    }
                }
                productChild ?: throw Exception( "We could not return a chosen attribute child object")
            } else {
                this
            }

        /**
         * Looks only at attribute ids: returns true as soon as any child has a value for this
         * attribute, provided the attribute has a chosen option. The chosen option's value text
         * plays no part here.
         */
        private fun attributeHasChildObject(
                attribute: Attribute,
                child: ArrayList<Product>
        ): Boolean {
            for (i in child.indices) {
                attribute.optionGroup.chosen?.let { option: AttributeOptionGroup.Option ->
                    val selectedAttributeValue = AttributeValue(
                            option.id,
                            option.option,
                            attribute.id)

                    child[i].attributeValues?.let { itAttVal: List<AttributeValue> ->
                        itAttVal.forEach { currentChildAttributeValue ->
                            if (currentChildAttributeValue.attribute == selectedAttributeValue.attribute) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * A child fails only when it has a value for a chosen attribute and that value differs,
         * case-sensitively, from the chosen one. Attributes the child lacks are skipped, so an
         * empty chosen list matches every child.
         */
        private fun compareAttributeValues(
                attributeValues: List<AttributeValue>,
                childAttributeValues: List<AttributeValue>
        ): Boolean {
            for (attval in attributeValues) {
                for (chval in childAttributeValues) {
                    if (attval.attribute == chval.attribute) {
                        if (!attval.value.equals(chval.value, ignoreCase = false)) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        /**
         * Both checks compare productClass with fixed strings; a null productClass gives false for
         * each.
         */
        fun isResourceProduct(): Boolean = productClass=="bookable-product"
        fun isDayPassProduct(): Boolean = productClass=="day-pass-product"

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is id, three texts, the stock records, associatedProduct, the flagged
         * attribute and value lists, categories, children by recursion, the flagged child ids and
         * images, the three-state isAssociatedProductRequired, productClass, options with a flag
         * per item, then the trailing texts, two booleans and partner.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(shortDescription)
            dest.writeString(description)
            dest.writeInt(stockRecords.size)
            for (stockRecord in stockRecords) {
                stockRecord.writeToParcel(dest, flags)
            }
            dest.writeInt(associatedProduct)
            if (attributes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(attributes!!.size)
                for (i in attributes!!) {
                    i.writeToParcel(dest, flags)
                }
            }
            if (attributeValues == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(attributeValues!!.size)
                for (i in attributeValues!!) {
                    i.writeToParcel(dest, flags)
                }
            }
            dest.writeInt(categories.size)
            for (category in categories) {
                dest.writeInt(category)
            }
            dest.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(dest, flags)
            }
            if (listOfChildIds == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listOfChildIds!!.size)
                for (i in listOfChildIds!!) {
                    dest.writeInt(i)
                }
            }
            if (productImages == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(productImages!!.size)
                for (i in productImages!!) {
                    i.writeToParcel(dest, flags)
                }
            }
            // Three states: flag 0 for null, otherwise flag 1 followed by 1 for true or 0 for
            // false.
            if (isAssociatedProductRequired == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isAssociatedProductRequired == true) 1 else 0)
            }
            dest.writeString(productClass)
            dest.writeInt(options.size)
            // Each option carries its own presence flag, because the list allows null items.
            for (option in options) {
                if (option == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    option.writeToParcel(dest, flags)
                }
            }
            dest.writeString(structure)
            dest.writeString(upc)
            dest.writeString(itemInfo)
            dest.writeInt(if (allowStacking) 1 else 0)
            dest.writeInt(if (hasUpSellProducts) 1 else 0)
            dest.writeInt(partner)
        }

        /**
         * id must be present in the Parcel; a null string at that position throws on the !!.
         */
        constructor(`in`: Parcel) : this(
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                ArrayList<StockRecord>().apply {
                    val l = `in`.readInt()
                    for(i in 0 until l)
                        add(StockRecord.CREATOR.createFromParcel(`in`))
                },
                `in`.readInt(),
                if (`in`.readInt() == 0) null else {
                    val attributesSize = `in`.readInt()
                    ArrayList<Attribute>().apply {
                        for(i in 0 until attributesSize) {
                            add(Attribute.CREATOR.createFromParcel(`in`))
                        }
                    }
                },
                if (`in`.readInt() == 0) null else {
                    val l = `in`.readInt()
                    ArrayList<Product.AttributeValue>().apply {
                        for(i in 0 until l) {
                            add(Product.AttributeValue.CREATOR.createFromParcel(`in`))
                        }
                    }
                },
                ArrayList<Int>().apply {
                    val l = `in`.readInt()
                    for(i in 0 until l)
                        add(`in`.readInt())
                },
                ArrayList<Product>().apply {
                    val l = `in`.readInt()
                    for(i in 0 until l)
                        // Children are rebuilt with this same creator, so any nesting depth that
                        // was written is read back.
                        add(CREATOR.createFromParcel(`in`))
                },
                if (`in`.readInt() == 0) null else ArrayList<Int>().apply {
                    val l = `in`.readInt()
                    for(i in 0 until l)
                        add(`in`.readInt())
                },
                if (`in`.readInt() == 0) null else {
                    val l = `in`.readInt()
                    ArrayList<ProductImage>().apply {
                        for(i in 0 until l) {
                            add(ProductImage.CREATOR.createFromParcel(`in`))
                        }
                    }
                },
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                ArrayList<ProductOption?>().apply {
                    // The range is built once, so the option count is read a single time before
                    // the items.
                    for(i in 0 until `in`.readInt())
                        add(if (`in`.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(`in`))
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readInt()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                override fun createFromParcel(`in`: Parcel): Product {
                    return Product(`in`)
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }
        //endregion

        class Attribute(
                var id: Int = 0,
                var optionGroup: AttributeOptionGroup) : Parcelable {

            //region Parcelable
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The option group, including its chosen option, is written inline right after id,
             * with no presence flag, since optionGroup is never null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                optionGroup.writeToParcel(dest, flags)
            }

            constructor(`in`: Parcel) : this(
                    `in`.readInt(),
                    AttributeOptionGroup.CREATOR.createFromParcel(`in`)
            )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Attribute> = object : Parcelable.Creator<Attribute> {
                    override fun createFromParcel(`in`: Parcel): Attribute {
                        return Attribute(`in`)
                    }

                    override fun newArray(size: Int): Array<Attribute?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            //endregion
        }

        /**
         * options lists what can be picked and chosen holds the current pick, which
         * getSupportedAttributes and chosenAlternative read.
         */
        class AttributeOptionGroup(
                var id: Int = 0,
                var name: String? = null,
                var options: List<Option>,
                var chosen: Option? = null) : Parcelable {

            //region Parcelable
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(name)
                dest.writeInt(options.size)
                for (option in options) {
                    option.writeToParcel(dest, flags)
                }
                // chosen is nullable, so it is flagged, while options goes out as a count and then
                // the items.
                if (chosen == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    chosen!!.writeToParcel(dest, flags)
                }
            }

            constructor(`in`: Parcel) : this(
                    `in`.readInt(),
                    `in`.readString(),
                    ArrayList<Option>().apply {
                        val l = `in`.readInt()
                        for(i in 0 until l)
                            add(Option.CREATOR.createFromParcel(`in`))
                    },
                    if (`in`.readInt() == 0) null else Option.CREATOR.createFromParcel(`in`)
            )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AttributeOptionGroup> = object : Parcelable.Creator<AttributeOptionGroup> {
                    override fun createFromParcel(`in`: Parcel): AttributeOptionGroup {
                        return AttributeOptionGroup(`in`)
                    }

                    override fun newArray(size: Int): Array<AttributeOptionGroup?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            //endregion

            class Option( var id: Int = 0,
                          var option: String? = null)
                : Parcelable {

                //region Parcelable
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(option)
                }

                constructor(parcel: Parcel) : this(
                        parcel.readInt(),
                        parcel.readString(),
                )

                companion object CREATOR : Parcelable.Creator<Option> {
                    override fun createFromParcel(parcel: Parcel): Option {
                        return Option(parcel)
                    }

                    override fun newArray(size: Int): Array<Option?> {
                        return arrayOfNulls(size)
                    }
                }
            //endregion
            }
        }
        
        /**
         * attribute holds the id of the Attribute this value belongs to. Matching in Product uses
         * that id, and the value text when comparing children.
         */
        class AttributeValue(
                var id: Int = 0,
                var value: String? = null,
                var attribute: Int = 0) : Parcelable {

            //region Parcelable
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(value)
                dest.writeInt(attribute)
            }

            constructor(`in`: Parcel) : this(
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt()
            )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AttributeValue> = object : Parcelable.Creator<AttributeValue> {
                    override fun createFromParcel(`in`: Parcel): AttributeValue {
                        return AttributeValue(`in`)
                    }

                    override fun newArray(size: Int): Array<AttributeValue?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            //endregion
        }

        /**
         * An image entry parcelled as two strings and then displayOrder.
         */
        class ProductImage(
                var original: String? =null,
                var caption: String? = null,
                var displayOrder: Int = 0) : Parcelable {

            //region Parcelable
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(original)
                dest.writeString(caption)
                dest.writeInt(displayOrder)
            }

            constructor(`in`: Parcel) : this(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt()
            )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductImage> = object : Parcelable.Creator<ProductImage> {
                    override fun createFromParcel(`in`: Parcel): ProductImage {
                        return ProductImage(`in`)
                    }

                    override fun newArray(size: Int): Array<ProductImage?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            //endregion
        }

        /**
         * Stock and price figures for one product. Prices come both with and without tax, as
         * totals and as bases; currency and taxLevel are non-null.
         */
        class StockRecord(
                var id: Int = 0,
                var currency: String = "SEK",
                var discountType: String? = null,
                var hasInfiniteStock: Boolean = false,
                var numAllocated: Int = 0,
                var numInStock: Int = 0,
                var requiredPurchase: Int = 0,
                var priceBase: Double = 0.0,
                var priceTotal: Double = 0.0,
                var priceTotalNoTax: Double = 0.0,
                var priceBaseNoTax: Double = 0.0,
                var taxLevel: String = "",
                var discount: Double = 0.0,
                var discountValue: Double = 0.0) : Parcelable {

            /**
             * Builds a new Line for this record with quantity 1 on each access. isInStock passes
             * it to the basket to ask how many of it the basket already holds.
             */
            val line: Line
            get() = Line(stockrecord = id,quantity = 1)


            /**
             * Infinite stock always passes. Otherwise the free stock, numInStock - numAllocated,
             * must be greater than the basket's count for this line. Example: 10 in stock and 3
             * allocated leave 7, so a basket count of 6 passes and a count of 7 fails.
             */
            fun isInStock(basket: Basket): Boolean {
                return (hasInfiniteStock ||
                        numInStock - numAllocated > basket.getCount(line))
            }

            /**
             * Tax part of the total: a priceTotal of 125.0 with a priceTotalNoTax of 100.0 gives
             * 25.0.
             */
            fun getPriceTaxTotal(): Double {
                return priceTotal - priceTotalNoTax
            }

            /**
             * The same difference for the base price, from priceBase and priceBaseNoTax.
             */
            fun getPriceTaxBase(): Double {
                return priceBase - priceBaseNoTax
            }

            //region Parcelable
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(id)
                dest.writeString(currency)
                dest.writeString(discountType)
                dest.writeInt(if (hasInfiniteStock) 1 else 0)
                dest.writeInt(numAllocated)
                dest.writeInt(numInStock)
                dest.writeInt(requiredPurchase)
                dest.writeDouble(priceBase)
                dest.writeDouble(priceTotal)
                dest.writeDouble(priceTotalNoTax)
                dest.writeDouble(priceBaseNoTax)
                dest.writeString(taxLevel)
                dest.writeDouble(discount)
                dest.writeDouble(discountValue)
            }

            /**
             * currency and taxLevel are non-null fields, so their strings must be present in the
             * Parcel or the !! throws.
             */
            constructor(`in`: Parcel) : this(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readDouble(),
                    `in`.readDouble()
            )

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StockRecord> = object : Parcelable.Creator<StockRecord> {
                    override fun createFromParcel(`in`: Parcel): StockRecord {
                        return StockRecord(`in`)
                    }

                    override fun newArray(size: Int): Array<StockRecord?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            //endregion
        }
    }

    class ProductOption(
            var id: Int = 0,
            var name: String?= null,
            var code: String? = null,
            var type: String?= null
    ): Parcelable {
        /**
         * Values held on each instance and not written to the Parcel; every instance has the same
         * two.
         */
        val PRODUCT_OPTION_REQUIRED = "Required"
        val PRODUCT_OPTION_OPTIONAL = "Optional"

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(code)
            dest.writeString(type)
        }

        constructor(`in`: Parcel) : this(
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductOption> = object : Parcelable.Creator<ProductOption> {
                override fun createFromParcel(`in`: Parcel): ProductOption {
                    return ProductOption(`in`)
                }

                override fun newArray(size: Int): Array<ProductOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
        //endregion
    }

    /**
     * id and name, parcelled as an int and then a string.
     */
    class ServiceCategory(var id: Int = 0, var name: String? = null) : Parcelable {

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }

        constructor(`in`: Parcel) : this(
                `in`.readInt(),
                `in`.readString()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceCategory> = object : Parcelable.Creator<ServiceCategory> {
                override fun createFromParcel(`in`: Parcel): ServiceCategory {
                    return ServiceCategory(`in`)
                }

                override fun newArray(size: Int): Array<ServiceCategory?> {
                    return arrayOfNulls(size)
                }
            }
        }
        //endregion

    }

    /**
     * Wraps a single nullable url, parcelled as one string.
     */
    class ProductOffsiteUrl(var url: String? = null) : Parcelable {

        //region Parcelable
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        constructor(`in`: Parcel) : this(
                `in`.readString()
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductOffsiteUrl> = object : Parcelable.Creator<ProductOffsiteUrl> {
                override fun createFromParcel(`in`: Parcel): ProductOffsiteUrl {
                    return ProductOffsiteUrl(`in`)
                }

                override fun newArray(size: Int): Array<ProductOffsiteUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }
        //endregion
    }

    interface OnOptionChangeListener {
        fun onOptionChange()
    }

    //region Parcelable
    companion object {
        const val MARKET_WINDOW = "market_window"
        const val MERCHANT = "merchant"

        /**
         * The creator the platform uses to rebuild a MarketPlace. It delegates to the Parcel
         * constructor, which reads in the order writeToParcel writes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketPlace> = object : Parcelable.Creator<MarketPlace> {
            override fun createFromParcel(`in`: Parcel): MarketPlace {
                return MarketPlace(`in`)
            }

            override fun newArray(size: Int): Array<MarketPlace?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion
}
