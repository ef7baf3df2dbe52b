/*
 * Parcelable pair of a document id and a string-keyed map of signing URLs.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Scrive(
    val documentId: String,
    val signingUrls: HashMap<String, String>
) : Parcelable
