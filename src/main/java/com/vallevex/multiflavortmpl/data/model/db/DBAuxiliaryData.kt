/*
 * Holds the nullable flowscape record that DBCommunity.auxiliaryData points to.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBAuxiliaryData(
    val flowscape: DBFlowscape?
)
