package com.vallevex.tmplcommons.library.testhelpers;

import java.util.Calendar;

/**
 * Reads the current time from Calendar, in milliseconds since the epoch.
 */
public class TestingUtilities implements TestingUtility{


    /**
     * The implementation of this should return milliseconds
     */
    @Override
    public long getTimeInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }
}
