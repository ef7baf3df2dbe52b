/*
 * Interface with a single method returning a time in milliseconds.
 */
package com.vallevex.tmplcommons.library.testhelpers;

public interface TestingUtility {

    long getTimeInMillis();
}
