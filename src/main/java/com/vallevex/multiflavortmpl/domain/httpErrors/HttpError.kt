/*
 * Models a failed HTTP call as one of seven closed cases, and each case is a data class that holds
 * the RetrofitException it came from. Because the class is sealed, a when over it can be checked
 * for exhaustiveness without an else branch, and two cases with equal exceptions compare equal.
 */
package com.vallevex.multiflavortmpl.domain.httpErrors

import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException

/**
 * An http error with an attached RetrofitException
 */
sealed class HttpError {

    data class ResourceForbidden(val retrofitException: RetrofitException) : HttpError()
    data class BadRequest(val retrofitException: RetrofitException) : HttpError()
    data class ResourceNotFound(val retrofitException: RetrofitException) : HttpError()
    data class InternalServerError(val retrofitException: RetrofitException) : HttpError()
    data class BadGateWay(val retrofitException: RetrofitException) : HttpError()
    data class ResourceRemoved(val retrofitException: RetrofitException) : HttpError()
    data class UnhandledException(val retrofitException: RetrofitException) : HttpError()

}
