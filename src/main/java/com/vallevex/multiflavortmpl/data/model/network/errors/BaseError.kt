/*
 * Subclasses turn a parsed error body into one display message.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors

import android.content.Context

abstract class BaseError {
    abstract fun getError(context: Context): String
}
