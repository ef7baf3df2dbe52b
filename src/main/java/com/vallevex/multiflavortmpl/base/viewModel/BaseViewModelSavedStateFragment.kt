/*
 * ParentFragment base whose default view model factory is an injected saved-state factory. View
 * models obtained without an explicit factory are therefore created through it, with access to
 * this fragment and its arguments.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseViewModelSavedStateFragment<V : ViewModel> : ParentFragment(),
    HasDefaultViewModelProviderFactory {

    @Inject
    lateinit var defaultViewModelFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Reading this before onAttach has injected defaultViewModelFactory throws, because the
     * lateinit field is still unset.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory.get().create(this, arguments)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
