package com.selviren.mobile.sdk.controller

sealed class SdkType(
        val name: String,
        val sdkName: String,
        val deprecated: Boolean
) {

    override fun equals(other: Any?): Boolean {
        // Unless other's class is this class or a supertype of it, equality falls back to
        // identity, so a PaymentsType never equals a HybridType.
        if (other !is SdkType || !other::class.java.isAssignableFrom(this::class.java)) {
            return super.equals(other)
        }

        // Instances of the same class with equal fields are equal, e.g. two PaymentsType(true).
        return name == other.name &&
                sdkName == other.sdkName &&
                deprecated == other.deprecated
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal instances hash alike; deprecated adds
        // 1231 for true and 1237 for false.
        return name.hashCode().times(31)
                .plus(sdkName.hashCode())
                .times(31)
                .plus(deprecated.hashCode())
    }

    /**
     * Internally used SDK names
     */
    internal object SdkNames {
        /**
         * Used as sdkName, the display name.
         */
        const val PAYMENTS_NAME = "Payment SDK"
        const val HYBRID_NAME = "Hybrid SDK"
        const val CHECKOUT_NAME = "Checkout SDK"
        const val OSM_NAME = "OSM SDK"
    }

    /**
     * Internally used SDK keys
     */
    internal object SdkKeys {
        /**
         * Used as name, the key compared in equals.
         */
        const val PAYMENTS = "payments"
        const val HYBRID = "hybrid"
        const val CHECKOUT = "checkout"
        const val OSM = "osm"
    }

    /**
     * The type of the SDK for Payments
     */
    class PaymentsType(deprecated: Boolean) : SdkType(SdkKeys.PAYMENTS, SdkNames.PAYMENTS_NAME, deprecated)

    /**
     * The type of the SDK for Hybrid
     */
    class HybridType(deprecated: Boolean) : SdkType(SdkKeys.HYBRID, SdkNames.HYBRID_NAME, deprecated)

    /**
     * The type of the SDK for Checkout
     */
    class CheckoutType(deprecated: Boolean) : SdkType(SdkKeys.CHECKOUT, SdkNames.CHECKOUT_NAME, deprecated)

    /**
     * The type of the OSM SDK
     */
    object OsmType : SdkType(SdkKeys.OSM, SdkNames.OSM_NAME, false)
}
