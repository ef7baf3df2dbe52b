package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.Community

/**
 * Get a SelectedCommunity object from API Notification Activity object.
 */
// TODO improve this logic to handle situations where the API activity object does not have the "communities" key, or when the array of communities is larger than 1
class GetCommunityFromNotificationUseCase : SynchronousUseCase<Community?, GetCommunityFromNotificationUseCase.Params?> {

    override fun execute(params: Params?): Community? {
        // Returns null when params or its apiActivity is null.
        return if (params == null || params.apiActivity?.let { it }  == null) {
            null
        } else {
            // Only the first uuid in the activity's communities is matched; later entries are
            // ignored.
            if (params.apiActivity.communities.isNotEmpty()) {
                var result: Community? = null
                // The first community with a matching uuid wins. The result is null if none
                // matches, e.g. when the communities list is empty.
                for (c in params.communities) {
                    if (c.uuid == params.apiActivity.communities[0]) {
                        result = c
                        break // found it, get out of loop
                    }
                }
                result
            } else {
                null
            }
        }
    }

    class Params(
            val communities: List<Community>,
            val apiActivity: ApiActivity? = null
    )
}
