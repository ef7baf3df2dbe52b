// Stand-in for the payments SDK's coroutine dispatchers: the main thread and the IO pool.
package com.selviren.mobile.sdk.core.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
