/*
 * Copies the five fields of an issue category one to one between IssueCategory and
 * NetworkIssueCategory.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategory
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory

/**
 * Mapper between network and domain entities for issue categories
 **/
class NetworkIssueCategoryMapper : Mapper<IssueCategory, NetworkIssueCategory> {
    override fun fromEntity(value: IssueCategory) =
        NetworkIssueCategory(
            value.uuid,
            value.title,
            value.icon,
            value.url,
            value.position
        )

    /**
     * uuid is passed through as is, while a missing title, icon or url becomes an empty string and
     * a missing position becomes 0.
     */
    override fun toEntity(value: NetworkIssueCategory) =
        IssueCategory(
            value.uuid,
            value.title ?: "",
            value.icon ?: "",
            value.url ?: "",
            value.position ?: 0
        )
}
