/*
 * Converts the feed module between entity and network form, building the settings object before
 * wrapping it with the active flag.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFeedModule
import com.vallevex.multiflavortmpl.domain.entities.FeedModule

class NetworkFeedModuleMapper: Mapper<FeedModule, NetworkFeedModule> {

    override fun fromEntity(value: FeedModule): NetworkFeedModule {
        val networkSettings = NetworkFeedModule.Settings(
            value.settings.allowUserPosts,
            value.settings.allowUserComments
        )
        return NetworkFeedModule(
            value.isActive,
            networkSettings
        )
    }

    /**
     * With null input the module comes out inactive, while posts and comments still default to
     * true. Each setting falls back on its own when only that setting is missing.
     */
    override fun toEntity(value: NetworkFeedModule?): FeedModule {
        val settings = FeedModule.Settings(
            value?.settings?.allowUserPosts ?: true,
            value?.settings?.allowUserComments ?: true
        )

        return FeedModule(
            value?.isActive ?: false,
            settings
        )
    }
}
