/*
 * Resolves a view model class to an injected Provider and returns whatever that provider gives. An
 * unknown class throws IllegalArgumentException.
 */
package com.vallevex.multiflavortmpl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds any view model registered in ViewModelModule's plain map, or one of a registered
 * superclass.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact key first. Otherwise it takes the first entry whose key is a subclass of
        // modelClass, so asking for a base type returns some registered subtype, chosen by map
        // iteration order.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")
        // The map stores Provider<ViewModel>, so the cast to T is unchecked at run time; a
        // mismatched registration fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
