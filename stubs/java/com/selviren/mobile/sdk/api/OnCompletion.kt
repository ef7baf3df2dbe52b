// Stand-in for the payments SDK's completion the merchant runs when a fullscreen step is done.
package com.selviren.mobile.sdk.api

interface OnCompletion {
    fun run()
}
