// Stand-in for the payments SDK's name normalizer: lower case without separators, so "LoadPaymentReview" matches "load_payment_review".
package com.selviren.mobile.sdk.core.util

fun String.normalized(): String = lowercase().filter { it.isLetterOrDigit() }
