/*
 * Combines a bounds change with a slide from the top edge, run together, for showing or hiding
 * banner-like views.
 */
package com.vallevex.multiflavortmpl.utils.view.customtransitions

import android.view.Gravity
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

class BannerTransition : TransitionSet() {

    init {
        init()
    }

    private fun init() {
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(ChangeBounds()).addTransition(Slide(Gravity.TOP))
    }

}
