/*
 * Toggles a floating action button together with its CoordinatorLayout behavior, so a hidden
 * button stays hidden and a shown one regains its normal reactions. A button outside a
 * CoordinatorLayout is only hidden or shown.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Hides the button and removes its CoordinatorLayout behavior, so scrolling or snackbars do not
 * bring it back.
 */
fun FloatingActionButton.hideInCoordinatorLayout() {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
        it.behavior = null
        // Reassigning the params makes the view apply the changed behavior.
        layoutParams = it
    }
    hide()
}

/**
 * Shows the button with the standard FloatingActionButton behavior in its CoordinatorLayout.
 */
fun FloatingActionButton.showInCoordinatorLayout() {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
        it.behavior = FloatingActionButton.Behavior()
        layoutParams = it
    }
    show()
}
