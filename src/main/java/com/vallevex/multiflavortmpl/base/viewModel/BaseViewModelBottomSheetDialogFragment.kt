/*
 * Bottom sheet dialog base that injects its fields on attach. After the activity is created, it
 * stores the view model returned by getViewModel.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseViewModelBottomSheetDialogFragment<V : ViewModel> : BottomSheetDialogFragment() {

    private lateinit var viewModel: V

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fetched here rather than at attach, so injection has already completed when getViewModel
        // runs.
        viewModel = getViewModel()
    }

    abstract fun getViewModel(): V
}
