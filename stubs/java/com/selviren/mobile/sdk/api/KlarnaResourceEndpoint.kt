// Stand-in for the payments SDK's choice of resource endpoint; only the default exists here, as no endpoint can be reached.
package com.selviren.mobile.sdk.api

enum class KlarnaResourceEndpoint {
    DEFAULT
}
