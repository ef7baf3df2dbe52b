/*
 * create() returns a separate factory for each owner. Each view model request checks the assisted
 * map first, then the provider map, and otherwise throws IllegalArgumentException. Lookups use the
 * exact class, so a subclass of a registered key is not matched.
 */
package com.vallevex.multiflavortmpl.base.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds view models for a SavedStateRegistryOwner: a class with an assisted factory gets the
 * owner's SavedStateHandle, any other registered class comes from its plain provider.
 */
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<ViewModel>>,
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) {

    /**
     * defaultArgs seed each new SavedStateHandle. The returned factory is bound to the owner's
     * saved-state registry, so use it only for that owner.
     */
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): ViewModelProvider.Factory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Because the assisted map is checked first, a class present in both maps always
                // receives its SavedStateHandle. The key argument is not used.
                val viewModel = assistedFactories[modelClass]?.create(handle)
                    ?: viewModelProviders[modelClass]?.get()
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
                // Both maps yield ViewModel, so this cast is unchecked; a wrong registration only
                // surfaces where the result is used.
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
}
