package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.vallevex.multiflavortmpl.utils.view.PictureUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * The same prefix names new temp files and selects files for deletion, so changing it leaves
 * earlier files behind. The match uses contains, so any cache file whose name includes it is
 * removed.
 */
private const val CACHED_IMAGE_PREFIX = "tmpl_temp_image"
val videoFileExtensions = arrayOf("webm", "mp4", "m4v", "mpeg", "mov", "3gp", "mkv")

/**
 * Creates a MultipartBody.Part from a File
 *
 * @param contentType the content type
 * @param parameterName the parameter name
 *
 * @return the created MultipartBody.Part
 */
fun File?.createMultiPart(contentType: String, parameterName: String): MultipartBody.Part? {
    // A null file gives a null part instead of throwing.
    return this?.let {
        // A malformed content type gives a null media type, and the body is then sent without one.
        val type = contentType.toMediaTypeOrNull()
        MultipartBody.Part.createFormData(parameterName, it.name, it.asRequestBody(type))
    }
}

/**
 * Compress image for an activity
 *
 * @param activity the activity
 * @param path the image path
 *
 * @return compressed image path from the cache dir
 */
suspend fun compressImageFile(
    activity: Activity, path: String?, shouldDeleteCachedFiles: Boolean = true
) = withContext(Dispatchers.IO) {
    // Null or blank paths return "", the same value saveFile returns on failure, so callers have
    // one check for both cases.
    if (path.isNullOrBlank()) {
        return@withContext ""
    }

    val bitmap = PictureUtils.getScaledBitmap(path, activity)
    saveFile(PictureUtils.setImageToPortrait(path, bitmap), activity, shouldDeleteCachedFiles)
}

/**
 * Compress image for the application
 *
 * @param application the app context
 * @param path the image path
 *
 * @return compressed image path from the cache dir
 */
suspend fun compressImageFile(
    application: Application, windowWidth: Int, windowHeight: Int, path: String?,
    shouldDeleteCachedFiles: Boolean = true
) = withContext(Dispatchers.IO) {
    if (path.isNullOrBlank()) {
        return@withContext ""
    }

    val bitmap = PictureUtils.getScaledBitmap(path, windowWidth, windowHeight)
    saveFile(PictureUtils.setImageToPortrait(path, bitmap), application, shouldDeleteCachedFiles)
}

/**
 * Save image as file in the context cache dir
 *
 * @param bitmap the bitmap
 * @param context the context
 *
 * @return the saved file path
 */
fun saveFile(
    bitmap: Bitmap, context: Context, shouldDeleteCachedFiles: Boolean = true
): String {
    return try {
        val bytes = ByteArrayOutputStream()

        // The image is always written as JPEG at quality 90, whatever the source format, and is
        // encoded in memory before any file is touched.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        // Old files are deleted before the new one is created, so the new file survives. Paths
        // returned by earlier calls stop working.
        if (shouldDeleteCachedFiles) {
            deleteCachedFiles(context)
        }

        // createTempFile adds a unique part between the prefix and ".jpg", so repeated saves never
        // overwrite each other.
        val file = File.createTempFile(CACHED_IMAGE_PREFIX, ".jpg", context.cacheDir)
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(bytes.toByteArray())
        fileOutputStream.close()

        return file.path

    } catch (e: Exception) {
        // Any failure is logged and turned into "", so callers never see the exception.
        Timber.e(e)

        ""
    }
}

/**
 * Deletes cached temp image files
 *
 * @param context the context
 */
fun deleteCachedFiles(context: Context) {
    val cacheDir = context.cacheDir

    if (!cacheDir.isDirectory) {
        return
    }

    // listFiles returns null on an I/O error, and then nothing is deleted.
    cacheDir.listFiles()?.forEach { file ->
        if (file.name.contains(CACHED_IMAGE_PREFIX)) {
            val deleted = file.delete()

            Timber.d("Temp file $file deleted: $deleted")
        }
    }
}
