/*
 * Sets the value to itself so observers are notified after the held object changes in place.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
