/*
 * Counts active filters in a sharing filter state and returns 0 for null params. A non-blank
 * search query adds one. A selected category adds one, plus one per chosen option in option
 * fields, or one per free-text field holding a value. A set start or end time adds one.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams
import javax.inject.Inject

class GetFilterCountUseCase @Inject constructor(): SynchronousUseCase<Int, GetFilterCountUseCase.Params?> {
    override fun execute(params: Params?): Int {
        var count = 0

        params?.apply {
            if (!sharingFilterParams.searchQuery.isNullOrBlank()) {
                // Assigning 1 instead of incrementing works only because count is still 0 at this
                // point.
                count = 1
            }

            // Example: a category with one field of options [chosen, chosen, unchosen] and one
            // text field "5" adds 1 + 2 + 1 = 4.
            sharingFilterParams.category?.apply {
                count++

                filterFields.forEach {
                    if (it.options.isNotEmpty()) {
                        it.options.forEach { option ->
                            if (option.chosen) {
                                count++
                            }
                        }
                    } else {
                        if (!it.enteredValue.isNullOrEmpty()) {
                            count++
                        }
                    }
                }
            }

            // Start and end times together count once, not twice.
            if (tempDateTimeParams.startTimeRep != null || tempDateTimeParams.endTimeRep != null) {
                count++
            }
        }

        return count
    }

    class Params(val sharingFilterParams: SharingFilterParams, val tempDateTimeParams: SharingFilterParams.DateTime)
}
