/*
 * Inflates against this group for its layout params, detached by default.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
