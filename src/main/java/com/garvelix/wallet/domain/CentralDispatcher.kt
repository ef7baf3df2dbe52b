/*
 * Holds the IO and Main coroutine dispatchers as mutable properties, so readers pick up any
 * replacement assigned.
 */
package com.garvelix.wallet.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CentralDispatcher {

    var IO: CoroutineDispatcher = Dispatchers.IO

    var Main: CoroutineDispatcher = Dispatchers.Main

}
