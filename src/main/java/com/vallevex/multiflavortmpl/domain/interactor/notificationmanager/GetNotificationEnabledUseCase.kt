/*
 * Asks the notification-manager repository, synchronously, whether notifications are enabled.
 * Params carries no data, and execute never reads its argument, so null may be passed.
 */
package com.vallevex.multiflavortmpl.domain.interactor.notificationmanager

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository

import javax.inject.Inject

class GetNotificationEnabledUseCase @Inject constructor(private val notificationManagerRepository: NotificationManagerRepository) : SynchronousUseCase<Boolean, GetNotificationEnabledUseCase.Params> {

    class Params

    override fun execute(params: Params?): Boolean {
        return notificationManagerRepository.isNotificationEnabled()
    }
}
