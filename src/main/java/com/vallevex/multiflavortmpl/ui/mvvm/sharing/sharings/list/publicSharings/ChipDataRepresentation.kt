package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings

/**
 * Define how to represent a chip.
 */
class ChipDataRepresentation(var label: String, var chosen: Boolean, var identifier: String) {
}
