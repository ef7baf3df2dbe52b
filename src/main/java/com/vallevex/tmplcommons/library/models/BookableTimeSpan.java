package com.vallevex.tmplcommons.library.models;

import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * BookableTimeSpan models a daily, repeating time span, to be booked over multiple days.
 * Example:
 * <p>
 * timespan 08:00-20:00 -> booked on days [20.2., 22.2.]
 * <p>
 * BookableTimeSpan can be treated as a TimeSpan.
 * It <b>cannot</b> for example span days [20.2., 22.2.] and [23.2., 26.2.].
 */
public class BookableTimeSpan extends TimeSpan implements Serializable {

    /**
     * The possible states.
     */
    public enum State {
        AVAILABLE,
        BOOKED,
        SELECTED
    }

    // DateTime format for posting to the API.
    private String timeFormatForPosting = "yyyy-MM-dd HH:mm";

    /** The day on which this is booked. */
    private Date       day;
    /** If longer booking, is seen as a range of days from-to. If not set, will just be seen as one day.*/
    private Date[]     days;
    /**
     * Only the factory methods set this to true.
     */
    private boolean    fullDayBooking = false;

    /** The state of the booking. */
    private State      state;

    /**
     * These values also serve as indexes into days: the start is at 0 and the end at 1.
     */
    public static final int    START_DATE        = 0;
    public static final int    END_DATE          = 1;

    /** Construct a new BookableTimeSpan, or in other words, one possible booking.
     *  Remove all non-essential information (time within the day), since this refers to a single
     *  day, and a single span within this day.
     *
     *  @param  day     When is this booking. The time information is removed from the Date.
     *  @param  timeSpan    The time within the day.
     *  @param  state   The state of the booking.  */
    public BookableTimeSpan(TimeSpan timeSpan, State state, Date day)
    {
        super(timeSpan);
        setDay(removeTime(day));
        setState(state);
    }

    /** Construct a new BookableTimeSpan, or in other words, one possible booking.
     *  Remove all non-essential information (time within the day) from each of the days.
     *
     *  @param  days     When is this booking as a range announced.
     *                   The time information is removed from each Date.
     *  @param  state   The state of the booking.  */
    public BookableTimeSpan(TimeSpan timeSpan, State state, Date[] days)
    {
        super(timeSpan);
        setDays(removeTime(days));
        setState(state);
    }
    /** Construct a new full-day BookableTimeSpan.
     *
     *  If the end time is 00:00 or 23:59, it is set to 23:59 and the booking refers to the
     *  first of the given days only; otherwise the booking covers the given range of days.
     *  @param  days     When is this booking.
     *  @param  timeSpan    The time within the day.
     *  @param  state   The state of the booking.  */
    public static BookableTimeSpan newFullDayBooking(TimeSpan timeSpan, State state, Date[] days)
    {
        // Both factories change the end time of the passed TimeSpan itself. An end of 00:00 or
        // 23:59 collapses the booking to days[0] alone with end 23:59, so the end stays on the
        // start's day.
        BookableTimeSpan newBooking;
        if ( timeSpan.getEndTime().equals("00:00") || timeSpan.getEndTime().equals("23:59")) {
            timeSpan.setEndTime("23:59");
            newBooking = new BookableTimeSpan(timeSpan, state, days[0]);
        } else {
            newBooking = new BookableTimeSpan(timeSpan, state, days);
        }
        // Set after construction because both constructors leave fullDayBooking false.
        newBooking.fullDayBooking = true;
        return newBooking;
    }
    /** Construct a new full-day BookableTimeSpan for the given day.
     *
     *  If the end time is 00:00 or 23:59, it is set to 23:59.
     *  @param  day     When is this booking.
     *  @param  timeSpan    The time within the day.
     *  @param  state   The state of the booking.  */
    public static BookableTimeSpan newFullDayBooking(TimeSpan timeSpan, State state, Date day)
    {
        // The caller's TimeSpan is changed here too, before it is handed to the constructor.
        if ( timeSpan.getEndTime().equals("00:00") || timeSpan.getEndTime().equals("23:59")) {
            timeSpan.setEndTime("23:59");
        }
        BookableTimeSpan newBooking = new BookableTimeSpan(timeSpan, state, day);
        newBooking.fullDayBooking = true;
        return newBooking;
    }

    /**
     * The array constructor never sets day, so this falls back to the first of the days. With
     * neither set, it fails on null.
     */
    public Date getDay() {
        return day == null? days[0] : day;
    }

    public void setDay(Date day) {
        this.day = day;
    }
    public void setDays(Date[] days) {
        this.days = days;
    }

    public Date[] getDays() {
        return days;
    }

    public State getState() {
        return state;
    }

    public void setState(State newState) {
        this.state = newState;
    }

    public boolean isFullDayBooking() {
        return fullDayBooking;
    }

    /**
     * @param other  The other BookableTimeSpan to compare with.
     * @return       True if this and other have the same day and
     *               .equalsTime(other) returns true.
     */
    public boolean equalsDateAndTime(BookableTimeSpan other) {
        // Both days are stored without their time of day, so two bookings on the same calendar day
        // compare equal here whatever time their Dates carried.
        return getDay().equals(other.getDay()) && equalsTime(other);
    }

    /**
     * Generate a date that is formatted in {@link BookableTimeSpan#timeFormatForPosting} that the API can support.
     * The returned String will have the format {@link BookableTimeSpan#timeFormatForPosting}, and has
     * no seconds but includes hours:minutes
     *
     * @param startOrEnd : START_DATE | END_DATE
     * @return the date as posting-ready string
     */
    public String getPostableDate(int startOrEnd) {
        String time     = getStartTime();
        Date   fullDate = getDay();
        // Any value other than START_DATE or END_DATE uses the start time on getDay().
        switch(startOrEnd) {
            case START_DATE:
                // With a range of days, the start is the first element and the end the second.
                if(days!=null && days.length>1)
                    fullDate = days[0];
                break;
            case END_DATE:
                time = getEndTime();
                // With null or single-element days, the end keeps getDay(), so start and end fall
                // on the same day at different times.
                if(days!=null && days.length>1)
                    fullDate = days[1];
                break;
            default:
                if (fullDate==null) {
                    fullDate = days[START_DATE];
                }
        }
        // Example: start 08:00 on a one-day booking gives that day's midnight plus 8 hours,
        // formatted with the date, then 08:00, and no seconds.
        Date newDate = timeToDate(fullDate, time);
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormatForPosting, CommonUtils.getSystemLocale());

        return sdf.format(newDate);
    }

    /**
     * Uses the same choice of day and time as getPostableDate, returned as epoch milliseconds.
     * Midnight is the one taken in the default time zone.
     */
    public long getTimeInMillis(int startOrEnd) {
        String time     = getStartTime();
        Date   fullDate = getDay();
        switch(startOrEnd) {
            case START_DATE:
                // With a range of days, the start is the first element and the end the second.
                if(days!=null && days.length>1)
                    fullDate = days[0];
                break;
            case END_DATE:
                time = getEndTime();
                if(days!=null && days.length>1)
                    fullDate = days[1];
                break;
            default:
                if (fullDate==null) {
                    fullDate = days[START_DATE];
                }
        }
        Date newDate = timeToDate(fullDate, time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(newDate);

        return cal.getTimeInMillis();
    }

    public Date getFullDate(int startOrEnd) {
        String time     = getStartTime();
        Date   fullDate = getDay();
        switch(startOrEnd) {
            case START_DATE:
                // With a range of days, the start is the first element and the end the second.
                if(days!=null && days.length>1)
                    fullDate = days[0];
                break;
            case END_DATE:
                time = getEndTime();
                if(days!=null && days.length>1)
                    fullDate = days[1];
                break;
            default:
                if (fullDate==null) {
                    fullDate = days[START_DATE];
                }
        }
        return timeToDate(fullDate, time);
    }

    /**
     * Expects at most two days, start and end. The result has one slot per given day, so a
     * single day has no end slot.
     */
    private Date[] removeTime(Date[] days) {
        Date[] result = new Date[days.length];
        for (int i = 0; i < days.length; i++) {
            Date day = days[i];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            result[i] = calendar.getTime();
        }
        return result;
    }
    private Date removeTime(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
    /**
     * Expects time as "HH:mm": characters 0-1 are hours and 3-4 are minutes. For example, "08:30"
     * sets the clock time 08:30 on the given date, which is midnight after removeTime.
     */
    private Date timeToDate(Date date, String time) {
        int h = Integer.parseInt(time.substring(0, 2));
        int m = Integer.parseInt(time.substring(3, 5));
        // Set the clock time into the day date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
        date = calendar.getTime();

        return date;
    }
}
