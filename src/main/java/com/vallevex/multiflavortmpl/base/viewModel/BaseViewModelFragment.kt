/*
 * Fragment base on ParentFragment that injects its fields on attach. It keeps the view model from
 * getViewModel once the activity is created.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vallevex.tmplcommons.library.base.ParentFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseViewModelFragment<V : ViewModel> : ParentFragment {

    constructor() : super()

    /**
     * Forwards contentLayoutId to ParentFragment, whereas the no-argument constructor passes
     * nothing.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    private lateinit var viewModel: V

    override fun onAttach(context: Context) {
        // Injection must precede super.onAttach so injected fields are ready for later lifecycle
        // steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = getViewModel()
    }

    abstract fun getViewModel(): V
}
