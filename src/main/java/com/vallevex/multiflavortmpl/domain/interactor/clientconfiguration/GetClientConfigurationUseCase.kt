/*
 * Builds the reactive stream that loads the client configuration, passing the url and
 * forceAuthentication flag unchanged to the repository, while the thread executor and
 * post-execution thread go straight to the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetClientConfigurationUseCase @Inject
constructor(private val clientConfigRepository: ClientConfigurationRepository,
            threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        FlowableUseCase<ClientConfiguration, GetClientConfigurationUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<ClientConfiguration> {
        // The repository's Flowable is returned without mapping or error handling, so its
        // emissions and errors reach the base class unchanged.
        return clientConfigRepository.getClientConfiguration(url = params.url, forceAuthentication = params.forceAuthentication)
    }

    class Params(val url: String, val forceAuthentication: Boolean)
}
