/*
 * Applies a font asset, named by a string resource, to the labels of a bottom navigation bar after
 * each layout pass. The typeface is loaded once and cached in fontFace. When the resource is
 * blank, no font is loaded and the bar lays out as the stock widget. With a font, it also clears
 * the menu view's private shifting flag by reflection, then walks each item's label container and
 * sets the typeface on both its small and large text.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.vallevex.multiflavortmpl.R
import org.apache.commons.lang3.StringUtils

open class BottomNavigationViewCustomFont : BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Null until a non-blank font name is found; while it stays null the resource is checked again
     * on every layout.
     */
    private var fontFace: Typeface? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Assumes the first child is the menu view holding one child per item; the cast throws
        // otherwise.
        val menuView = getChildAt(0) as ViewGroup
        val viewCount = menuView.childCount
        // Set fonts if defined in resources
        if (fontFace == null) {
            val stringFromResources: String = resources.getString(R.string.GLOBAL_FONT)
            if (StringUtils.isNotBlank(stringFromResources)) {
                fontFace = Typeface.createFromAsset(context.assets, stringFromResources)
            }
        }

        // If customfont is not defined ignore.
        if (fontFace == null) return

        // Set custom ShiftingMode
        try {
            // Reads a private field by reflection; any failure is only printed, and the fonts are
            // still applied below.
            val shiftingMode =
                menuView::class.java.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        for (aViewCount in 0 until viewCount) {
            try {
                val item = menuView.getChildAt(aViewCount) as BottomNavigationItemView
                // Child 1 of an item, and children 0 and 1 inside it, are assumed to be the label
                // container and its two labels; a mismatch only skips that item.
                val parentLayout = item.getChildAt(1) as BaselineLayout

                val smallLabel = parentLayout.getChildAt(0) as AppCompatTextView
                smallLabel.typeface = fontFace

                val largeLabel = parentLayout.getChildAt(1) as AppCompatTextView
                largeLabel.typeface = fontFace
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

}
