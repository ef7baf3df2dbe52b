package com.vallevex.multiflavortmpl.base.androidViewModel

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity

/**
 * Activities backed by a BaseAndroidViewModel; subclasses supply the instance via getViewModel.
 */
abstract class BaseAndroidViewModelActivity<V : BaseAndroidViewModel> : BaseDaggerActivity() {

    abstract fun getViewModel(): V // Method that will get the viewModel for subclass
}
