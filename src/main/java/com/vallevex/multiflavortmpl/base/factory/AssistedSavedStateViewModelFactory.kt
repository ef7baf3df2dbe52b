/*
 * Creates a view model of type T from a given SavedStateHandle.
 */
package com.vallevex.multiflavortmpl.base.factory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<out T : ViewModel?> {
    fun create(savedStateHandle: SavedStateHandle): T
}
