// Stand-in for the payments SDK's assets controller (scripts and bridge files it would download); nothing can be downloaded here.
package com.selviren.mobile.sdk.core.io.assets.controller

internal interface AssetsController {
    fun initialize()
}
