/*
 * Maps app version data between the domain AppVersion and the network NetworkAppVersion, passing
 * the three fields by position in one direction and defaulting them to empty strings in the other.
 */
package com.vallevex.multiflavortmpl.data.mapper.appversion

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion
import com.vallevex.multiflavortmpl.domain.entities.AppVersion

class NetworkAppVersionMapper :
        Mapper<AppVersion, NetworkAppVersion> {

    override fun fromEntity(value: AppVersion
    ): NetworkAppVersion {
        return value.run {
            NetworkAppVersion(this.leastRequiredDate, this.version, this.application)
        }
    }

    /**
     * A null input still returns an AppVersion, with all three fields set to empty strings.
     */
    override fun toEntity(value: NetworkAppVersion?): AppVersion {
        return value.run {
            AppVersion(
                leastRequiredDate = this?.leastRequiredDate ?: "",
                version = this?.version ?: "",
                application = this?.application ?: ""
            )
        }
    }
}
