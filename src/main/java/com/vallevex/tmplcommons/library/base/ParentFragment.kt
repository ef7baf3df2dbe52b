package com.vallevex.tmplcommons.library.base

import androidx.fragment.app.Fragment

/**
 * Open for subclassing; the layout-id constructor lets Fragment inflate that layout itself.
 */
open class ParentFragment : Fragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
