/*
 * Describes a marketplace partner as Gson reads it from JSON: its profile text and images,
 * address, partner type, weekly and special opening times, ordering flags, form link, categories
 * and products, with each nested JSON object mapped to a nested class. Each @field:SerializedName
 * places the annotation on the Kotlin backing field, which is what Gson reflects on, so the JSON
 * key may differ from the property name, as partner_address does from serviceAddress.
 * NetworkMarketplaceProduct holds its own nested classes for stock, attributes and images.
 * NetworkProductOption sits at the outer level and is used by the product's options list. All
 * properties are var, so they can be changed after parsing.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkExternalLinkPopUp

class NetworkMarketplace
/**
 * openingHours and specialOpeningRules have no default, so every direct call must pass them, even
 * if only as null. Because these two are required, the class has no no-argument constructor.
 * hasVisibleProducts is nullable and defaults to true, while the other flags default to false.
 */
constructor(
    @field:SerializedName("id") var id: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("description") var description: String? = null,
    @field:SerializedName("image") var image: String? = null,
    @field:SerializedName("background") var background: String? = null,

    @field:SerializedName("partner_address") var serviceAddress: NetworkMarketplace.NetworkServiceAddress? = null,
    @field:SerializedName("partner_type") var partnerType: NetworkMarketplace.NetworkServiceType? = null,

    @field:SerializedName("opening_hours") var openingHours: List<NetworkMarketplace.NetworkOpeningHours>?,

    @field:SerializedName("special_opening_rules") var specialOpeningRules: List<NetworkMarketplace.NetworkSpecialOpeningRules>?,

    @field:SerializedName("always_open") var isAlwaysOpen: Boolean = false,
    @field:SerializedName("has_products") var hasProducts: Boolean = false,
    @field:SerializedName("has_visible_products") var hasVisibleProducts: Boolean? = true,

    @field:SerializedName("allow_orders") var allowOrders: Boolean = false,

    @field:SerializedName("delivery_rules") var deliveryRules: String? = null,

    @field:SerializedName("discount_code") var discountCode: String? = null,

    @field:SerializedName("form_url") var formUrl: String? = null,
    @field:SerializedName("form_title") var formTitle: String? = null,
    @field:SerializedName("form_popup") var formPopup: NetworkExternalLinkPopUp? = null,
    @field:SerializedName("hide_opening_hours") var hideOpeningHours: Boolean = false,
    @field:SerializedName("categories") var categories: List<NetworkMarketplace.NetworkServiceCategory>? = null,
    @field:SerializedName("integrity_policy") var integrityPolicy: String? = null,
    @field:SerializedName("terms_of_purchase") var termsOfPurchase: String? = null
) {
    // The two constants are compile-time Strings, read as NetworkMarketplace.MARKET_WINDOW or
    // NetworkMarketplace.MERCHANT without an instance; nothing in this file compares values
    // against them.
    companion object {
        const val MARKET_WINDOW = "market_window"
        const val MERCHANT = "merchant"
    }

    // isOpen is neither a constructor parameter nor annotated, so it starts false on construction.
    // Any JSON key for it would come from the field name under Gson's naming policy, and no code
    // here sets it.
    var isOpen: Boolean = false

    // The lists passed in are replaced by empty ones
    init {
        openingHours = ArrayList()
        specialOpeningRules = ArrayList()
    }

    // Kotlin runs property initializers and init blocks in the order they are written, so products
    // gets its empty ArrayList after the init block above. Unlike the lists in the constructor, it
    // is a MutableList and carries no SerializedName.
    var products: MutableList<NetworkMarketplace.NetworkMarketplaceProduct>? = ArrayList()

    // Dates and times stay raw strings; nothing here parses them or checks that the start comes
    // before the end.
    class NetworkSpecialOpeningRules constructor(
        @field:SerializedName("start_date") var startDate: String? = null,
        @field:SerializedName("end_date") var endDate: String? = null,
        @field:SerializedName("start_time") var startTime: String? = null,
        @field:SerializedName("end_time") var endTime: String? = null
    )


    // Keys are matched exactly as written, including the camel-case "swishValidationURL". latitude
    // and longitude are Double, so Gson reads 59 or 59.33 as they are.
    class NetworkServiceAddress constructor(
        @field:SerializedName("email") var email: String? = null,
        @field:SerializedName("phone") var phone: String? = null,
        @field:SerializedName("url") var url: String? = null,
        @field:SerializedName("url_title") var urlTitle: String? = null,
        @field:SerializedName("swish") var swish: String? = null,
        @field:SerializedName("swish_payment_url") var swishPaymentURL: String? = null,
        @field:SerializedName("swishValidationURL") var swishValidationURL: String? = null,
        @field:SerializedName("street") var street: String? = null,
        @field:SerializedName("city") var city: String? = null,
        @field:SerializedName("postcode") var postcode: String? = null,
        @field:SerializedName("country") var country: String? = null,
        @field:SerializedName("latitude") var latitude: Double = 0.0,
        @field:SerializedName("longitude") var longitude: Double = 0.0,
        @field:SerializedName("show_email") var isShowEmail: Boolean = false
    )

    // isActivity tests slug; name and icon are only carried.
    class NetworkServiceType constructor(
        @field:SerializedName("slug") var slug: String? = null,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("icon") var icon: String? = null
    ) {
        // ACTIVITIES is an ordinary private instance val, so each object holds its own reference
        // rather than a shared constant.
        private val ACTIVITIES = "activities"

        // The value is recomputed on every read. A null slug gives false, and because == on String
        // is case-sensitive, slug "activities" gives true while "Activities" gives false.
        val isActivity: Boolean
            get() = slug != null && slug == ACTIVITIES
    }

    // weekDay defaults to 0 when absent, and its range is not checked here; the start and end
    // times stay strings.
    class NetworkOpeningHours constructor(
        @field:SerializedName("weekday") var weekDay: Int = 0,
        @field:SerializedName("start_time") var startTime: String? = null,
        @field:SerializedName("end_time") var endTime: String? = null
    )

    // A single callback that takes no arguments; no code here implements or invokes it.
    interface OnOptionChangeListener {
        fun onOptionChange()
    }

    // id, stockrecords, categories, children, options, hasUpSellProducts and partner have no
    // defaults, so each call must supply them. partner may be null but must still be given. The
    // element type of options is nullable, so entries in that list may be null.
    class NetworkMarketplaceProduct constructor(
        @field:SerializedName("id") var id: String,
        @field:SerializedName("title") var title: String? = null,
        @field:SerializedName("short_description") var shortDescription: String? = null,
        @field:SerializedName("description") var description: String? = null,
        @field:SerializedName("allow_stacking") var allowStacking: Boolean = false,
        @field:SerializedName("stockrecords") var stockrecords: List<NetworkMarketplace.NetworkMarketplaceProduct.NetworkStockrecord>,
        @field:SerializedName("associated_product") var associatedProduct: Int = 0,
        @field:SerializedName("attributes") var attributes: List<NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttribute>?,
        @field:SerializedName("attribute_values") var attributeValues: List<NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttributeValue>?,
        @field:SerializedName("categories") var categories: List<Int>,
        @field:SerializedName("children") var children: List<Int>,
        @field:SerializedName("images") var productImages: List<NetworkMarketplace.NetworkMarketplaceProduct.NetworkProductImage>?,
        @field:SerializedName("is_associated_product_required") var isAssociatedProductRequired: Boolean? = null,
        @field:SerializedName("product_class") var productClass: String? = null,
        @field:SerializedName("options") var options: List<NetworkMarketplace.NetworkProductOption?>,
        @field:SerializedName("structure") var structure: String? = null,
        @field:SerializedName("item_info") var itemInfo: String? = null,
        @field:SerializedName("upc") var upc: String? = null,
        @field:SerializedName("has_upsell_products") var hasUpSellProducts: Boolean,
        @field:SerializedName("partner") var partner: Int?
    ) {
        // The lists passed in are replaced by empty ones
        init {
            stockrecords = ArrayList()
            attributes = ArrayList()
            attributeValues = ArrayList()
            categories = ArrayList()
            children = ArrayList()
            productImages = ArrayList()
            options = ArrayList()
        }

        // options defaults to a fresh empty ArrayList for each instance, so two groups built
        // without it never share a list.
        class NetworkAttributeOptionGroup constructor(
            @field:SerializedName("id") var id: Int = 0,
            @field:SerializedName("name") var name: String? = null,
            @field:SerializedName("options") var options: List<NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttributeOptionGroup.NetworkOption> = ArrayList()
        ) {

            class NetworkOption constructor(
                @field:SerializedName("id") var id: Int = 0,
                @field:SerializedName("option") var option: String? = null
            )
        }

        // optionGroup is non-null and has no default, so an attribute cannot be built without its
        // group.
        class NetworkAttribute constructor(
            @field:SerializedName("id") var id: Int = 0,
            @field:SerializedName("option_group") var optionGroup: NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttributeOptionGroup
        )

        // attribute is a plain Int that defaults to 0 when absent, not an object reference.
        class NetworkAttributeValue constructor(
            @field:SerializedName("id") var id: Int = 0,
            @field:SerializedName("value") var value: String? = null,
            @field:SerializedName("attribute") var attribute: Int = 0
        )

        class NetworkStockrecord constructor(
            @field:SerializedName("id") var id: Int = 0,
            @field:SerializedName("currency") var currency: String? = null,
            @field:SerializedName("discount_type") var discountType: String? = null,
            @field:SerializedName("has_infinite_stock") var hasInfiniteStock: Boolean? = false,
            @field:SerializedName("num_allocated") var numAllocated: Int = 0,
            @field:SerializedName("num_in_stock") var numInStock: Int = 0,
            @field:SerializedName("required_purchase") var requiredPurchase: Int = 0,
            @field:SerializedName("base_price_incl_tax_str") var priceBase: String = "0.0",
            @field:SerializedName("total_price_incl_tax_str") var priceTotal: String = "0.0",
            @field:SerializedName("total_price_excl_tax_str") var priceTotalNoTax: String = "0.0",
            @field:SerializedName("base_price_excl_tax_str") var priceBaseNoTax: String = "0.0",
            @field:SerializedName("tax_level") var taxLevel: String? = "0.0",
            @field:SerializedName("discount") var discount: Double = 0.toDouble(),
            @field:SerializedName("discount_value") var discountValue: Double = 0.toDouble()

        )

        // displayOrder defaults to 0; the images list is not sorted by it here.
        class NetworkProductImage constructor(
            @field:SerializedName("original") var original: String? = null,
            @field:SerializedName("caption") var caption: String? = null,
            @field:SerializedName("display_order") var displayOrder: Int = 0
        )
    }

    // Declared directly inside NetworkMarketplace rather than inside NetworkMarketplaceProduct, so
    // its name is NetworkMarketplace.NetworkProductOption, the element type of a product's
    // options.
    class NetworkProductOption constructor(
        @field:SerializedName("id") var id: Int = 0,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("code") var code: String? = null,
        @field:SerializedName("type") var type: String? = null

    ) {
        /**
         * These two are instance vals, not const or companion members, so reading them needs a
         * NetworkProductOption object; nothing in this file compares type against them.
         */
        val PRODUCT_OPTION_REQUIRED = "Required"
        val PRODUCT_OPTION_OPTIONAL = "Optional"
    }

    // Element type of the marketplace's categories list; id defaults to 0 and name to null when
    // absent.
    class NetworkServiceCategory constructor(
        @field:SerializedName("id")
        var id: Int = 0,
        @field:SerializedName("name")
        var name: String? = null
    )

    // Wraps one nullable url; no other class in this file refers to it.
    class NetworkProductOffsiteUrl constructor(@field:SerializedName("url") var url: String? = null)

}
