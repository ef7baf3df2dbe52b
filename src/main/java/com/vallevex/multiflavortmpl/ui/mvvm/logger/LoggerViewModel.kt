/*
 * Holds state for the logger screens and is built by Dagger assisted injection. The
 * SavedStateHandle is supplied when the model is created, while AppCoroutineScope comes from the
 * graph and is passed on to BaseViewModel.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger

import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LoggerViewModel
    @AssistedInject
    constructor(
        @Assisted private val savedStateHandle: SavedStateHandle,
        appCoroutineScope: AppCoroutineScope,
    ) : BaseViewModel(appCoroutineScope) {
        // Dagger generates this factory's implementation; callers pass only the SavedStateHandle
        // to create, and the generated code supplies the other constructor arguments.
        @AssistedFactory
        interface Factory : AssistedSavedStateViewModelFactory<LoggerViewModel> {
            override fun create(savedStateHandle: SavedStateHandle): LoggerViewModel
        }
    }
