/*
 * Converts the guests module, with its invitation and day-pass settings, between entity and
 * network form. The settings are built first and then wrapped with the active flag.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuestsModule
import com.vallevex.multiflavortmpl.domain.entities.GuestsModule

class NetworkGuestsModuleMapper : Mapper<GuestsModule, NetworkGuestsModule> {

    override fun fromEntity(value: GuestsModule): NetworkGuestsModule {
        val networkSettings = NetworkGuestsModule.Settings(
            value.settings.maximumInvitationLength,
            value.settings.dayPassStartTime,
            value.settings.dayPassEndTime
        )
        return NetworkGuestsModule(
            value.isActive,
            networkSettings
        )
    }

    /**
     * Missing values fall back one by one: invitation length 0, day-pass start 6 and day-pass end
     * 18. For example, settings holding only an end of 20 yield 0, 6 and 20, and isActive is false
     * unless it is set.
     */
    override fun toEntity(value: NetworkGuestsModule?): GuestsModule {
        val settings = GuestsModule.Settings(
            value?.settings?.maximumInvitationLength ?: 0,
            value?.settings?.dayPassStartTime ?: 6,
            value?.settings?.dayPassEndTime ?: 18
        )

        return GuestsModule(
            value?.isActive ?: false,
            settings
        )
    }
}
