package com.vallevex.multiflavortmpl.domain.interactor.fcmDevice

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Class implementing the {@link MaybeUseCase} class to fetch the FCMDevices from the
 * FCMDevice repository endpoint.
 *
 * @property fcmDeviceRepository a repository to fetch the data
 */
class GetFcmDevicesUseCase @Inject constructor(
        private val fcmDeviceRepository: FcmDeviceRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : MaybeUseCase<PaginatedList<FcmDevice>, GetFcmDevicesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * This fetches only the single page found at params.url. To load another page, execute the use
     * case again with that page's url.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<PaginatedList<FcmDevice>> {
        // The result is a Maybe, so an empty completion must be handled apart from a page whose
        // list is empty.
        return fcmDeviceRepository.getFcmDevices(params.url)
    }

    /**
     * Class holding all the parameters needed for this use case.
     *
     * @property url the url to fetch the FCMDevices from
     */
    class Params(val url: String)
}
