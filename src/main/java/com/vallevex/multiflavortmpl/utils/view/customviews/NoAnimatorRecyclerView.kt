/*
 * Keeps RecyclerView from animating item changes. Each constructor calls init, which turns off
 * change animations on the current item animator when that animator is a SimpleItemAnimator.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class NoAnimatorRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        disableItemAnimator()
    }

    /**
     * Only the animator present at construction is changed; an animator set later with
     * setItemAnimator keeps its own setting.
     */
    private fun RecyclerView.disableItemAnimator() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
