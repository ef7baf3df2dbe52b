/*
 * Converts the whole set of app modules between domain and network forms by handing each of the
 * nine module fields to its own injected mapper, in both directions. The class holds no state and
 * adds no logic of its own, so any defaulting happens in the per-module mappers.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppModules
import com.vallevex.multiflavortmpl.domain.entities.AppModules

class NetworkModulesMapper(
    private val eCommerceModuleModuleMapper: NetworkECommerceModuleMapper,
    private val leaseInvoicesModuleModuleMapper: NetworkLeaseInvoicesModuleMapper,
    private val resourcesModuleMapper: NetworkResourcesModuleMapper,
    private val useProfileModuleMapper: NetworkUseProfileModuleMapper,
    private val accessModuleModuleMapper: NetworkAccessModuleMapper,
    private val issuesModuleMapper: NetworkIssuesModuleMapper,
    private val guestsModuleMapper: NetworkGuestsModuleMapper,
    private val feedModuleMapper: NetworkFeedModuleMapper,
    private val libraryModuleMapper: NetworkLibraryModuleMapper,
) : Mapper<AppModules, NetworkAppModules> {

    /**
     * Each domain module goes straight to its mapper. The network field for resources is named
     * resourcesModule while the domain field is resources, so a rename has to be made on both
     * sides.
     */
    override fun fromEntity(value: AppModules): NetworkAppModules {
        return NetworkAppModules(
            eCommerce = eCommerceModuleModuleMapper.fromEntity(value.eCommerce),
            leaseInvoices = leaseInvoicesModuleModuleMapper.fromEntity(value.leaseInvoices),
            resourcesModule = resourcesModuleMapper.fromEntity(value.resources),
            userProfile = useProfileModuleMapper.fromEntity(value.userProfile),
            access = accessModuleModuleMapper.fromEntity(value.access),
            issues = issuesModuleMapper.fromEntity(value.issues),
            guests = guestsModuleMapper.fromEntity(value.guests),
            feed = feedModuleMapper.fromEntity(value.feed),
            library = libraryModuleMapper.fromEntity(value.library),

        )
    }

    /**
     * The safe calls mean a null network object sends null to every module mapper, and each mapper
     * then builds its module from its own defaults. For example, the resources mapper returns an
     * inactive module with an empty apiUrl.
     */
    override fun toEntity(value: NetworkAppModules?): AppModules {
        return AppModules(
            eCommerce = eCommerceModuleModuleMapper.toEntity(value?.eCommerce),
            leaseInvoices = leaseInvoicesModuleModuleMapper.toEntity(value?.leaseInvoices),
            resources = resourcesModuleMapper.toEntity(value?.resourcesModule),
            userProfile = useProfileModuleMapper.toEntity(value?.userProfile),
            access = accessModuleModuleMapper.toEntity(value?.access),
            issues = issuesModuleMapper.toEntity(value?.issues),
            guests = guestsModuleMapper.toEntity(value?.guests),
            feed = feedModuleMapper.toEntity(value?.feed),
            library = libraryModuleMapper.toEntity(value?.library),
        )
    }
}
