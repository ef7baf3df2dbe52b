/*
 * Converts the issues module between entity and network form, translating the settings version
 * between an enum value and a lowercase string tag.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssuesModule
import com.vallevex.multiflavortmpl.domain.entities.IssuesModule

class NetworkIssuesModuleMapper: Mapper<IssuesModule, NetworkIssuesModule> {

    override fun fromEntity(value: IssuesModule): NetworkIssuesModule {
        // Only V1 and V2 have string tags. Any other value, such as UNKNOWN, is sent as an empty
        // string.
        val version = when(value.settings.version) {
            IssuesModule.Settings.Version.V1 -> "v1"
            IssuesModule.Settings.Version.V2 -> "v2"
            else -> ""
        }
        return NetworkIssuesModule(
            value.isActive,
            NetworkIssuesModule.Settings(
                version
            )
        )
    }

    override fun toEntity(value: NetworkIssuesModule?): IssuesModule {
        // Matching is case-sensitive, so "V1", null or any other tag becomes UNKNOWN.
        val version = when(value?.settings?.version) {
            "v1" -> IssuesModule.Settings.Version.V1
            "v2" -> IssuesModule.Settings.Version.V2
            else -> IssuesModule.Settings.Version.UNKNOWN
        }

        return IssuesModule(
            value?.isActive ?: false,
            IssuesModule.Settings(
                version
            )
        )
    }
}
