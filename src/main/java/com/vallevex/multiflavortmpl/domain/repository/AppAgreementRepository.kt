package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Agreement
import com.vallevex.multiflavortmpl.domain.entities.Agreements

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * getAgreement returns a Single, so a missing result arrives as an error. postAgreement returns a
 * Maybe and may complete with no Agreement.
 */
interface AppAgreementRepository {
    /**
     * For a given url, this function retrieves a list of agreements
     * @param url The url required for retrieve action
     * @return [Agreements] Successful load metadata
     */
    fun getAgreement(url: String): Single<Agreements>

    /**
     * For a given url, this function posts the user's answer to an agreement
     * @param url The url required for post action
     * @param agreement value to post back to the server telling if the current user agrees/disagrees with the agreement
     * @return [Agreement] Successful load metadata
     */
    fun postAgreement(
        url: String,
        agreement: String
    ): Maybe<Agreement>


}
