/*
 * Links a required role string to an optional permission string.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBPermission(val role: String,
                   val permission : String?)
