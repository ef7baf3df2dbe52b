/*
 * Wraps a Lease with the uuid and view type LeaseAdapter uses.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter

import com.vallevex.multiflavortmpl.domain.entities.Lease

data class AdapterItem(
    val uuid: String,
    val data: Lease,
    val type: Int
)
