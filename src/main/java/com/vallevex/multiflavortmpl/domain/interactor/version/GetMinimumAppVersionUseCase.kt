/*
 * Finds the minimum allowed Android app version. It fetches the version list from
 * AppVersionRepository for a URL and the modified flavor identifier, then reduces that list to a
 * single version string. A repository error reaches subscribers as "0.0.0" rather than as an
 * error.
 */
package com.vallevex.multiflavortmpl.domain.interactor.version

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppVersion
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository
import io.reactivex.Flowable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class GetMinimumAppVersionUseCase @Inject constructor(
        private val appVersionRepository: AppVersionRepository,
        private val getModifiedFlavorIdentifierUseCase: GetModifiedFlavorIdentifierUseCase,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<String, GetMinimumAppVersionUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Fallback returned both when the list has no Android entry and when the repository stream
     * fails.
     */
    private val zeroMin = "0.0.0"
    override fun buildUseCaseFlowable(params: Params): Flowable<String> {
        // The flavor identifier is read synchronously when the Flowable is built, not on each
        // subscription; onErrorReturnItem ends the stream with zeroMin after the first error.
        return appVersionRepository.getLatestVersion(params.url, getModifiedFlavorIdentifierUseCase.execute())
                .map { leastAndroidVersionAllowed(it) }
                .onErrorReturnItem(zeroMin)
    }

    /**
     * Takes the first entry whose application is exactly "android", and StringUtils.equals treats
     * a null application as no match; e.g. [ios 2.0.0, android 1.4.0] gives "1.4.0", while an
     * empty list gives zeroMin.
     */
    private fun leastAndroidVersionAllowed(appVersionList: Collection<AppVersion>): String {
        return appVersionList.firstOrNull { StringUtils.equals(it.application, "android")
        }?.version ?: zeroMin
    }

    class Params(val url: String)
}
