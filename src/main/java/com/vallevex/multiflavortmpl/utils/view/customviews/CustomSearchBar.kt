/*
 * Makes a whole view tree act as one tap target by giving its children the same click listener. It
 * recurses into LinearLayout and RelativeLayout children.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class CustomSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {



    fun setSearchViewOnClickListener(rootview: View, listener: OnClickListener) {

        // A root that is not a ViewGroup gets nothing, not even the listener itself.
        if (rootview is ViewGroup) {
            for (i in 0 until rootview.childCount) {
                val childAt = rootview.getChildAt(i)
                if (childAt is LinearLayout || childAt is RelativeLayout) {
                    setSearchViewOnClickListener(childAt, listener)
                }

                if(childAt is TextView){
                    // Text views are made non-focusable so that a tap reaches the click listener
                    // rather than taking focus.
                    childAt.isFocusable = false;
                }

                childAt.setOnClickListener(listener)

            }
        }
    }
}
