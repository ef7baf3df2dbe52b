/*
 * Fragment base that runs Android support injection on attach and, once the host activity is
 * created, stores the subclass-supplied view model in a private field.
 */
package com.vallevex.multiflavortmpl.base.androidViewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.vallevex.tmplcommons.library.base.ParentFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseAndroidViewModelFragment<V : AndroidViewModel> : ParentFragment() {

    private var viewModel: V? = null

    override fun onAttach(context: Context) {
        // Injects before super so injected fields are set before any superclass attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = getViewModel()
    }

    abstract fun getViewModel(): V // Method that will get the viewModel for subclass
}
