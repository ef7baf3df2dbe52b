// Stand-in for the payments SDK's weak holder of a handler; two holders are equal when they hold the same handler.
package com.selviren.mobile.sdk.core.util

import java.lang.ref.WeakReference

class WeakHandler<T>(handler: T) {
    private val reference = WeakReference(handler)

    fun get(): T? = reference.get()

    override fun equals(other: Any?): Boolean = other is WeakHandler<*> && other.get() === get()

    override fun hashCode(): Int = System.identityHashCode(get())
}
