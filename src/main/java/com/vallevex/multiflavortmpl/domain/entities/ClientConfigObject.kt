/*
 * Holds one process-wide ClientConfiguration, null until set assigns one.
 */
package com.vallevex.multiflavortmpl.domain.entities

object ClientConfigObject {

    var clientConf: ClientConfiguration? = null

    fun set(clientConf: ClientConfiguration?) {
        this.clientConf = clientConf
    }

}
