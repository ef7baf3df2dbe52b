/*
 * Deprecated dialog base that has Dagger inject its fields on attach. It keeps the subclass's view
 * model once the activity has been created.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.AppMaterialDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * A [ViewModel] should not be used with a dialog.
 */
@Deprecated(message = "Do not use a viewmodel with dialogs.")
abstract class BaseViewModelAppDialogFragment<V : ViewModel>() : AppMaterialDialogFragment() {

    private lateinit var viewModel: V

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected members exist before the rest of the
        // attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onAttach, so getViewModel can rely on injected fields.
        viewModel = getViewModel()
    }

    abstract fun getViewModel(): V
}
