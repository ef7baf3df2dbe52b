// Stand-in for the payments SDK's property delegate that holds a parent component or listener weakly, so the holder never keeps it alive.
package com.selviren.mobile.sdk.core.util

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ComponentDelegate<T>(value: T? = null) : ReadWriteProperty<Any?, T?> {

    private var reference = WeakReference(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
