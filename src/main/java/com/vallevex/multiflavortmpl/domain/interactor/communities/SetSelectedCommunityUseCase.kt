/*
 * Decides which community the repository should hold as selected, given the list the caller
 * supplies. execute compares the stored uuid with that list. It then either selects a new
 * community (the explicit one if given, else the first valid one) or re-applies the stored one,
 * with a fallback when that one is no longer valid. A community is valid when it has any groups or
 * is flagged legacy. A false result means nothing was stored and is logged as an error.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class SetSelectedCommunityUseCase constructor(private val communityRepository: CommunityRepository) :
        SynchronousUseCase<Boolean, SetSelectedCommunityUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        return params?.run {
            val storedCommunityUuid = communityRepository.getSelectedCommunityUuid()
            val hasStoredCommunity = StringUtils.isNotBlank(storedCommunityUuid)
            // Example: stored uuid "b" and list uuids a, b gives true; with no override, the
            // stored community is re-applied through resetCommunity.
            val hasCommunitiesWithStoredUuid = communities.filter { it.uuid == storedCommunityUuid }.any()

            // Keep the stored selection unless it is missing or an explicit override is requested
            return if (!hasStoredCommunity ||
                    !hasCommunitiesWithStoredUuid ||
                    (hasStoredCommunity && params.override && params.community != null)) {
                // Reached when no uuid is stored, when the stored uuid is absent from the list, or
                // when overriding with a non-null community. In the first two cases a null
                // community falls back to the first valid one.
                selectCommunity(communities, community)
            } else if(hasCommunitiesWithStoredUuid) {
                resetCommunity(communities, storedCommunityUuid)
            } else {
                false
            }.also {
                if (!it) {
                    Timber.e("Failed to set a community. The user must not access the app.")
                }
            }
        } ?: false
    }

    private fun selectCommunity(communities: List<Community>, community: Community?): Boolean {
        // An explicit community is stored without the validity check; only the fallback is
        // checked. The method returns true when either one was stored.
        return community?.also {
            setSelectedCommunity(it)
        } ?: getValidCommunity(communities)?.also {
            setSelectedCommunity(it)
        } != null
    }

    private fun resetCommunity(communities: List<Community>, storedCommunityUuid: String?): Boolean {
        // first cannot throw here, because this path runs only after some community matched the
        // stored uuid.
        return communities.first { it.uuid == storedCommunityUuid }
                .let {
                    if (validCommunityPredicate(it)) {
                        setSelectedCommunity(it)
                        true
                    } else {
                        // A stored community that has no groups and is not legacy is replaced by
                        // the first valid one in the list.
                        selectCommunity(communities, null)
                    }
                }
    }

    private fun getValidCommunity(communities: List<Community>): Community? {
        return communities.firstOrNull { validCommunityPredicate(it) }
    }

    /**
     * Comparing isLegacyCommunity with true makes a null flag count as not legacy.
     */
    private fun validCommunityPredicate(it: Community) = it.groups.any() || it.isLegacyCommunity == true

    private fun setSelectedCommunity(community: Community) {
        communityRepository.setSelectedCommunity(community)
    }

    /**
     * override takes effect only when community is non-null and a matching uuid is already stored.
     */
    class Params(
        val communities: List<Community>,
        val community: Community? = null,
        val override: Boolean
    )
}
