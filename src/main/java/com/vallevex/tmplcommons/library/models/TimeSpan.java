/*
 * Holds a daily time window as "HH:mm" strings plus a day count, built from two strings, copied
 * from another TimeSpan, or read from a JSON object with start_time, end_time and days keys. Start
 * and end times read from JSON are parsed and re-formatted through the same pattern, which
 * normalises them, for example "8:05" to "08:05". Both comparison methods treat an end of "00:00"
 * and an end of "23:59" as the same end of day.
 */
package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeSpan implements Serializable {

    private String startTime;
    private String endTime;
    /**
     * Stays 0 unless the JSON constructor finds a days value or the copy constructor copies one;
     * the two-string constructor never sets it.
     */
    private int maxDays;

    private static final String START_DATE_KEY = "start_time";
    private static final String END_DATE_KEY = "end_time";
    private static final String DAYS_KEY = "days";

    /**
     * Each TimeSpan has its own formatter; field initialisers run before the constructor body, so
     * the JSON constructor can already use it.
     */
    private DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public TimeSpan(TimeSpan timeSpan) {
        this.setStartTime(timeSpan.getStartTime());
        this.setEndTime(timeSpan.getEndTime());
        this.setMaxDays(timeSpan.getMaxDays());
    }

    public TimeSpan(String startTime, String endTime) {
        this.setStartTime(startTime);
        this.setEndTime(endTime);
    }

    /**
     * Null or absent keys leave the matching field unset (null for times, 0 for days), and a days
     * value that is the string "null" is skipped too. A time the pattern cannot read raises
     * ParseException out of the constructor.
     */
    public TimeSpan(JSONObject timeSpan) throws JSONException, ParseException {
        if(timeSpan.has(START_DATE_KEY) && !timeSpan.isNull(START_DATE_KEY)){
            setStartTime(format.parse(timeSpan.getString(START_DATE_KEY)));
        }

        if(timeSpan.has(END_DATE_KEY) && !timeSpan.isNull(END_DATE_KEY)){
            setEndTime(format.parse(timeSpan.getString(END_DATE_KEY)));
        }

        if(timeSpan.has(DAYS_KEY) && !timeSpan.isNull(DAYS_KEY) && !timeSpan.getString(DAYS_KEY).equals("null")){
            setMaxDays(timeSpan.getInt(DAYS_KEY));
        }
    }

    /**
     * Both end times and this start time must be non-null, as equals is called on them. Ends match
     * when equal or when one is "23:59" and the other "00:00": 08:00-00:00 equals 08:00-23:59, but
     * not 09:00-00:00.
     */
    public boolean equalsTime(TimeSpan timeSpan) {
        boolean validEnd = endTime.equals(timeSpan.getEndTime()) ||
                (endTime.equals("23:59") && timeSpan.getEndTime().equals("00:00")) ||
                (endTime.equals("00:00") && timeSpan.getEndTime().equals("23:59"));

        return startTime.equals(timeSpan.getStartTime()) && validEnd;
    }

    /**
     * Normalises both ends with reformatEndTime before comparing, so "00:00" and "23:59" count as
     * the same end; otherSpan's end must be non-null.
     */
    public boolean equalsTimeSpan(TimeSpan otherSpan) {

        String thisEnd = reformatEndTime(endTime);
        String otherEnd = reformatEndTime(otherSpan.getEndTime());

        return startTime.equals(otherSpan.getStartTime()) && thisEnd.equals(otherEnd);

    }

    private String reformatEndTime(String time) {
        if(time.equals("00:00")) {
            return "23:59";
        } else {
            return time;
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(Date startTime) { this.startTime = format.format(startTime); }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTime(Date endTime) { this.endTime = format.format(endTime); }

    public int getMaxDays() {
        return maxDays;
    }

    private void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }
}
