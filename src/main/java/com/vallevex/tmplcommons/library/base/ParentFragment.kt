package com.vallevex.tmplcommons.library.base

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Open for subclassing; the layout-id constructor lets Fragment inflate that layout itself.
 */
open class ParentFragment : Fragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @IdRes
    private var toolbarId = 0

    /**
     * Shows this fragment's options menu items in the toolbar with the given id of its own view,
     * by making that toolbar the host activity's action bar once the view exists.
     */
    fun translateToolbarItems(@IdRes toolbarId: Int) {
        this.toolbarId = toolbarId
        view?.let { useToolbar(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useToolbar(view)
    }

    private fun useToolbar(view: View) {
        if (toolbarId == 0) return
        val toolbar = view.findViewById<View>(toolbarId) as? Toolbar ?: return
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }
}
