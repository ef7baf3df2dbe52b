/*
 * A floor entry listed inside DBBuilding, with a nullable id and name.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBFloors(
    val id: String?,
    val name: String?
)
