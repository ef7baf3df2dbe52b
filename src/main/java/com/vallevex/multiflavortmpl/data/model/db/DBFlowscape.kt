/*
 * Holds an optional token, an optional domain and an optional list of buildings.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBFlowscape(val token: String?,
                        val domain : String?,
                        val buildings: List<DBBuilding>?)
