package com.vallevex.multiflavortmpl.domain.interactor.sharings

/**
 * Constants only; callers pass these strings as sort values for the sharings collection.
 */
object SharingSortParams {

    // Possible sort values when getting the collection of sharings
    const val SORT_CREATED = "created"
    const val SORT_NAME = "name"

}
