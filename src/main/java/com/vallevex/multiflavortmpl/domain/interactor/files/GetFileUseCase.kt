package com.vallevex.multiflavortmpl.domain.interactor.files

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.FileRepository
import com.vallevex.tmplcommons.library.base.data.Resource

import io.reactivex.Flowable

import java.io.File

import javax.inject.Inject

/**
 * Class implementing the {@link FlowableUseCase} class to fetch a file.
 *
 * @property fileRepository a repository to fetch the data
 */
class GetFileUseCase @Inject constructor(
        private val fileRepository: FileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<Resource<Uri>, GetFileUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The result is a Flowable, so it may emit more than once. Subscribers should not take the
     * first Resource as the finished file.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<Resource<Uri>> {
        // The url and filename are both Strings and are passed in this order, so swapping them
        // would still compile. The directory is where the file is saved.
        return fileRepository.getFile(params.url, params.filename, params.directory)
    }

    /**
     * Class holding all the parameters needed for this use case.
     *
     * @property url the url to fetch the file from
     * @property filename the name of the file
     * @property directory the directory to save the file to
     */
    class Params(val url: String,
                 val filename: String,
                 val directory: File)
}
