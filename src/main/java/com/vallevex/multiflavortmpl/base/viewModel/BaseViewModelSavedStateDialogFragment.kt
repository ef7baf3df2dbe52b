/*
 * Rounded bottom sheet dialog base that injects its fields on attach. It makes an injected
 * saved-state factory the default for any view model it obtains without an explicit factory.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseViewModelSavedStateDialogFragment<V : ViewModel> : RoundedBottomSheetDialogFragment(),
    HasDefaultViewModelProviderFactory {

    @Inject
    lateinit var defaultViewModelFactory: Lazy<InjectingSavedStateViewModelFactory>

    /**
     * The Lazy factory is only built on its first get. Each read of this property calls create
     * again, using this dialog and its current arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory.get().create(this, arguments)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
