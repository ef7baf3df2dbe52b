// Stand-in for the payments SDK's random id source.
package com.selviren.mobile.sdk.core.util

import java.util.UUID

object RandomUtil {
    fun UUID(): UUID = java.util.UUID.randomUUID()
}
