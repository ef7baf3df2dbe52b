// Stand-in for the options { } builder of earlier android-image-cropper releases, which 4.5.0 no longer has.
package com.canhub.cropper

import android.net.Uri

fun options(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {},
): CropImageContractOptions = CropImageContractOptions(uri, CropImageOptions()).apply(builder)
