package com.vallevex.tmplcommons.library.utils;

import android.content.Context;

import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.testhelpers.TestingUtilities;
import com.vallevex.tmplcommons.library.testhelpers.TestingUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;

import timber.log.Timber;

/**
 * Utility-class for formatting, calculating and manipulating dates.
 */
public class DateUtils {
    /**
     * Number of milliseconds in one second.
     */
    private static final int SECOND_MILLIS = 1000;

    /**
     * Number of milliseconds in one minute.
     */
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);

    /**
     * Number of milliseconds in one hour.
     */
    private static final long ONE_HOUR_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);

    /**
     * Number of milliseconds in one Day
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    /**
     * Number of milliseconds in one week.
     */
    private static final long ONE_WEEK_MILLIS = TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);

    /**
     * Number of milliseconds in one month.
     */
    private static final long ONE_MONTH_MILLIS = TimeUnit.DAYS.toMillis(30);

    /**
     * Number of milliseconds in one year.
     */
    private static final long ONE_YEAR_MILLIS = TimeUnit.DAYS.toMillis(365);

    /**
     * Standard format for dates including both date and time.
     *
     * @deprecated Use {@link #STANDARD_DATE_TIME_FORMAT} instead
     */
    @Deprecated
    public static String STANDARD_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssZ";

    /**
     * Standard format for timezone dates including both date and time.
     */
    public static String TZ_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Standard format for dates including both date and time.
     */
    public static String STANDARD_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ssZ";

    /**
     * Standard format for dates including date and time.
     */
    public static String ALT_STANDARD_DATE_TIME_FORMAT = "yyyy-MM-dd, HH:mm";

    /**
     * Medium format for dates including both date and time.
     */
    public static String MEDIUM_DATE_TIME_FORMAT = "dd MMM y HH:mm";

    /**
     * Medium format for dates including just date.
     */
    public static String MEDIUM_DATE_FORMAT = "dd MMM y";

    /**
     * Short format for dates including just date.
     */
    public static String SHORT_DATE_FORMAT = "yyyy-MM-dd";

    private static TestingUtility sTestingUtil = new TestingUtilities();

    /**
     * Replaces the clock source for every later call. Only getTimeInMillis() and getTimeAgoShort
     * read it, and all other methods use Calendar or the system clock directly.
     */
    public static void load(TestingUtility testingUtil) {
        sTestingUtil = testingUtil;
    }

    public static long getTimeInMillis() {
        return sTestingUtil.getTimeInMillis();
    }

    private static boolean isLeapYear() {
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        return ((year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0)));
    }

    /**
     * Returns the number of days in the given month.
     *
     * @param year  year
     * @param month month
     * @return number of days in month
     */
    public static int daysInMonth(final int year, final int month) {
        final Calendar c = Calendar.getInstance();
        // month is 0-based. Day 1 is valid in every month, so no rollover occurs before the
        // maximum is read. Example: daysInMonth(2024, Calendar.FEBRUARY) returns 29.
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DATE);
    }

    public static int getYear(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static int getMonth(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // 0-based, so January is 0.
        return c.get(Calendar.MONTH);
    }

    public static int getDay(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Fetch the current date.
     *
     * @return the day
     */
    public static int getDayOfMonth() {
        final Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek() {
        final Calendar c = Calendar.getInstance();
        // Calendar numbering, where Sunday is 1 and Saturday is 7.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Fetch the day of month from a provided unix timestamp.
     *
     * @param timeStamp timestamp
     * @return the day
     */
    public static int getDayOfMonth(String timeStamp) {
        try {
            final Calendar c = Calendar.getInstance();
            // The timestamp is in seconds. Long.valueOf also throws NumberFormatException for
            // null, so null input falls back to the current day as well.
            long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;
            c.setTime(new Date(timeInMillis));
            return c.get(Calendar.DAY_OF_MONTH);
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", timeStamp);
            return getDayOfMonth();
        }
    }

    /**
     * Fetch the current hour of day.
     *
     * @return the hour of day
     */
    public static int getHour() {
        final Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Fetch the hour of day from a provided unix timestamp.
     *
     * @param timeStamp timestamp
     * @return the hour of day
     */
    public static int getHour(String timeStamp) {
        try {
            final Calendar c = Calendar.getInstance();
            // Same seconds input and current-hour fallback as getDayOfMonth(String).
            long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;
            c.setTime(new Date(timeInMillis));
            return c.get(Calendar.HOUR_OF_DAY);
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", timeStamp);
            return getHour();
        }
    }

    /**
     * Attempt to parse a date string, with a provided format.
     *
     * @param dateTernary dateTernary to parse
     * @param dateFormat  date representation
     * @return the hour of day
     * @throws ParseException the parsing exception
     */
    public static int getHour(final String dateTernary, final String dateFormat)
        throws ParseException {
        // Null inputs are rejected before parsing. A parse failure is rethrown with error offset
        // -1.
        if ((dateTernary == null) || (dateFormat == null)) {
            throw new IllegalArgumentException("Date and Pattern must not be null");
        }
        final Calendar date = GregorianCalendar.getInstance();
        Date dateNew;
        try {
            dateNew = org.apache.commons.lang3.time.DateUtils.parseDate(dateTernary, dateFormat);
            date.setTime(dateNew);
            return date.get(Calendar.HOUR_OF_DAY);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new ParseException("Unable to parse the date: " + dateTernary, -1);
        }
    }

    /**
     * Fetch the current minute.
     *
     * @return the minute
     */
    public static int getMinute() {
        final Calendar c = Calendar.getInstance();
        return c.get(Calendar.MINUTE);
    }

    /**
     * Fetch the minute from a provided unix timestamp.
     *
     * @param timeStamp timestamp
     * @return the minute
     */
    public static int getMinute(String timeStamp) {
        try {
            final Calendar c = Calendar.getInstance();
            long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;
            c.setTime(new Date(timeInMillis));
            return c.get(Calendar.MINUTE);
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", timeStamp);
            return getMinute();
        }
    }

    /**
     * Fetch the current month.
     *
     * @return the month
     */
    public static int getMonth() {
        final Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    /**
     * Fetch the month of day from a provided unix timestamp.
     *
     * @param timeStamp timestamp
     * @return the month
     */
    public static int getMonth(String timeStamp) {
        try {
            final Calendar c = Calendar.getInstance();
            // Returns a 0-based month, so January is 0.
            long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;
            c.setTime(new Date(timeInMillis));
            return c.get(Calendar.MONTH);
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", timeStamp);
            return getMonth();
        }
    }

    /**
     * Fetch the current year.
     *
     * @return the year
     */
    public static int getYear() {
        final Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * Fetch the year of day from a provided unix timestamp.
     *
     * @param timeStamp timestamp
     * @return the year
     */
    public static int getYear(String timeStamp) {
        try {
            final Calendar c = Calendar.getInstance();
            long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;
            c.setTime(new Date(timeInMillis));
            return c.get(Calendar.YEAR);
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", timeStamp);
            return getYear();
        }
    }

    /**
     * Combines a date and time into a date.
     *
     * @param date the date to use
     * @param time the time to use
     * @return the combined date
     */
    public static Date dateTime(final Date date, final Date time) {

        final Calendar cd = Calendar.getInstance();
        cd.setTime(date);

        final Calendar ct = Calendar.getInstance();
        ct.setTime(time);

        Calendar dt = Calendar.getInstance();

        // The calendar starts at the current moment, so seconds and milliseconds come from now,
        // not from either argument. Date parts come from date, and hour and minute from time. Both
        // are read in the default zone.
        dt.set(Calendar.DAY_OF_MONTH, cd.get(Calendar.DAY_OF_MONTH));
        dt.set(Calendar.MONTH, cd.get(Calendar.MONTH));
        dt.set(Calendar.YEAR, cd.get(Calendar.YEAR));
        dt.set(Calendar.HOUR_OF_DAY, ct.get(Calendar.HOUR_OF_DAY));
        dt.set(Calendar.MINUTE, ct.get(Calendar.MINUTE));

        return dt.getTime();
    }

    /**
     * Converts a date-string into a unix timestamp.
     *
     * @param dateText the date text
     * @return unix timestamp
     */
    public static long dateStringToTimestamp(final String dateText) {

        final Calendar c = Calendar.getInstance();

        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ",
                CommonUtils.getSystemLocale()).parse(dateText));

        } catch (ParseException e) {
            Timber.e(e, "date: %s", dateText);
        }
        // On a parse failure c still holds the moment it was created, so the current time is
        // returned instead of an error value.
        return c.getTimeInMillis();
    }

    /**
     * Gets the time in milliseconds.
     *
     * @param day   the day
     * @param month the month
     * @param year  the year
     * @return the time in millis
     */
    public static long getTimeInMillis(final int day, final int month, final int year) {

        Calendar c = Calendar.getInstance();
        // Only the date is set, so hour, minute, second and millisecond keep the current time of
        // day. month is 0-based.
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    /**
     * This method is used to know if the current date has passed the provided string date in milliseconds
     *
     * @param dateStr the date to check
     * @return true if the time has passed
     */
    public static boolean timeHasPassed(final String dateStr) {

        // Minute precision in the system locale. A blank or unparseable string returns false, as
        // if the time had not passed.
        final Date date1 = DateUtils.stringToDate(dateStr, "yyyy-MM-dd HH:mm",
            CommonUtils.getSystemLocale());

        if (date1 == null) {
            return false;
        }
        final Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);

        final Calendar c2 = Calendar.getInstance();
        final long delta = c2.getTimeInMillis() - c1.getTimeInMillis();

        // Strictly greater, so a date equal to the current millisecond has not passed.
        return delta > 0;
    }

    /**
     * Converts a date-string into a time ago string.
     *
     * @param date    the date to parse
     * @param context application context
     * @return a string in value and type ago
     */
    public static String getTimeAgo(final String date, final Context context) {

        Date ogDate = null;

        final String[] pattern = new String[] { "yyyy-MM-dd HH:mm:ssZ" };

        try {
            // Only one form is accepted, for example "2024-01-15 10:00:00+0100". Anything else
            // returns an empty string.
            ogDate = org.apache.commons.lang3.time.DateUtils.parseDate(date, CommonUtils.getSystemLocale(), pattern);

        } catch (ParseException | NullPointerException e) {
            Timber.e(e, "date: %s", date);
        }

        if (ogDate == null) {
            return "";
        }

        return getTimeAgo(ogDate, context);
    }

    /**
     * Converts a date-string into a time ago short string e.g. 1w or 2y.
     *
     * @param date    the date to parse
     * @param context application context
     * @return a string in value and type ago
     */
    public static String getTimeAgoShort(final Context context, final String date, final Locale locale) {

        Date ogDate = null;

        try {
            // locale governs parsing only. The pattern is the same as in getTimeAgo.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", locale);
            ogDate = sdf.parse(date);

        } catch (ParseException | NullPointerException e) {
            Timber.e(e, "date: %s", date);
        }

        if (ogDate == null) {
            return "";
        }

        return getTimeAgoShort(ogDate, context);
    }

    /**
     * Converts a date-string into a time ago string.
     *
     * @param date    the date to parse
     * @param context application context
     * @return a string in value and type ago
     */
    private static String getTimeAgo(final Date date, final Context context) {

        /*
         * Determine the current time and a time-time to diff to.
         */
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Uses the device clock, not the injectable one, so load() has no effect here. A future
        // date gives a negative diff and lands in "just now". A month counts as 30 days and a year
        // as 365 days.
        final Calendar nowCal = Calendar.getInstance();

        final long now = nowCal.getTimeInMillis();
        final long then = c.getTimeInMillis();

        // Calculate the time difference
        final long diff = now - then;

        /*
         * Less than a minute ago
         */
        if (diff < ONE_MINUTE_MILLIS) {
            return context.getString(R.string.tmpl_commons_just_now);
        }

        /*
         * Between 1 and 2 minutes ago
         */
        if (diff < (2 * ONE_MINUTE_MILLIS)) {
            return context.getString(R.string.tmpl_commons_minute_ago);
        }

        /*
         * More than 2 minutes ago in whole minutes
         */
        if (diff < ONE_HOUR_MILLIS) {
            return diff / ONE_MINUTE_MILLIS + " " + context.getString(R.string.tmpl_commons_minutes_ago);
        }

        /*
         * Between 1 and 2 hours ago
         */
        if ((diff >= ONE_HOUR_MILLIS) && (diff < (2 * ONE_HOUR_MILLIS))) {
            return context.getString(R.string.tmpl_commons_hour_ago);
        }

        /*
         * More than 60 minutes ago but less than 1 day
         */
        if ((diff > ONE_HOUR_MILLIS) && (diff <= ONE_DAY_MILLIS)) {
            return diff / ONE_HOUR_MILLIS + " " + context.getString(R.string.tmpl_commons_hours_ago);
        }

        /*
         * Between 1 and 2 Days ago
         */
        if ((diff > ONE_DAY_MILLIS) && (diff < (2 * ONE_DAY_MILLIS))) {
            return context.getString(R.string.tmpl_commons_yesterday);
        }

        /*
         * More than 2 days ago in whole days
         * More than 1 day ago but less than 1 week
         */
        if ((diff >= (2 * ONE_DAY_MILLIS)) && (diff <= ONE_WEEK_MILLIS)) {
            return context.getString(R.string.tmpl_commons_days_ago, String.valueOf(diff / ONE_DAY_MILLIS));
        }

        /*
         * Between 1 and 2 weeks ago
         */
        if ((diff > ONE_WEEK_MILLIS) && (diff < (2 * ONE_WEEK_MILLIS))) {
            return context.getString(R.string.tmpl_commons_week_ago);
        }

        /*
         * Over one week ago
         */
        if ((diff > ONE_WEEK_MILLIS) && (diff < ONE_MONTH_MILLIS)) {

            return context.getString(R.string.tmpl_commons_weeks_ago, String.valueOf(diff / ONE_WEEK_MILLIS));
        }

        /*
         * Between 1 and 2 months ago
         */
        if ((diff >= ONE_MONTH_MILLIS) && (diff < (2 * ONE_MONTH_MILLIS))) {
            return context.getString(R.string.tmpl_commons_month_ago);
        }

        /*
         * More than 1 month ago
         */
        if ((diff > ONE_MONTH_MILLIS) && (diff < ONE_YEAR_MILLIS)) {

            return context.getString(R.string.tmpl_commons_months_ago, String.valueOf(diff / ONE_MONTH_MILLIS));
        }

        /*
         * Between 1 and 2 years ago
         */
        if ((diff >= ONE_YEAR_MILLIS) && (diff < (2 * ONE_YEAR_MILLIS))) {
            return context.getString(R.string.tmpl_commons_year_ago);
        }

        return context.getString(R.string.tmpl_commons_over_year_ago);
    }

    /**
     * Converts a date-string into a time ago short string e.g. 1w or 2y.
     *
     * @param date    the date to parse
     * @param context application context
     * @return a string in value and type ago
     */
    private static String getTimeAgoShort(final Date date, final Context context) {

        /*
         * Determine the current time and a time-time to diff to.
         */
        final long now = getTimeInMillis();

        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        final long then = c.getTimeInMillis();

        // Calculate the time difference
        final long diff = now - then;

        /*
         * Less than a minute ago
         */
        if (diff < ONE_MINUTE_MILLIS) {
            return context.getString(R.string.tmpl_commons_now);

            /*
             * Between 1 and 2 minutes ago
             */
        } else if (diff < (2 * ONE_MINUTE_MILLIS)) {
            return diff / ONE_MINUTE_MILLIS + " " + context.getString(R.string.tmpl_commons_min);

            /*
             * More than 2 minutes ago in whole minutes
             */
        } else if (diff < ONE_HOUR_MILLIS) {
            return diff / ONE_MINUTE_MILLIS + " " + context.getString(R.string.tmpl_commons_min);

            /*
             * Between 1 and 2 hours ago
             */
        } else if ((diff >= ONE_HOUR_MILLIS) && (diff < (2 * ONE_HOUR_MILLIS))) {
            return diff / ONE_HOUR_MILLIS + " " + context.getString(R.string.tmpl_commons_h);

            /*
             * More than 60 minutes ago but less than 1 day
             */
        } else if ((diff > ONE_HOUR_MILLIS) && (diff <= ONE_DAY_MILLIS)) {
            return diff / ONE_HOUR_MILLIS + " " + context.getString(R.string.tmpl_commons_h);

            /*
             * Between 1 and 2 Days ago
             */
        } else if ((diff > ONE_DAY_MILLIS) && (diff < (2 * ONE_DAY_MILLIS))) {
            return diff / ONE_DAY_MILLIS + " " + context.getString(R.string.tmpl_commons_d);

            /*
             * More than 2 days ago in whole days
             * More than 1 day ago but less than 1 week
             */
        } else if ((diff >= (2 * ONE_DAY_MILLIS)) && (diff <= ONE_WEEK_MILLIS)) {
            return diff / ONE_DAY_MILLIS + " " + context.getString(R.string.tmpl_commons_d);

            /*
             * Between 1 and 2 weeks ago
             */
        } else if ((diff > ONE_WEEK_MILLIS) && (diff < (2 * ONE_WEEK_MILLIS))) {
            return diff / ONE_WEEK_MILLIS + " " + context.getString(R.string.tmpl_commons_w);

            /*
             * Over one week ago
             */
        } else if ((diff > ONE_WEEK_MILLIS) && (diff < ONE_MONTH_MILLIS)) {
            return diff / ONE_WEEK_MILLIS + " " + context.getString(R.string.tmpl_commons_w);

            /*
             * Between 1 and 2 months ago
             */
        } else if ((diff >= ONE_MONTH_MILLIS) && (diff < (2 * ONE_MONTH_MILLIS))) {
            return diff / ONE_MONTH_MILLIS + " " + context.getString(R.string.tmpl_commons_mon);

            /*
             * More than 1 month ago
             */
        } else if ((diff > ONE_MONTH_MILLIS) && (diff < ONE_YEAR_MILLIS)) {
            return diff / ONE_MONTH_MILLIS + " " + context.getString(R.string.tmpl_commons_mon);

            /*
             * One year or more ago
             */
        } else {
            return diff / ONE_YEAR_MILLIS + " " + context.getString(R.string.tmpl_commons_y);
        }
    }

    /**
     * Get medium date instance {@link DateFormat} without years e.g. 03 jan.
     *
     * @return {@link DateFormat}
     */
    public static DateFormat getMediumDateInstanceWithoutYears() {
        SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.MEDIUM,
            CommonUtils.getSystemLocale());
        String pattern = format.toPattern();
        // Removes the year letters together with the separators and quoted literals on either side
        // of them. Example: "MMM d, y" becomes "MMM d". Separators between day and month are kept.
        String correctPattern = pattern.replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*", "");
        format.applyPattern(correctPattern);
        return format;
    }

    /**
     * Formats a unix timestamp as a date string, optionally including the time.
     *
     * @param unixSeconds the unixSeconds
     * @param includeHour whether the time is included
     */
    public static String getDate(String unixSeconds, boolean includeHour) {
        try {
            if (unixSeconds == null || unixSeconds.isEmpty()) {
                return "";
            }

            // Values shorter than 13 characters are taken as seconds and padded to milliseconds,
            // for example "1700000000" becomes "1700000000000". Values of 13 characters or more
            // are already taken as milliseconds.
            if (unixSeconds.length() < 13) {
                unixSeconds = unixSeconds + "000";
            }

            long unixMillis = Long.parseLong(unixSeconds);

            String dateFormat = "yyyy-MM-dd";

            if (includeHour) {
                dateFormat = "yyyy-MM-dd @ HH:mm";
            }

            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            sdf.setTimeZone(TimeZone.getDefault());

            // Uses the default locale and the device zone.
            return sdf.format(new Date(unixMillis));
        } catch (NumberFormatException e) {
            Timber.d(e, "Cannot parse date: %s", unixSeconds);
            return "";
        }
    }

    /**
     * Formats a unix timestamp as a time string (HH:mm).
     *
     * @param unixSeconds the unixSeconds
     */
    public static String getDateHour(String unixSeconds) {
        try {
            if (unixSeconds == null || unixSeconds.isEmpty()) {
                return "";
            }

            // Same seconds-versus-milliseconds rule as getDate: fewer than 13 characters gets
            // "000" appended.
            if (unixSeconds.length() < 13) {
                unixSeconds = unixSeconds + "000";
            }

            long unixMillis = Long.parseLong(unixSeconds);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            return sdf.format(new Date(unixMillis));

        } catch (NumberFormatException e) {
            Timber.e(e, "date: %s", unixSeconds);
            return "";
        }
    }

    /**
     * Parses string date to epoch milliseconds with the format: "yyyy-MM-dd".
     * This method uses the era UTC.
     *
     * @param dateInString the date in string that should be parsed to epoch milliseconds.
     * @return Returns 0 if no parse could be done.
     */
    public static long convertDate(final String dateInString) {
        // "yyyy-MM-dd" is tried first and "dd-MM-yyyy" second, both at UTC midnight. For example
        // "2024-01-15" gives 1705276800000. Blank input returns 0.
        try {
            if (dateInString == null || dateInString.isEmpty()) {
                return 0;
            }

            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            return sdf.parse(dateInString).getTime();
        } catch (final ParseException e) {
            Timber.e(e, "Cannot convert date, try other format!: %s", dateInString);

            try {
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                return sdf.parse(dateInString).getTime();
            } catch (final ParseException e1) {
                Timber.e(e, "Cannot convert date, try other format!: %s", dateInString);
            }
        }

        return 0;
    }

    /**
     * Parses string date to epoch milliseconds with a given date format.
     *
     * @param dateFormat   the date format.
     * @param dateInString the date in string that should be parsed to epoch milliseconds.
     * @param timeZone     the timezone to use for the date.
     * @return Returns 0 if no parse could be done.
     */
    public static long convertDate(final String dateFormat, final String dateInString, final String timeZone) {
        try {
            if (dateInString == null || dateInString.isEmpty()) {
                return 0;
            }

            final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            // The string "default" selects the device zone. Any other value is passed to
            // TimeZone.getTimeZone, which gives GMT for IDs it does not know.
            if (timeZone != null && timeZone.equals("default")) {
                sdf.setTimeZone(TimeZone.getDefault());
            } else {
                sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
            }

            return sdf.parse(dateInString).getTime();
        } catch (final ParseException e) {
            Timber.e(e, "Cannot convert date, try other format!: %s", dateInString);
        }

        return 0;
    }

    /**
     * Parses string date to epoch milliseconds with a given date format.
     * This method uses the era UTC.
     *
     * @param dateFormat   the date format.
     * @param dateInString the date in string that should be parsed to epoch milliseconds.
     * @return Returns 0 if no parse could be done.
     */
    public static long convertDate(final String dateFormat, final String dateInString) {
        // A UTC variant of the three-argument overload. Blank input or a failed parse returns 0.
        return convertDate(dateFormat, dateInString, "UTC");
    }

    /**
     * Builds epoch milliseconds for the provided time of day, with year, month and day set to 0.
     *
     * @param hours    the hours to set at the new date.
     * @param minutes  the minutes to set at the new date.
     * @return Returns milliseconds since January 1, 1970, 00:00:00 GMT represented by this Date object.
     */
    public static long convertTime(final int hours, final int minutes) {
        final Calendar calendar = Calendar.getInstance();

        calendar.setTimeZone(TimeZone.getDefault());
        // The date part is set to the same fixed values on every call, so only the time of day
        // varies. A lenient DATE of 0 rolls back to the last day of the previous month. Two
        // results compare by time of day only, and the values themselves lie far before the epoch.
        calendar.set(Calendar.YEAR, 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime().getTime();
    }

    /**
     * Builds epoch milliseconds for the provided date at midnight.
     *
     * @param year    the year to set at the new date.
     * @param month   the month to set at the new date.
     * @param day     the day to set at the new date.
     * @return Returns milliseconds since January 1, 1970, 00:00:00 GMT represented by this Date object.
     */
    public static long convertDate(final int year, final int month, final int day) {
        final Calendar calendar = Calendar.getInstance();

        // Midnight in the default zone. month is 0-based, so convertDate(2024, 0, 15) is local
        // midnight on 15 January 2024.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime().getTime();
    }

    /**
     * Parses string time and string dateInString to epoch milliseconds.
     *
     * @param dateInString the dateInString.
     * @param timeInString the timeInString.
     * @return Returns milliseconds since January 1, 1970, 00:00:00 GMT represented by this Date object.
     */
    public static long convertTime(final String dateInString, final String timeInString) {
        try {
            // Both parts must be non-blank, otherwise 0 is returned.
            if (timeInString != null && !timeInString.isEmpty() && dateInString != null && !dateInString.isEmpty()) {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                sdf.setTimeZone(TimeZone.getDefault());

                // The parts are joined as "yyyy-MM-dd HH:mm" in the device zone, for example
                // "2024-01-15" and "09:30".
                return sdf.parse(dateInString + " " + timeInString).getTime();
            }
        } catch (final ParseException e) {
            Timber.e(e, "Cannot convert date, try other format!: %s", dateInString);
        }

        return 0;
    }

    /**
     * Formats the current date with the format: yyy-MM-dd.
     *
     * @return the current date in a string representation.
     */
    public static String getCurrentDate() {
        return getCurrentDate("yyy-MM-dd");
    }

    /**
     * Formats the current date with a given format.
     *
     * @param format the date format.
     * @return the current date in a string representation.
     */
    public static String getCurrentDate(final String format) {
        return new SimpleDateFormat(format).format(System.currentTimeMillis());
    }

    /**
     * Retrieves the week day for a provided date.
     *
     * @param dateInString the date in a string representation to convert to weekday.
     * @param language     the language to use.
     * @return the week day representation for the provided date.
     */
    public static String getWeekDay(final String dateInString, final String language) {
        String dateWithDay = "";

        if (dateInString != null && !dateInString.isEmpty()) {
            if (language != null && language.equals("sv")) {
                // "sv" and "pt" select Swedish and Portuguese names, and any other value,
                // including null, uses US English.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", new Locale("sv", "SE"));
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                // The input must be "yyyy-MM-dd", read as UTC midnight. An unparseable date yields
                // 0, which still formats as a weekday.
                dateWithDay = dateFormat.format(convertDate("yyyy-MM-dd", dateInString));
            } else if (language != null && language.equals("pt")) {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", new Locale("pt", "PT"));
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                dateWithDay = dateFormat.format(convertDate("yyyy-MM-dd", dateInString));
            } else {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                dateWithDay = dateFormat.format(convertDate("yyyy-MM-dd", dateInString));
            }
        }

        if (!dateWithDay.isEmpty()) {
            // Upper-cases the first letter only, for example "måndag" becomes "Måndag". Swedish
            // and Portuguese weekday names are lower case by default.
            return dateWithDay.substring(0, 1).toUpperCase() + dateWithDay.substring(1);
        }

        return dateWithDay;
    }

    /**
     * Converting date strings into a date.
     *
     * @param date     date string
     * @param datePattern the pattern
     * @param locale      the locale
     * @return a date object
     */
    public static Date stringToDate(final String date, final String datePattern, final Locale locale) {
        SimpleDateFormat dateFormat;
        Date dateObj = null;

        // Blank date or pattern, a null locale, and a parse failure all return null.
        if (StringUtils.isNotBlank(date) && StringUtils.isNotBlank(datePattern) && locale != null) {
            try {
                dateFormat = new SimpleDateFormat(datePattern, locale);
                dateObj = dateFormat.parse(date);
            } catch (ParseException e) {
                Timber.e(e, "Cannot convert date, try other format!: %s", date);
            }
        }
        return dateObj;
    }

    /**
     * Converting date strings into a date.
     *
     * @param date     date string
     * @param dateFormat the pattern
     * @return a date object
     */
    public static Date stringToDate(final String date, final DateFormat dateFormat) {
        Date dateObj = null;

        if (StringUtils.isNotBlank(date)) {
            try {
                dateObj = dateFormat.parse(date);
            } catch (ParseException e) {
                Timber.e(e, "Cannot convert date, try other format!: %s", (Object) null);
            }
        }
        return dateObj;
    }

    /**
     * Converts a date into a string representation, according to provided pattern.
     *
     * @param date    the date to parse.
     * @param pattern the pattern to parse the date to.
     * @return the date in a string representation.
     */
    public static String formatDate(final Date date, final String pattern) {
        long currentTime = date.getTime();

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentTime);

        final Date currDate = new Date(currentTime);

        // Set new Date() to the given pattern
        final SimpleDateFormat displayDateformat = new SimpleDateFormat(pattern, CommonUtils.getSystemLocale());

        return displayDateformat.format(currDate);
    }

    /**
     * Converts a date string into a pattern, according to provided pattern.
     * Assumes date is a UTC date string.
     *
     * @param dateStr the date to parse.
     * @param pattern the pattern to parse the date to.
     * @param tz the timezone to parse the date to.
     * @return the date in a string representation.
     */
    public static String formatDate(final String dateStr, final String pattern, final TimeZone tz) {
        // Parse date ternary input

        final SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // parse(String) stops after the seconds and ignores the rest, so whatever follows ("Z",
        // "+00:00", "-05:00") does not shift the time. Example: "2024-01-15 08:00:00+01:00" is read
        // as 08:00 UTC.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date convertedDate = null;

        try {
            convertedDate = utcFormat.parse(dateStr);
        } catch (ParseException e) {
            Timber.e(e, "Cannot parse date with format: %s", pattern);
        }

        final SimpleDateFormat displayDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        // The UTC instant is shown as wall-clock time in tz, for example 08:00 UTC in a UTC+1 zone
        // prints as 09:00.
        displayDateFormat.setTimeZone(tz);

        return displayDateFormat.format(convertedDate);
    }

    /**
     * Converts local date to UTC date by adding timezone
     *
     * @param date the date to convert.
     * @return the date in a string representation.
     */
    public static String localDateToUTC(final Date date) {
        // The Z letter prints the offset, which is always "+0000" here. Example: 08:00 in a UTC+1
        // zone becomes "2024-01-15 07:00:00+0000".
        final SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());

        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Format date
        return utcFormat.format(date);
    }

    /**
     * Converts a unix into a string representation, according to provided pattern.
     * Handles UTC dates
     *
     * @param pattern    the pattern to parse the date to.
     * @param timeStamp the timestamp to parse.
     * @return the date in a string representation.
     */
    public static String formatDateTime(final String pattern, final String timeStamp) {
        try {
            final long timeInMillis = Long.valueOf(timeStamp) * SECOND_MILLIS;

            // Set new Date() to the given pattern
            final SimpleDateFormat displayDateformat = new SimpleDateFormat(pattern, CommonUtils.getSystemLocale());

            return displayDateformat.format(new Date(timeInMillis));
        } catch (NumberFormatException e) {
            Timber.e(e, "Cannot parse date with format: %s", pattern);
            return "";
        }
    }

    /**
     * Shows the date in format: dayOfMonth/monthOfYear
     *
     * @param date the date.
     * @return the date in a string representation.
     */
    public static String formatDateTime(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        final int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, hence the +1. Neither part is zero-padded, so 5 March
        // prints as "5/3".
        final int monthOfYear = (c.get(Calendar.MONTH) + 1);

        return dayOfMonth + "/" + monthOfYear;
    }

    /**
     * Shows the time in format: 00:00
     *
     * @param date the date.
     * @return the time in a string representation.
     */
    public static String formatTime(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Always two digits in 24-hour form, for example 9:05 prints as "09:05".
        return String.format(CommonUtils.getSystemLocale(), "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    /**
     * Converts a date string (yyyy-MM-dd) into a relative time span string.
     *
     * @param timeStampString the date as a string.
     * @return the relative time span as a string.
     */
    public static String timeStampToTimeAgo(final String timeStampString) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", CommonUtils.getSystemLocale());
        Long timeStamp = 0L;

        try {
            timeStamp = format.parse(timeStampString).getTime();
        } catch (ParseException e) {
            Timber.e(e, "timestamp: %s", timeStampString);
        }

        // Day resolution yields phrases such as "Yesterday" or "3 days ago" rather than hours. An
        // unparseable input leaves the timestamp at 0, the epoch.
        return (String) android.text.format.DateUtils.getRelativeTimeSpanString(timeStamp, System.currentTimeMillis(),
            android.text.format.DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Converting date object into a string.
     *
     * @param date     date object
     * @param dateFormat the pattern
     * @return a date string
     */
    public static String parseDate(final Date date, final String dateFormat) {
        final Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat simpleDateFormat = null;

        try {
            // An invalid or null pattern leaves the formatter null, and an empty string is
            // returned.
            simpleDateFormat = new SimpleDateFormat(dateFormat, CommonUtils.getSystemLocale());
        } catch (NullPointerException | IllegalArgumentException e) {
            Timber.e(e, "date: %s", date);
        }

        String string = "";

        try {
            if (simpleDateFormat != null) {
                string = simpleDateFormat.format(cal.getTime());
            }
        } catch (NullPointerException e) {
            Timber.e(e, "date: %s", date);
        }

        return string;
    }

    /**
     * Format date strings from a string date representation into a date.
     *
     * @param date        date string
     * @param datePattern the pattern
     * @param outPattern  out pattern
     * @return a date string
     */
    public static String formatDateString(final String date, final String datePattern, final String outPattern) {
        // Both sides use US locale, so month and weekday names are read and written in English
        // whatever the device language. A failed parse returns an empty string.
        final SimpleDateFormat inputFormat = new SimpleDateFormat(datePattern, Locale.US);
        final SimpleDateFormat outputFormat = new SimpleDateFormat(outPattern, Locale.US);

        // Parse time
        Date parsedTime = null;
        String formattedTime = "";
        try {
            parsedTime = inputFormat.parse(date);
            formattedTime = outputFormat.format(parsedTime);
        } catch (ParseException e) {
            Timber.e(e, "time: %s", date);
        }
        return formattedTime;
    }

    /**
     * Retrieves the next day for a provided date and returns a new date
     *
     * @param date input date
     * @return next date
     */
    public static Date getNextDay(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries over month and year ends, so 31 Dec becomes 1 Jan of the next year,
        // and the wall-clock time is kept across daylight-saving changes.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * Retrieves the previous day for a provided date and returns a new date
     *
     * @param date input date
     * @return previous date
     */
    public static Date getPreviousDay(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same rollover as getNextDay in reverse, so 1 Mar becomes the last day of February.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    public static Calendar addWeek(final int currentWeek, final int currentYear, final int addWeeks) {
        final Calendar cal = Calendar.getInstance();
        // clear() must run before the week rules and fields are set. Without it, today's day of
        // week and time of day would stay in the calendar and shift the resolved date. Monday
        // first with four minimal days gives ISO 8601 week numbering.
        cal.clear();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(4);
        cal.set(Calendar.YEAR, currentYear);
        cal.set(Calendar.WEEK_OF_YEAR, currentWeek);

        cal.add(Calendar.WEEK_OF_YEAR, addWeeks);

        // After clear() the day of week falls back to the first day of the week, Monday, so adding
        // 3 days lands on Thursday. With Monday-first weeks and at least four days in week one, a
        // week's Thursday always lies in the year that owns the week. The caller can therefore
        // read YEAR together with WEEK_OF_YEAR from the result and get a matching pair, even at
        // the turn of the year.
        cal.add(Calendar.DAY_OF_YEAR, 3);
        return cal;
    }

    public static String getStartEndDateOfWeek(final int currentWeek, final int currentYear, final String inputFormat, final Locale locale) {
        final Calendar myCal = Calendar.getInstance(locale);

        // The current year has to be read here, because clear() below wipes every field.
        final int now = myCal.get(Calendar.YEAR);

        // Same ISO week rules as addWeek. With no day of week set, the calendar resolves to the
        // Monday of the requested week, so firstDay is that Monday.
        myCal.clear();
        myCal.setFirstDayOfWeek(Calendar.MONDAY);
        myCal.setMinimalDaysInFirstWeek(4);

        myCal.set(Calendar.WEEK_OF_YEAR, currentWeek);

        myCal.set(Calendar.YEAR, currentYear);


        String firstDay = DateFormatUtils.format(myCal.getTime(), inputFormat, locale);

        // Add 6 days for last day
        myCal.add(Calendar.DAY_OF_MONTH, 6);

        // This is the year of the week's last day, read after the 6-day add. It is put in front of
        // the range only when it is earlier than the current year. For example, ISO week 1 of 2021
        // runs from Monday 4 January to Sunday 10 January.
        final int firstDayYear = myCal.get(Calendar.YEAR);

        String lastDay = DateFormatUtils.format(myCal.getTime(), inputFormat, locale);

        String year = "";

        if (firstDayYear < now) {
            year = firstDayYear + " ";
        }

        return year + "(" + firstDay + " - " + lastDay + ")";
    }

    public static boolean isEarlierThanCurrentWeek(final int week, final int year) {
        // The current week goes in the first position, so true means the given week is earlier.
        // Week numbering follows the default locale's calendar, not the ISO rules used by addWeek.
        final Calendar now = Calendar.getInstance();
        return isAfter(now.get(Calendar.WEEK_OF_YEAR), getWeekBasedYear(now), week, year);
    }

    public static boolean isAfter(final int week, final int year, final Date date, final int secondaryOrderAdd) {
        int week2 = 0;
        int year2 = 0;
        if (date != null) {
            // A null date leaves week2 and year2 at 0, so any positive year counts as after.
            // secondaryOrderAdd shifts the date by that many days before its week is read, and it
            // may be negative.
            final Date d2 = org.apache.commons.lang3.time.DateUtils.addDays(date, secondaryOrderAdd);
            final Calendar cal2 = org.apache.commons.lang3.time.DateUtils.toCalendar(d2);
            week2 = cal2.get(Calendar.WEEK_OF_YEAR);
            year2 = getWeekBasedYear(cal2);
        }
        return isAfter(week, year, week2, year2);
    }

    public static boolean isMondayFirstOfJanuary(final Calendar calendar) {
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        final boolean isJan = thisMonth == Calendar.JANUARY;
        return isJan && thisDay == 1 && dayOfWeek == Calendar.MONDAY;
    }

    /**
     * Year that the calendar's week of year belongs to.
     */
    public static int getWeekBasedYear(final Calendar calendar) {
        final int year = calendar.get(Calendar.YEAR);
        final int week = calendar.get(Calendar.WEEK_OF_YEAR);
        final int month = calendar.get(Calendar.MONTH);
        if (month == Calendar.DECEMBER && week == 1) {
            return year + 1;
        } else if (month == Calendar.JANUARY && week > 50) {
            return year - 1;
        }
        return year;
    }


    static boolean isAfter(int week, int year, int week2, int year2) {
        if (year < year2) {
            // Years decide first, and weeks are compared only within the same year. Example: week
            // 10 of 2024 is after week 52 of 2023.
            return false;
        } else if (year > year2) {
            return true;
        }
        return week > week2;
    }

    public enum DateFormats {
        SHORT,
        MEDIUM,
        LONG
    }

    /**
     * Formats a date string into a localized display date, optionally including the time.
     */
    public static String getDisplayDate(Context context, Locale locale, String date, DateFormats dateFormat, boolean includeTime) {

        // Input the private parser cannot read is returned unchanged instead of a formatted date.
        Date parsedDate = DateUtils.parseDate(date, locale);

        String patternDate = "ddMMyyyy";

        if (dateFormat == DateFormats.SHORT) {
            // keeps the default pattern
        } else if (dateFormat == DateFormats.MEDIUM) {
            patternDate = "ddMMMyyyy";
        } else if (dateFormat == DateFormats.LONG) {
            patternDate = "EEEddMMMyyyy";
        }

        String pattern;

        if (includeTime) {
            String timePattern = "Hm";
            if (context != null) {
                // "hma" and "Hm" are skeletons, not patterns. getBestDateTimePattern turns them
                // into the locale's own order and separators. A null context keeps the 24-hour
                // skeleton.
                timePattern = !android.text.format.DateFormat.is24HourFormat(context) ? "hma" : "Hm";
            }
            pattern = patternDate + timePattern;
        } else {
            pattern = patternDate;
        }

        final String bestPattern = android.text.format.DateFormat.getBestDateTimePattern(locale, pattern);
        final SimpleDateFormat sdfOutputFormat = new SimpleDateFormat(bestPattern, Locale.getDefault());
        if (parsedDate != null) {
            return sdfOutputFormat.format(parsedDate);
        } else {
            return date;
        }
    }

    private static Date parseDate(String date, Locale locale) {

        try {
            // Formats are tried in order: literal 'Z' form, then numeric offset, then ISO with
            // offset, then date only. The first success wins. The quoted 'Z' is matched as text,
            // not read as an offset, so the time is read in UTC.
            final SimpleDateFormat tzFormat = new SimpleDateFormat(TZ_DATE_TIME_FORMAT, locale);
            tzFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return tzFormat.parse(date);
        } catch (ParseException e) { /* try another parser */ }

        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", locale).parse(date);
        } catch (ParseException e) { /* try another parser */ }

        try {
            return new Date(Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(date)).toEpochMilli());
        } catch (DateTimeException e) { /* try another parser */ }

        try {
            return new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
        } catch (ParseException e) {
            Timber.i("Could not parse date to one of the supported formats");
        }

        return null;
    }

    public static String getDisplayDateTime(Context context, String date) {
        final long timeInMillis = parseToEpochMilli(date);

        // parseToEpochMilli returns epoch milliseconds as formatDateTime expects. Unparseable
        // input gives 0, which shows the epoch's time in the device zone.
        return android.text.format.DateUtils.formatDateTime(context, timeInMillis,
            android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Formats a start and end date as a localized range, showing only the end time when both are on the same day.
     */
    public static String getDisplayMultipleDateLong(Context context, Locale locale, String startDate, String endDate) {

        final ZoneOffset offset = getZoneOffsetFromDate(startDate);
        final long startTime = parseToEpochMilli(startDate);
        final long endTime = parseToEpochMilli(endDate);

        final ZonedDateTime startZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTime), offset);
        final ZonedDateTime endZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(endTime), offset);
        // Same-day is judged in the start's offset. Example: 22:00 to 01:00 next day at +01:00
        // counts as two days, so both full dates are shown on separate lines.
        final boolean multipleDays = startZonedDateTime.getDayOfYear() != endZonedDateTime.getDayOfYear();

        if (multipleDays) {
            return getDisplayDate(context, locale, startDate, DateFormats.LONG, true).concat(" -\n")
                .concat(getDisplayDate(context, locale, endDate, DateFormats.LONG, true));

        } else {
            // On a single day only the end's time of day follows the dash.
            return getDisplayDate(context, locale, startDate, DateFormats.LONG, true).concat(" - ")
                .concat(getDisplayDateTime(context, endDate));
        }
    }

    public static String getUiDisplayLocalDateRange(String startDate, String endDate) {
        // With no zone given, both ends are displayed in UTC.
        return getUiDisplayLocalDateRange(startDate, endDate, ZoneId.from(ZoneOffset.UTC));
    }

    /**
     * @param startDate Contains the date and time of the start
     * @param endDate Contains the date and time of the end
     * @param zoneId The zone the dates are converted to before display
     * @return Converts the dates to LocalDateTime and finally displays a readable date string
     */
    public static String getUiDisplayLocalDateRange(final String startDate, final String endDate, ZoneId zoneId) {

        String displayDate = "";
        final TemporalAccessor startTemporal = getStandardTemporalAccessor(startDate);
        final TemporalAccessor endTemporal = getStandardTemporalAccessor(endDate);

        // If either end fails to parse, an empty string is returned.
        if (startTemporal != null && endTemporal != null) {

            final ZoneOffset offset = ZoneOffset.from(startTemporal);
            final LocalDateTime startParsedLocal = LocalDateTime.from(startTemporal);
            final LocalDateTime endParsedLocal = LocalDateTime.from(endTemporal);
            final LocalDateTime startLocal = ZonedDateTime.of(startParsedLocal, offset).withZoneSameInstant(zoneId).toLocalDateTime();
            final LocalDateTime endLocal = ZonedDateTime.of(endParsedLocal, ZoneOffset.from(endTemporal)).withZoneSameInstant(zoneId).toLocalDateTime();

            final String startDateString = formatLocalDateTime(startLocal, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            final String startTimeString = formatLocalDateTime(startLocal, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            final String endDateString = formatLocalDateTime(endLocal, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            final String endTimeString = formatLocalDateTime(endLocal, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));

            // Same-day is judged after conversion to zoneId, so the target zone can split or join
            // days.
            final boolean multipleDays = startLocal.getDayOfYear() != endLocal.getDayOfYear();

            if (multipleDays) {
                displayDate = startDateString.concat(" ").concat(startTimeString).concat(" -\n").concat(endDateString).concat(" ").concat(endTimeString);
            } else {
                displayDate = startDateString.concat(" ").concat(startTimeString).concat(" - ").concat(endTimeString);
            }
        }
        return displayDate;
    }

    /**
     * @return The zone offset of the date, or UTC if the date cannot be parsed to one of the standard formats.
     */
    private static ZoneOffset getZoneOffsetFromDate(String date) {
        final TemporalAccessor tsx = getStandardTemporalAccessor(date);
        // Blank or unparseable input, or a date without an offset, falls back to UTC.
        if (tsx == null || tsx.query(TemporalQueries.offset()) == null) {
            return ZoneOffset.UTC;
        }

        return ZoneOffset.from(tsx);
    }


    public static long parseToEpochMilli(String date) {
        final TemporalAccessor tsx = getStandardTemporalAccessor(date);
        if (tsx != null && tsx.query(TemporalQueries.offset()) != null) {
            // Example: "2024-01-15T10:00:00+01:00" is 09:00 UTC, which gives 1705309200000.
            // Unparseable or blank input gives 0.
            final LocalDateTime localDateTime = LocalDateTime.from(tsx);
            final ZoneOffset zoneOffset = getZoneOffsetFromDate(date);
            // The local date-time is read at the string's own offset. Supplying the device zone
            // changes only how the result is expressed, not the instant.
            final ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(localDateTime, zoneOffset, ZonedDateTime.now().getZone());
            return Instant.from(zonedDateTime).toEpochMilli();
        }
        return 0;
    }

    /**
     * This uses the standard formats ISO_OFFSET_DATE_TIME, STANDARD_DATE_TIME_FORMAT and SHORT_DATE_FORMAT, in that order.
     *
     * @return The TemporalAccessor if it can be parsed to one of the standard formats.
     * If there is an DateTimeException or IllegalArgumentException, the method will return null.
     */
    public static TemporalAccessor getStandardTemporalAccessor(String date) {
        TemporalAccessor tsx = null;
        RuntimeException runTimeExcpetion = null;

        if (StringUtils.isNotBlank(date)) {
            try {
                // Formats are tried in a fixed order. First ISO with offset,
                // "2024-01-15T10:00:00+01:00". Then STANDARD_DATE_TIME_FORMAT, "2024-01-15
                // 10:00:00+0100". Then SHORT_DATE_FORMAT, "2024-01-15". A date-only match holds no
                // time of day and no offset. Blank or null input returns null without logging.
                tsx = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(date);
            } catch (Exception e) {
                try {
                    try {
                        // STANDARD_DATE_TIME_FORMAT is a public, non-final static, so an invalid
                        // reassigned pattern surfaces here as IllegalArgumentException. The outer
                        // catch turns that into a null result.
                        tsx = DateTimeFormatter.ofPattern(STANDARD_DATE_TIME_FORMAT).parse(date);
                        runTimeExcpetion = null;
                    } catch (DateTimeParseException tme) {
                        try {
                            tsx = DateTimeFormatter.ofPattern(SHORT_DATE_FORMAT).parse(date);
                            runTimeExcpetion = null;
                        } catch (DateTimeParseException tmee) {
                            runTimeExcpetion = tmee;
                            tsx = null;
                        }
                    }
                } catch (IllegalArgumentException | DateTimeException iae) {
                    runTimeExcpetion = iae;
                    tsx = null;
                }
            }
        }

        if (runTimeExcpetion != null) {
            // Error when trying to parse the string
            tsx = null;
            Timber.e(runTimeExcpetion);
        }

        return tsx;
    }

    /**
     * This uses the provided format to parse the date string.
     *
     * @return The TemporalAccessor if it can be parsed with the provided format.
     * If there is an IllegalArgumentException or DateTimeException, the method will return null.
     */
    public static TemporalAccessor getTemporalAccessor(final String date, final String format) {
        TemporalAccessor temporalAccessor;
        RuntimeException runTimeExcpetion = null;
        if (StringUtils.isNotBlank(date)) {
            try {
                // Blank input or any parse or pattern failure gives null. Only failures are
                // logged.
                temporalAccessor = DateTimeFormatter.ofPattern(format).parse(date);
            } catch (IllegalArgumentException | DateTimeException e) {
                runTimeExcpetion = e;
                temporalAccessor = null;
            }
        } else {
            temporalAccessor = null;
        }

        if (runTimeExcpetion != null) {
            // Error when trying to parse the string
            temporalAccessor = null;
            Timber.e(runTimeExcpetion);
        }

        return temporalAccessor;
    }

    public static LocalTime parseIsoTime(String time) {
        TemporalAccessor accessor = null;
        RuntimeException exception = null;

        if (StringUtils.isNotBlank(time)) {
            try {
                // Accepts "09:30" or "09:30:15". Malformed input returns null like blank input.
                accessor = DateTimeFormatter.ISO_LOCAL_TIME.parse(time);
            } catch (DateTimeParseException e) {
                accessor = null;
            } catch (RuntimeException e) {
                exception = e;
                accessor = null;
            }
        }

        if (accessor != null) {
            return LocalTime.from(accessor);
        }

        Timber.e(exception);
        return null;
    }

    public static LocalDate parseIsoLocalDate(String date) {
        TemporalAccessor accessor = null;
        RuntimeException exception = null;

        if (StringUtils.isNotBlank(date)) {
            try {
                // Accepts only the ISO form "2024-01-15". Malformed and blank input both return
                // null.
                accessor = DateTimeFormatter.ISO_LOCAL_DATE.parse(date);
            } catch (DateTimeParseException e) {
                accessor = null;
            } catch (RuntimeException e) {
                exception = e;
                accessor = null;
            }
        }

        if (accessor != null) {
            return LocalDate.from(accessor);
        }

        Timber.e(exception);
        return null;
    }

    public static String formatEpochMillisInIso(final Long millis) {
        // Prints in ISO-8601 in UTC, for example 0 becomes "1970-01-01T00:00:00Z".
        return Instant.ofEpochMilli(millis).toString();
    }

    /**
     * This method uses the local timezone for displaying the time
     *
     * @return See: formatEpochMillis(final Long millis, final DateTimeFormatter formatter, final ZoneId zoneId, Locale locale)
     */
    public static String formatEpochMillis(final Long millis, final DateTimeFormatter formatter) {
        // Uses the device zone and default locale at call time.
        return formatEpochMillis(millis, formatter, ZonedDateTime.now().getZone(), Locale.getDefault());
    }


    /**
     * Use the provided format to build the string
     *
     * @return A formatted string from given Long containing epoch milliseconds. Returns a empty string if the localTime cannot be parsed.
     */
    public static String formatEpochMillis(final Long millis, final DateTimeFormatter formatter, final ZoneId zoneId, Locale locale) {

        // Zero is rejected with an Error, which the DateTimeException handler below does not
        // catch. Any non-zero value, including negative ones, passes.
        if (millis == 0) {
            throw new Error("The milliseconds Date-Time cannot be 0.");
        }

        // The zone lets an Instant supply date and time fields to the pattern. Without it,
        // patterns with date letters cannot format an Instant.
        final DateTimeFormatter localizedFormatter = formatter.withZone(zoneId).withLocale(locale);
        String timeString = "";
        RuntimeException error = null;
        final Instant instant = Instant.ofEpochMilli(millis);

        try {
            timeString = localizedFormatter.format(instant);
        } catch (NullPointerException | DateTimeException e) {
            error = e;
        }

        if (error != null) {
            Timber.e(error);
        }

        return timeString;
    }

    /**
     * Use the provided format to build the string
     *
     * @return A formatted string from given LocalTime containing time. Returns a empty string if the localTime cannot be parsed.
     */
    public static String formatLocalDateTime(final LocalDateTime localDateTime, final DateTimeFormatter formatter) {
        if (localDateTime == null) {
            return "";
        }
        String timeString = "";
        RuntimeException error = null;
        // LocalDateTime carries no zone. The override only supplies the device zone to zone
        // letters in the pattern and does not convert the time.
        final DateTimeFormatter localFormatter = formatter.withZone(ZonedDateTime.now().getZone());

        try {
            timeString = localDateTime.format(localFormatter);
        } catch (NullPointerException | DateTimeException e) {
            error = e;
        }

        if (error != null) {
            Timber.e(error);
        }

        return timeString;
    }

    /**
     * Use the provided format to build the string
     *
     * @return A formatted string from given LocalDate. Returns a empty string if the localTime cannot be parsed.
     */
    public static String formatLocalDate(final LocalDate date, final DateTimeFormatter formatter) {
        if (date == null) {
            return "";
        }
        String timeString = "";
        RuntimeException error = null;
        final DateTimeFormatter localFormatter = formatter.withZone(ZonedDateTime.now().getZone());

        try {
            timeString = date.format(localFormatter);
        } catch (NullPointerException | DateTimeException e) {
            error = e;
        }

        if (error != null) {
            Timber.e(error);
        }

        return timeString;
    }

    /**
     * @return A formatted string from given LocalTime containing time in ZoneOffset UTC. Returns a empty string if the localTime cannot be parsed.
     */
    public static String formatLocalTimeToIso(final LocalTime localTime) {
        if (localTime == null) {
            return "";
        }
        String timeString = "";
        RuntimeException error = null;
        // A LocalTime has no instant, so the UTC zone does not shift it. The value prints as given
        // in the default locale's short style, for example 09:30 prints as "9:30 AM" in a US
        // locale.
        final DateTimeFormatter format = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.from(ZoneOffset.UTC));

        try {
            timeString = localTime.format(format);
        } catch (NullPointerException | DateTimeException e) {
            error = e;
        }
        if (error != null) {
            Timber.e(error);
        }
        return timeString;
    }

    public static ZonedDateTime getZonedDateTime(final long epochMilliseconds) {
        // The result is in the device zone in effect at call time.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMilliseconds), ZonedDateTime.now().getZone());
    }

    /**
     * @return true if both dates are in the same month of the same year
     */
    public static boolean isEqualMonths(final LocalDate pastDate, final LocalDate futureDate) {
        // A null futureDate counts as a different month.
        if (futureDate == null) {
            return false;
        }

        int month = pastDate.getMonthValue();
        int year = pastDate.getYear();

        int futureMonth = futureDate.getMonthValue();
        int futureYear = futureDate.getYear();

        return month == futureMonth && year == futureYear;
    }

    public static boolean isCurrentMonth(final int year, final int month) {
        // month here runs 1 to 12, unlike the Calendar-based getters in this class, which return 0
        // to 11.
        return LocalDate.now().getYear() == year && LocalDate.now().getMonthValue() == month;
    }
}
