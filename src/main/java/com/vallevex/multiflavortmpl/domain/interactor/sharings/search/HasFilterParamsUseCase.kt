/*
 * Reports whether sharing filter params hold any active filter, so an empty search can be told
 * apart from a filtered one.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings.search

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams

class HasFilterParamsUseCase : SynchronousUseCase<Boolean, HasFilterParamsUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // One criterion is enough: a non-blank query, category fields representation or category
        // uuid, or a non-null date, start or end time. Null params give false.
        return params?.sharingFilterParams != null &&
                (params.sharingFilterParams.searchQuery?.isNotBlank() == true ||
                        (params.sharingFilterParams.category?.filterFieldsRepresentation()
                            ?.isNotBlank() == true) ||
                        (params.sharingFilterParams.category?.uuid?.isNotBlank() == true) ||
                        params.sharingFilterParams.dateTime?.date != null ||
                        params.sharingFilterParams.dateTime?.startTimeRep != null ||
                        params.sharingFilterParams.dateTime?.endTimeRep != null)
    }

    class Params(val sharingFilterParams: SharingFilterParams?)

}
