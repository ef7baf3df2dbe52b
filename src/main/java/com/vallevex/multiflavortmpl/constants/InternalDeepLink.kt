package com.vallevex.multiflavortmpl.constants

/**
 * Builds in-app link strings by putting DOMAIN in front of each path.
 */
object InternalDeepLink {
    /**
     * Every link below starts with this scheme prefix, and each ends in a slash, so any appended
     * value follows that slash.
     */
    const val DOMAIN: String = "tmpl://"
    const val ISSUE_HISTORY: String = "${DOMAIN}issues/history/"
    const val LIBRARY_LIST_SIGN: String = "${DOMAIN}library-main-list/sign/"
    const val LEASES_UPDATED_DIALOG: String = "${DOMAIN}leases-updated-dialog/"
    const val EVENT: String = "${DOMAIN}event/"
}
