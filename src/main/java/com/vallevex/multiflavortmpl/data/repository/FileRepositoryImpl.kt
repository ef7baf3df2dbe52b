/*
 * Downloads a file through the unauthenticated API and writes it under the given directory,
 * emitting a Resource that holds the file's Uri. getFile delegates to downloadFile, which writes
 * the response body with writeResponseBodyToDisk inside map. saveFile and saveFileNewWay are two
 * more ways to copy a body into a file. The first lets an IOException escape, and the second logs
 * it and returns the file either way.
 */
package com.vallevex.multiflavortmpl.data.repository

import android.net.Uri

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoAuth
import com.vallevex.multiflavortmpl.domain.repository.FileRepository
import com.vallevex.tmplcommons.library.base.data.Resource

import io.reactivex.Completable
import io.reactivex.Flowable

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

class FileRepositoryImpl @Inject constructor(
    private val apiInterfaceNoAuth: ApiInterfaceNoAuth
) : FileRepository {

    override fun getFile(
        url: String,
        filename: String,
        directory: File
    ): Flowable<Resource<Uri>> {
        return downloadFile(url, filename, directory)
    }

    fun downloadFile(
        url: String,
        fileName: String,
        directory: File
    ): Flowable<Resource<Uri>> {
        // The name always gets a .pdf suffix, so fileName "report" is written to
        // directory/report.pdf.
        return apiInterfaceNoAuth.downloadFile(
            url
        )
            .map { response ->
                val file = writeResponseBodyToDisk(File(directory, "$fileName.pdf"), response)
                // Success is emitted whenever writeResponseBodyToDisk returns. It rethrows
                // IOException, so a copy that stopped partway reaches the stream as an error.
                Timber.i("Download of pdf is complete ${Uri.fromFile(file)}")
                Resource.success(Uri.fromFile(file))
            }
            .doOnError {
                // doOnError only observes the failure, so the original error still reaches
                // subscribers.
                Completable.error(Throwable())
            }
    }

    @Throws(IOException::class)
    private fun saveFile(result: File, response: ResponseBody): File {
        val inputStream = BufferedInputStream(response.byteStream())
        val output: OutputStream = FileOutputStream(result)
        inputStream.copyTo(output)
        // Output is flushed and closed first, then the input stream, then the response body
        // itself.
        output.flush()
        output.close()
        inputStream.close()
        response.close()
        return result
    }

    private fun saveFileNewWay(result: File, response: ResponseBody): File {
        try {
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                // Each pass writes only the number of bytes just read, so a final short read of
                // 1000 bytes writes exactly 1000, not 4096.
                val fileReader = ByteArray(4096)

                input = response.byteStream()
                output = FileOutputStream(result)

                while (true) {
                    val read = input.read(fileReader)

                    // read returns -1 only at end of stream, and a read of 0 does not end the
                    // loop.
                    if (read == -1) {
                        break
                    }

                    output.write(fileReader, 0, read)
                }

                output.flush()
            } catch (e: IOException) {
                // a failed copy still returns the (partially written) file
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            // Reached only if closing a stream throws, because the inner catch already absorbs
            // errors from opening and copying.
            Timber.e(e.message, e)
        }
        return result
    }

    /**
     * Copies the body in 4096-byte chunks. Any IOException from reading, writing or closing is
     * rethrown to the caller.
     */
    private fun writeResponseBodyToDisk(result: File, body: ResponseBody): File {
        try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                // OkHttp reports -1 when the length is unknown; the value is used only in the
                // progress log.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(result)

                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    // Running total for the log: after three full reads it is 12288.
                    fileSizeDownloaded += read.toLong()

                    Timber.d("file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()

                return result
            } catch (e: IOException) {
                throw e
            } finally {
                // The finally block closes input before output even when the copy throws, and the
                // null checks cover a failure before a stream was opened.
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            throw e
        }
    }
}
