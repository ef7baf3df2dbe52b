/*
 * Converts the user profile module between its domain and network forms, copying the active flag,
 * the API URL and three profile settings field by field.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserProfileModule
import com.vallevex.multiflavortmpl.domain.entities.UserProfileModule

class NetworkUseProfileModuleMapper : Mapper<UserProfileModule, NetworkUserProfileModule> {

    /**
     * requiredFields is rebuilt with map, so the result holds a new list with the same elements in
     * the same order.
     */
    override fun fromEntity(value: UserProfileModule): NetworkUserProfileModule {
        return NetworkUserProfileModule(
            isActive = value.isActive,
            apiUrl = value.apiUrl,
            settings = NetworkUserProfileModule.Settings(
                requiredFields = value.settings.requiredFields.map { it },
                professionalProfilesEnabled = value.settings.professionalProfilesEnabled,
                profileLeasesVisible = value.settings.profileLeasesVisible
            )
        )
    }

    /**
     * A null module or settings block gives an inactive module with no required fields and
     * professional profiles off. profileLeasesVisible, however, defaults to true, so leases stay
     * visible unless the network says otherwise.
     */
    override fun toEntity(value: NetworkUserProfileModule?): UserProfileModule {
        return UserProfileModule(
            isActive = value?.isActive ?: false,
            apiUrl = value?.apiUrl.orEmpty(),
            settings = UserProfileModule.Settings(
                requiredFields = value?.settings?.requiredFields?.map { it } ?: emptyList(),
                professionalProfilesEnabled = value?.settings?.professionalProfilesEnabled ?: false,
                profileLeasesVisible = value?.settings?.profileLeasesVisible ?: true
            )
        )
    }
}
