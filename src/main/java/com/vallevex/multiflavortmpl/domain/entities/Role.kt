/*
 * Parcelable role record holding identifiers, a client and a permission list; @Parcelize generates
 * its parceling code so it can travel in Bundles.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import com.vallevex.tmplcommons.library.models.Permission
import kotlinx.parcelize.Parcelize

@Parcelize
data class Role(
    val name: String,
    val role: String,
    val uuid: String,
    val client: String,
    val permissions: List<Permission>
) : Parcelable
