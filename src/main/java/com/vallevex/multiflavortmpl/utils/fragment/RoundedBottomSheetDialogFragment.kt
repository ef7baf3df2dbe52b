/*
 * Base bottom sheet dialog fragment whose sheet view gets a rounded-top white background each time
 * the fragment starts.
 */
package com.vallevex.multiflavortmpl.utils.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Bottom sheet whose sheet has rounded top corners on a white background.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // The sheet view exists only once the dialog is shown in super.onStart. With no dialog or
        // no sheet, the styling is skipped.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // Converts dp to pixels: at density 2.75, the 16 dp radius becomes 44 px.
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        sheet.background = MaterialShapeDrawable(shape).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    companion object {
        private const val CORNER_RADIUS_DP = 16f
    }
}
