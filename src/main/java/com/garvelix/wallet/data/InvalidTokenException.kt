/*
 * InvalidTokenInterceptor throws this when the server answers 401 or 403.
 */
package com.garvelix.wallet.data

class InvalidTokenException : Exception()
