package com.vallevex.multiflavortmpl.domain.interactor.fcmDevice

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Class implementing the {@link MaybeUseCase} class to create a new FCMDevice in
 * the FCMDevice repository endpoint.
 *
 * @property fcmDeviceRepository a repository to fetch the data
 */
class PostFcmDeviceUseCase @Inject constructor(
        private val fcmDeviceRepository: FcmDeviceRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : MaybeUseCase<FcmDevice, PostFcmDeviceUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Unlike patch, this also sends deviceId, and url points at the endpoint where a new device is
     * created.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<FcmDevice> {
        // All four arguments are Strings, so the compiler cannot catch a swapped deviceId and
        // registrationId. Keep this order matching postFcmDevice.
        return fcmDeviceRepository.postFcmDevice(params.url, params.deviceId,
                params.registrationId, params.language)
    }

    /**
     * Class holding all the parameters needed for this use case.
     *
     * @property url the url of the FCMDevice endpoint
     * @property deviceId the unique device id
     * @property registrationId the firebase registration id
     * @property language the language of the current device
     */
    class Params(val url: String,
                 val deviceId: String,
                 val registrationId: String,
                 val language: String)
}
