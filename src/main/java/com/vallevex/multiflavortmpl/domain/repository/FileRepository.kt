package com.vallevex.multiflavortmpl.domain.repository

import android.net.Uri

import com.vallevex.tmplcommons.library.base.data.Resource

import io.reactivex.Flowable

import java.io.File

/**
 * The result is a Uri wrapped in Resource. Because it is a Flowable, it may emit more than once.
 */
interface FileRepository {
    /**
     * For a given file url, this function gets the file as an abstract bytestream.
     * @param url The file url to download
     * @param filename The sanitised version of the file name
     * @param directory Directory to store the file
     * @return Successful load metadata
     */
    fun getFile(
        url: String,
        filename: String,
        directory: File
    ): Flowable<Resource<Uri>>
}
