package com.vallevex.multiflavortmpl.domain.interactor.fcmDevice

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Class implementing the {@link MaybeUseCase} class to update the given FCMDevice in the FCMDevice
 * repository endpoint.
 *
 * @property fcmDeviceRepository a repository to fetch the data
 */
class PatchFcmDeviceUseCase @Inject constructor(
        private val fcmDeviceRepository: FcmDeviceRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : MaybeUseCase<FcmDevice, PatchFcmDeviceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The device to update is picked only by its url; registrationId and language are the values
     * sent.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<FcmDevice> {
        // All three arguments are Strings, so swapping registrationId and language would still
        // compile. Keep this order matching patchFcmDevice.
        return fcmDeviceRepository.patchFcmDevice(params.url, params.registrationId,
                params.language)
    }

    /**
     * Class holding all the parameters needed for this use case.
     *
     * @property url the endpoint of the current FCMDevice
     * @property registrationId the firebase registration id
     * @property language the language of the current device
     */
    class Params(val url: String,
                 val registrationId: String,
                 val language: String)
}
