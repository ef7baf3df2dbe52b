/*
 * Callback that CommonUtils.delay runs once the delay has elapsed.
 */
package com.vallevex.multiflavortmpl.utils.common;

public interface DelayCallback {
    void afterDelay();
}
