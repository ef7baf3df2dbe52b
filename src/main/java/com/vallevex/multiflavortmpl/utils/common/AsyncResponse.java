/*
 * Callbacks for a download's start, its progress, and its finish with a result and an error flag.
 */
package com.vallevex.multiflavortmpl.utils.common;

public interface AsyncResponse {
    void processFinished(AsyncClientCallable output, boolean error);
    void downloadStarted();
    void progressUpdated(int progress);
}
