/*
 * Formats a byte count as a short SI string with base 1000, and returns an empty string for null
 * params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import java.text.StringCharacterIterator
import java.util.Locale

class GetDisplayableFileSizeUseCase : SynchronousUseCase<String, GetDisplayableFileSizeUseCase.Params?> {

    class Params(val fileSize: Long)

    override fun execute(params: Params?): String {
        return params?.let {
            humanReadableByteCountSI(it.fileSize) ?: ""
        } ?: ""
    }

    /**
     * Takes in the number of bytes & returns human readable format with SI prefix
     * SI Units : 1000
     */
    private fun humanReadableByteCountSI(fileSizeInBytes: Long): String? {
        var fileSizeInBytes = fileSizeInBytes
        if (-1000 < fileSizeInBytes && fileSizeInBytes < 1000) {
            return "$fileSizeInBytes B"
        }

        val ci = StringCharacterIterator("kMGTPE")
        // The 999950 limit moves values that would round to 1000.0 up a prefix: 1234567 divides
        // once to 1234 and prefix M, giving 1.2 MB, and 999950 gives 1.0 MB.
        while (fileSizeInBytes <= -999950 || fileSizeInBytes >= 999950) {
            fileSizeInBytes /= 1000
            ci.next()
        }
        // The decimal separator comes from the default locale.
        return String.format(Locale.getDefault(), "%.1f %cB", (fileSizeInBytes / 1000.0), ci.current())
    }

}
