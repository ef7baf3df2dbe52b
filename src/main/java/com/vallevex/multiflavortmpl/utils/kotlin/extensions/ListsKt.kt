/*
 * Moves one element to the front of a new mutable copy. For example, [5,6,7].moveFirst(2) gives
 * [7,5,6].
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

internal fun List<Int>.moveFirst(index: Int): MutableList<Int> {
    val mutableList = this.toMutableList()
    // An index outside 0 until size throws here.
    val item = mutableList[index]
    mutableList.removeAt(index)
    mutableList.add(0, item)
    return mutableList
}
