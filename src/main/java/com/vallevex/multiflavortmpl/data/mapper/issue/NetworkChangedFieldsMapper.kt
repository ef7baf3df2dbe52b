/*
 * Converts the three tracked changes of an issue event (status, handler and estimated completion
 * date), each an old and new pair, between the network model and the domain model. The two
 * directions handle null differently: towards the network, a null input still builds an object
 * whose pairs hold nulls. Coming from the network, a null input yields null, and absent values
 * become empty strings.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkChangedFieldValues
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueEvent
import com.vallevex.multiflavortmpl.domain.entities.ChangedDateFieldValues
import com.vallevex.multiflavortmpl.domain.entities.ChangedTextFieldValues
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded

class NetworkChangedFieldsMapper : Mapper<IssueEventExpanded.ChangedFields?, NetworkIssueEvent.NetworkChangedFields?> {
    /**
     * A null value or a missing pair still builds a NetworkChangedFields, with the matching new
     * and old values left null.
     */
    override fun fromEntity(value: IssueEventExpanded.ChangedFields?) =
        NetworkIssueEvent.NetworkChangedFields(
            NetworkChangedFieldValues(
                value?.status?.newValue,
                value?.status?.oldValue
            ),
            NetworkChangedFieldValues(
                value?.handler?.newValue,
                value?.handler?.oldValue
            ),
            NetworkChangedFieldValues(
                value?.estimatedCompletionDate?.newValue,
                value?.estimatedCompletionDate?.oldValue
            )
        )

    /**
     * Returns null only for a null value; otherwise each missing pair or side becomes an empty
     * string, so the domain pairs hold no nulls, and the date pair is a ChangedDateFieldValues
     * built from the same strings.
     */
    override fun toEntity(value: NetworkIssueEvent.NetworkChangedFields?) =
        if (value == null) null else IssueEventExpanded.ChangedFields(
            ChangedTextFieldValues(
                value.status?.newValue ?: "",
                value.status?.oldValue ?: ""
            ),
            ChangedTextFieldValues(
                value.handler?.newValue ?: "",
                value.handler?.oldValue ?: ""
            ),
            ChangedDateFieldValues(
                value.estimatedCompletionDate?.newValue ?: "",
                value.estimatedCompletionDate?.oldValue ?: ""
            )
        )
}
