package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters

/**
 * Define data for chips.
 */
data class ChipData(val dateTime: String?, val category: String?) {

}
