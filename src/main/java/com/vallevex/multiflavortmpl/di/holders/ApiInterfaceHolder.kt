/*
 * Holds one mutable ApiInterface reference, null until something assigns it.
 */
package com.vallevex.multiflavortmpl.di.holders

import com.vallevex.multiflavortmpl.data.remote.ApiInterface

/**
 *  Holder for [ApiInterface].
 */
class ApiInterfaceHolder {

    var apiInterface: ApiInterface? = null

}
