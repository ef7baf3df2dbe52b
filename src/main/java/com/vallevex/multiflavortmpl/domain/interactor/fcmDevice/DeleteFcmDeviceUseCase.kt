package com.vallevex.multiflavortmpl.domain.interactor.fcmDevice

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Class implementing the {@link MaybeUseCase} class to delete a given FCMDevice from the FCMDevice
 * repository endpoint.
 *
 * @property fcmDeviceRepository a repository to fetch the data
 */
class DeleteFcmDeviceUseCase @Inject constructor(
        private val fcmDeviceRepository: FcmDeviceRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : MaybeUseCase<FcmDevice, DeleteFcmDeviceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The url is the device's own endpoint, not the collection. As a Maybe, the result may
     * complete without a value, so callers need to handle completion with no deleted device.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<FcmDevice> {
        // Thread executors go to MaybeUseCase unchanged and this class does no scheduling.
        return fcmDeviceRepository.deleteFcmDevice(params.url)
    }

    /**
     * Class holding all the parameters needed for this use case.
     *
     * @property url the endpoint of the current FCMDevice
     */
    class Params(val url: String)
}
