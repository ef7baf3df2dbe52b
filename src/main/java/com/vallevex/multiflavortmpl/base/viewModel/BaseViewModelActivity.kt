/*
 * Base Dagger activity that requires each subclass to supply its view model.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity

abstract class BaseViewModelActivity<V : BaseViewModel>(): BaseDaggerActivity() {

    abstract fun getViewModel(): V
}
