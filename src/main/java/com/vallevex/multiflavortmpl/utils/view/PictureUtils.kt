/*
 * Decodes image files into bitmaps small enough for a target size or for the screen, and turns
 * them upright from their EXIF orientation. The Activity overload reads the display size and
 * passes it to the sized decode. setImageToPortrait is a separate step that callers apply to a
 * decoded bitmap.
 */
package com.vallevex.multiflavortmpl.utils.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

/**
 * Loads pictures from files scaled down to a size and turned upright by their EXIF orientation.
 */
object PictureUtils {

    /**
     * Decodes the file at path, scaled down by a power of two until it fits destWidth x destHeight.
     * Throws IllegalArgumentException when the file is no decodable picture.
     */
    @JvmStatic
    fun getScaledBitmap(path: String, destWidth: Int, destHeight: Int): Bitmap {
        // The first pass reads only the width and height into bounds and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var inSampleSize = 1
        // A target of zero or less leaves inSampleSize at 1, so the file is decoded at full size.
        if (destWidth > 0 && destHeight > 0) {
            // Doubles the sample while halving once more would still keep either side at or above
            // the target. For example, a 4000 x 3000 file with a 1080 x 1920 target stops at 2 and
            // decodes to 2000 x 1500, because 4000/4 = 1000 and 3000/4 = 750 are both below the
            // target.
            while (bounds.outWidth / (inSampleSize * 2) >= destWidth || bounds.outHeight / (inSampleSize * 2) >= destHeight) {
                inSampleSize *= 2
            }
        }
        // The second pass decodes the pixels with that power-of-two sample; a null result means
        // the file could not be decoded.
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { this.inSampleSize = inSampleSize })
            ?: throw IllegalArgumentException("No decodable picture at $path")
    }

    /**
     * Decodes the file at path, scaled to the size of the activity's screen.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScaledBitmap(path: String, activity: Activity): Bitmap {
        val size = Point()
        // Fills size with the display's width and height in pixels.
        activity.windowManager.defaultDisplay.getSize(size)
        return getScaledBitmap(path, size.x, size.y)
    }

    /**
     * Rotates bitmap as the EXIF orientation of the file at path says, so it shows upright.
     */
    @JvmStatic
    fun setImageToPortrait(path: String, bitmap: Bitmap): Bitmap {
        // A file whose EXIF data cannot be read is treated as upright.
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        // Only the three plain rotations are handled. Any other orientation, including the
        // mirrored ones, returns the same bitmap.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // Creates a new, filtered bitmap; 90 and 270 degrees swap the sides, so 2000 x 1500
        // becomes 1500 x 2000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
