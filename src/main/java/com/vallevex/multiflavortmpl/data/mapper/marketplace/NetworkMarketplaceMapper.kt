/*
 * Converts a marketplace between its domain form and its network form. Both directions copy the
 * scalar fields and rebuild the nested service address, partner type, opening hours, special
 * opening rules, categories and form popup field by field. Products are read only from the network
 * side, through the injected NetworkMarketplaceProductMapper, and fromEntity passes no products at
 * all. The two directions handle null lists differently: fromEntity turns null special opening
 * rules and categories into empty lists, while toEntity keeps them null and only defaults opening
 * hours and products to empty lists. NetworkBasketMapper calls into this class for the marketplace
 * inside each basket.
 */
package com.vallevex.multiflavortmpl.data.mapper.marketplace

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace
import com.vallevex.multiflavortmpl.domain.entities.ExternalLink
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.tmplcommons.library.models.NetworkExternalLinkPopUp

/**
 * The product mapper is used only by toEntity, once for each product in the network marketplace.
 */
class NetworkMarketplaceMapper(private val marketplaceProductMapper: NetworkMarketplaceProductMapper) :
    Mapper<MarketPlace, NetworkMarketplace> {

    /**
     * allowOrders, hasProducts and hasVisibleProducts are computed by MarketPlace methods, not copied
     * from fields. In toEntity, isOpen is copied as it is. Null special opening rules and
     * null categories are sent as empty lists. A present formPopup is rebuilt from its id, message
     * and fields.
     */
    override fun fromEntity(value: MarketPlace): NetworkMarketplace =
        NetworkMarketplace(
            id = value.id,
            name = value.name,
            description = value.description,
            image = value.image,
            background = value.background,
            serviceAddress = value.serviceAddress?.let { address ->
                NetworkMarketplace.NetworkServiceAddress(
                    email = address.email,
                    phone = address.phone,
                    url = address.url,
                    urlTitle = address.urlTitle,
                    swish = address.swish,
                    swishPaymentURL = address.swishPaymentURL,
                    swishValidationURL = address.swishValidationURL,
                    street = address.street,
                    city = address.city,
                    postcode = address.postcode,
                    country = address.country,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    isShowEmail = address.isShowEmail
                )
            },
            partnerType = value.partnerType?.let { partnerType ->
                NetworkMarketplace.NetworkServiceType(
                    slug = partnerType.slug,
                    name = partnerType.name,
                    icon = partnerType.icon
                )
            },
            openingHours = value.openingHours.map { openingHour ->
                NetworkMarketplace.NetworkOpeningHours(
                    weekDay = openingHour.weekDay,
                    startTime = openingHour.startTime,
                    endTime = openingHour.endTime
                )
            },
            specialOpeningRules = value.specialOpeningRules?.map { specialOpeningRule ->
                NetworkMarketplace.NetworkSpecialOpeningRules(
                    startDate = specialOpeningRule.startDate,
                    endDate = specialOpeningRule.endDate,
                    startTime = specialOpeningRule.startTime,
                    endTime = specialOpeningRule.endTime
                )
            } ?: emptyList(),
            allowOrders = value.allowOrders(),
            hasProducts = value.hasProducts(),
            hasVisibleProducts = value.hasVisibleProducts(),
            isAlwaysOpen = value.isAlwaysOpen,
            deliveryRules = value.deliveryRules,
            discountCode = value.discountCode,
            formUrl = value.formUrl,
            formTitle = value.formTitle,
            formPopup = if (value.formPopup == null) null else NetworkExternalLinkPopUp(
                value.formPopup!!.id,
                value.formPopup!!.message,
                value.formPopup!!.fields,
            ),
            hideOpeningHours = value.hideOpeningHours,
            categories = value.categories?.map { category ->
                NetworkMarketplace.NetworkServiceCategory(id = category.id, name = category.name)
            } ?: emptyList(),
            integrityPolicy = value.integrityPolicy,
            termsOfPurchase = value.termsOfPurchase
        )

    /**
     * A null network opening-hours list becomes an empty list, but null special opening rules and
     * null categories stay null. A present form popup always yields an ExternalLink, and any null
     * id, message or fields in it is replaced by an empty value through orEmpty. For example, a
     * popup that carries only a message keeps that message and gets an empty id and empty fields.
     * Null products become an empty list, and each present product goes through the product
     * mapper. isOpen is copied from the network value as it is.
     */
    override fun toEntity(value: NetworkMarketplace): MarketPlace =
        MarketPlace(
            id = value.id,
            name = value.name,
            description = value.description,
            image = value.image,
            background = value.background,
            serviceAddress = value.serviceAddress?.let { address ->
                MarketPlace.ServiceAddress(
                    email = address.email,
                    phone = address.phone,
                    url = address.url,
                    urlTitle = address.urlTitle,
                    swish = address.swish,
                    swishPaymentURL = address.swishPaymentURL,
                    swishValidationURL = address.swishValidationURL,
                    street = address.street,
                    city = address.city,
                    postcode = address.postcode,
                    country = address.country,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    isShowEmail = address.isShowEmail
                )
            },
            partnerType = value.partnerType?.let { partnerType ->
                MarketPlace.ServiceType(
                    slug = partnerType.slug,
                    name = partnerType.name,
                    icon = partnerType.icon
                )
            },
            openingHours = value.openingHours?.map { openingHour ->
                MarketPlace.OpeningHours(
                    weekDay = openingHour.weekDay,
                    startTime = openingHour.startTime,
                    endTime = openingHour.endTime
                )
            } ?: emptyList(),
            specialOpeningRules = value.specialOpeningRules?.map { specialOpeningRule ->
                MarketPlace.SpecialOpeningRules(
                    startDate = specialOpeningRule.startDate,
                    endDate = specialOpeningRule.endDate,
                    startTime = specialOpeningRule.startTime,
                    endTime = specialOpeningRule.endTime
                )
            },
            isOpen = value.isOpen,
            isAlwaysOpen = value.isAlwaysOpen,
            deliveryRules = value.deliveryRules,
            discountCode = value.discountCode,
            formUrl = value.formUrl,
            formTitle = value.formTitle,
            formPopup = if (value.formPopup == null) null else ExternalLink(
                value.formPopup?.id.orEmpty(),
                value.formPopup?.message.orEmpty(),
                value.formPopup?.fields.orEmpty()
            ),
            hideOpeningHours = value.hideOpeningHours,
            categories = value.categories?.map { category ->
                MarketPlace.ServiceCategory(id = category.id, name = category.name)
            },
            products = value.products?.map { marketplaceProductMapper.toEntity(it) } ?: emptyList(),
            integrityPolicy = value.integrityPolicy,
            termsOfPurchase = value.termsOfPurchase
        ).apply {
            // The product flags are taken from the network fields through setters called after the
            // constructor, not worked out from the mapped products list. fromEntity later reads
            // them back through hasProducts() and hasVisibleProducts().
            this.setHasProducts(value.hasProducts)
            // A missing visible-products flag counts as true, so a payload without
            // hasVisibleProducts passes true to the setter.
            this.setHasVisibleProducts(value.hasVisibleProducts ?: true)
        }
}
