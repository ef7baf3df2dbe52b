/*
 * Pairs a required uuid with an optional nested DBRole value.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBGroups(val uuid: String,
                    val role: DBRole?)
