/*
 * A building record whose id, name and DBFloors list may all be null.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBBuilding(
    val id: String?,
    val name: String?,
    val floors: List<DBFloors>?
)
