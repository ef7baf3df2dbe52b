package com.selviren.mobile.sdk.hybrid

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.util.ComponentDelegate

/**
 * Matches urls against the blacklisted url patterns from the configuration.
 */
internal class UrlBlacklistFilter(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    /**
     * This function checks if the given url is blacklisted or not.
     * It compares the url string with each url from the blacklist as regex and checks for a match.
     * By default the blacklist is read from the config feature toggles.
     * @param url the url to check
     * @return boolean value to tell if the url is blacklisted or not
     */
    fun isBlacklisted(
        url: String,
        blacklist: ArrayList<String>? = configManager?.getConfigFile()?.configuration?.featureToggles?.blacklistUrls
    ): Boolean {
        // A null or empty blacklist lets every url through without compiling any pattern.
        if (blacklist.isNullOrEmpty()) return false

        return blacklist.any { blacklistedUrl ->
            try {
                val pattern = escapeRegex(blacklistedUrl).replace("*", ".*")
                val regex = Regex(pattern, RegexOption.IGNORE_CASE)
                // matches() needs the whole url to match, so a pattern without a star must equal
                // the url, ignoring case.
                regex.matches(url)
            } catch (e: Throwable) {
                // A pattern that fails to compile or match counts as no match, and the remaining
                // patterns are still checked.
                false
            }
        }
    }

    /**
     * This function is to escape the regex characters from string
     * @param string to escape
     * @return escaped string
     */
    private fun escapeRegex(string: String): String {
        val specialChars = listOf("\\", ".", "+", "?", "^", "$", "(", ")", "[", "]", "{", "}", "|")
        var escapedString = string
        for (char in specialChars) {
            // The backslash comes first in the list, so backslashes added for later characters are
            // not escaped again. For example, "a.b" becomes "a\.b".
            escapedString = escapedString.replace(char, "\\$char")
        }
        return escapedString
    }
}
