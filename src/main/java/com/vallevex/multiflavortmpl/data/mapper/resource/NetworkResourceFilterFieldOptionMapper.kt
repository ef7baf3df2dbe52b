/*
 * Maps a single filter field option between domain and network form, copying its label and value
 * as they are.
 */
package com.vallevex.multiflavortmpl.data.mapper.resource

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory

class NetworkResourceFilterFieldOptionMapper :
    Mapper<ResourceCategory.ResourceFilterField.ResourceFilterFieldOption, NetworkResourceCategory.NetworkResourceFilterField.NetworkResourceFilterFieldOption> {

    /**
     * Only label and value are sent, so the domain option's third property is dropped and never
     * reaches the network model.
     */
    override fun fromEntity(value: ResourceCategory.ResourceFilterField.ResourceFilterFieldOption): NetworkResourceCategory.NetworkResourceFilterField.NetworkResourceFilterFieldOption {
        return NetworkResourceCategory.NetworkResourceFilterField.NetworkResourceFilterFieldOption(
            value.label,
            value.value
        )
    }

    /**
     * Every option read from the network gets false as its third argument, so a true value set
     * earlier on the domain side is lost after a round trip.
     */
    override fun toEntity(value: NetworkResourceCategory.NetworkResourceFilterField.NetworkResourceFilterFieldOption): ResourceCategory.ResourceFilterField.ResourceFilterFieldOption {
        return ResourceCategory.ResourceFilterField.ResourceFilterFieldOption(
            value.label,
            value.value,
            false
        )
    }
}
