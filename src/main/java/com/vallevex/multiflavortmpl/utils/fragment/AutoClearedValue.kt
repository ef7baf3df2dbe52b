/*
 * Property delegate for fragment fields that must live only as long as the fragment's view. When
 * the fragment reaches onCreate, it hooks a destroy observer onto each new view lifecycle, and
 * that observer nulls the stored value. setValue only stores the value.
 */
package com.vallevex.multiflavortmpl.utils.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value tied to the fragment's view (a binding, an adapter) and drops it when the view is
 * destroyed, so the fragment does not keep the old view alive. Reading it while unset throws.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment is the observer owner, so observing continues across view
                // recreations. The null owner emitted when no view exists is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while the view of ${fragment.javaClass.simpleName} does not exist")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

/**
 * Renamed for the JVM because this function and Fragment.autoCleared compile to the same static
 * signature.
 */
@JvmName("autoClearedFor")
fun <T : Any> autoCleared(fragment: Fragment) = AutoClearedValue<T>(fragment)
