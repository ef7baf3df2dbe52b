/*
 * Shared animation duration in milliseconds and default offset for fullscreen2 code.
 */
package com.selviren.mobile.sdk.fullscreen2

const val DURATION_MS = 250L

const val DEFAULT_OFFSET = -500F
