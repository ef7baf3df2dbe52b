package com.vallevex.multiflavortmpl.data.mapper.marketplace

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkMarketplaceProduct
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttribute
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttributeOptionGroup
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkMarketplaceProduct.NetworkAttributeValue
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkMarketplaceProduct.NetworkStockrecord
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkProductOption
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace

class NetworkMarketplaceProductMapper :
    Mapper<MarketPlace.Product, NetworkMarketplaceProduct> {

    /**
     * Builds the network form from the domain product. A null attributes, attributeValues or
     * productImages list becomes an empty list. The option group's chosen option has no network
     * field, so it is dropped.
     */
    override fun fromEntity(value: MarketPlace.Product): NetworkMarketplaceProduct {
        // A null currency or discount type is written as an empty string. Prices are written as
        // their string form, so a priceBase of 12.5 becomes "12.5".
        val stockrecords = value.stockRecords.map {
            NetworkStockrecord(
                id = it.id,
                currency = it.currency ?: "",
                discountType = it.discountType ?: "",
                hasInfiniteStock = it.hasInfiniteStock,
                numAllocated = it.numAllocated,
                numInStock = it.numInStock,
                requiredPurchase = it.requiredPurchase,
                priceBase = it.priceBase.toString(),
                priceTotal = it.priceTotal.toString(),
                priceTotalNoTax = it.priceTotalNoTax.toString(),
                priceBaseNoTax = it.priceBaseNoTax.toString(),
                taxLevel = it.taxLevel,
                discount = it.discount,
                discountValue = it.discountValue
            )
        }
        // Every option in each group is copied with its id and text. The inner it refers to the
        // option, not the attribute.
        val attributes = value.attributes?.map {
            NetworkAttribute(
                id = it.id,
                optionGroup = NetworkAttributeOptionGroup(
                    id = it.optionGroup.id,
                    name = it.optionGroup.name,
                    options = it.optionGroup.options.map {
                        NetworkAttributeOptionGroup.NetworkOption(
                            id = it.id,
                            option = it.option
                        )
                    }
                )
            )
        } ?: emptyList()

        // Copies id, value and attribute unchanged for each attribute value.
        val attributeValues =
            value.attributeValues?.map {
                it.let {
                    NetworkAttributeValue(
                        id = it.id,
                        value = it.value,
                        attribute = it.attribute
                    )
                }
            } ?: emptyList()

        // Image fields are copied as they are, so displayOrder keeps whatever order the domain
        // gave.
        val images = value.productImages?.map {
            NetworkMarketplaceProduct.NetworkProductImage(
                original = it.original,
                caption = it.caption,
                displayOrder = it.displayOrder
            )
        } ?: emptyList()

        return NetworkMarketplaceProduct(
            id = value.id,
            title = value.title,
            shortDescription = value.shortDescription,
            description = value.description,
            stockrecords = stockrecords,
            allowStacking = value.allowStacking,
            associatedProduct = value.associatedProduct,
            attributes = attributes,
            attributeValues = attributeValues,
            categories = value.categories,
            partner = value.partner,
            productClass = value.productClass,
            hasUpSellProducts = value.hasUpSellProducts,
            structure = value.structure,
            itemInfo = value.itemInfo,
            upc = value.upc,
            children = emptyList(),
            productImages = images,
            isAssociatedProductRequired = value.isAssociatedProductRequired,
            options = value.options.map {
                // A null option stays null at the same position, so the network list has the same
                // length and order as the domain list.
                it?.let {
                    NetworkProductOption(
                        id = it.id,
                        name = it.name,
                        code = it.code,
                        type = it.type
                    )
                }
            }
        )
    }

    /**
     * Builds the domain product from a network response. A null hasInfiniteStock becomes false,
     * and a null tax level, currency or discount type becomes an empty string.
     */
    override fun toEntity(value: NetworkMarketplaceProduct): MarketPlace.Product {
        val stockrecords = value.stockrecords.map {
            MarketPlace.Product.StockRecord(
                id = it.id,
                currency = it.currency ?: "",
                discountType = it.discountType ?: "",
                hasInfiniteStock = it.hasInfiniteStock ?: false,
                numAllocated = it.numAllocated,
                numInStock = it.numInStock,
                requiredPurchase = it.requiredPurchase,
                priceBase = it.priceBase.toDouble(),
                priceTotal = it.priceTotal.toDouble(),
                priceTotalNoTax = it.priceTotalNoTax.toDouble(),
                priceBaseNoTax = it.priceBaseNoTax.toDouble(),
                taxLevel = it.taxLevel ?: "",
                discount = it.discount,
                discountValue = it.discountValue
            )
        }
        val attributes = value.attributes?.map {
            // The options are mapped before the group is built so the same list can supply the
            // preselected choice. An empty option list leaves chosen as null.
            val options = it.optionGroup.options.map {
                MarketPlace.Product.AttributeOptionGroup.Option(
                    id = it.id,
                    option = it.option
                )
            }
            MarketPlace.Product.Attribute(
                id = it.id,
                optionGroup = MarketPlace.Product.AttributeOptionGroup(
                    id = it.optionGroup.id,
                    name = it.optionGroup.name,
                    options = options,
                    // the first option is preselected
                    chosen = options.firstOrNull()
                )
            )
        } ?: emptyList()

        // A null list of attribute values becomes an empty list.
        val attributeValues = value.attributeValues?.map {
            MarketPlace.Product.AttributeValue(
                id = it.id,
                value = it.value,
                attribute = it.attribute
            )
        } ?: emptyList()

        // No child product objects are built here, so this list starts and stays empty in the
        // result.
        val children = arrayListOf<MarketPlace.Product>()

        // Each child entry is converted with toInt. The ids are kept as a mutable list and passed
        // on as listOfChildIds.
        val childrenIds = value.children.map { it.toInt() }.toMutableList()
        val images = value.productImages?.map {
            MarketPlace.Product.ProductImage(
                original = it.original,
                caption = it.caption,
                displayOrder = it.displayOrder
            )
        } ?: emptyList()

        // Every field of the response is used except children. A missing partner becomes 0.
        return MarketPlace.Product(
            id = value.id,
            title = value.title,
            shortDescription = value.shortDescription,
            description = value.description,
            stockRecords = stockrecords,
            associatedProduct = value.associatedProduct,
            attributes = attributes,
            attributeValues = attributeValues,
            categories = value.categories,
            children = children,
            listOfChildIds = childrenIds,
            productImages = images,
            isAssociatedProductRequired = value.isAssociatedProductRequired,
            productClass = value.productClass,
            options = value.options.map {
                // As in fromEntity, a null option is kept as null in its place.
                it?.let {
                    MarketPlace.ProductOption(
                        id = it.id,
                        name = it.name,
                        code = it.code,
                        type = it.type
                    )
                }
            },
            structure = value.structure,
            upc = value.upc,
            itemInfo = value.itemInfo,
            allowStacking = value.allowStacking,
            hasUpSellProducts = value.hasUpSellProducts,
            partner = value.partner ?: 0
        )
    }
}
