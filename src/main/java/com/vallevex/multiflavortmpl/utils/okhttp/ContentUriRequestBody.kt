/*
 * OkHttp request body that streams the bytes behind a content URI through a ContentResolver,
 * taking its media type from the resolver's type for that URI.
 */
package com.vallevex.multiflavortmpl.utils.okhttp

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ContentUriRequestBody(private val contentResolver: ContentResolver, private val contentUri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = contentResolver.getType(contentUri)?.toMediaTypeOrNull()
    override fun writeTo(sink: BufferedSink) {
        val input = contentResolver.openInputStream(contentUri)
        // The stream is reopened on each writeTo call and closed by use after copying; a null
        // stream becomes an IOException.
        input?.source()?.use(sink::writeAll) ?: throw IOException("Couldn't open content URI for reading")
    }
}
