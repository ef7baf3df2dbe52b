/*
 * Turns JSON booking data into ResourceBooking and BookableTimeSpan lists, and filters time spans
 * for a selected date. parseResourceBookings produces BOOKED spans. getBookableTimeSpans picks the
 * spans of resourceWorkingDays that fall on the date or the next day, then drops every
 * resourceBookings entry that matches one of them. When hasFullDay is set, addFullDayButton may
 * then prepend an AVAILABLE full-day span covering the date and the next day. Every member is
 * static and the class keeps no state.
 */
package com.vallevex.tmplcommons.library.sharing;

import android.content.Context;

import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.models.BookableTimeSpan;
import com.vallevex.tmplcommons.library.models.Resource;
import com.vallevex.tmplcommons.library.models.ResourceBooking;
import com.vallevex.tmplcommons.library.models.TimeSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResourceBookingsEngine {

	public static final String PRIVATE_RESOURCE_KEY = "private_sharings";
	public static final String PUBLIC_RESOURCE_KEY = "public_sharings";

	/**
	 * A plain HashMap lookup, so a key with no entry yields null rather than an empty list.
	 */
	public static ArrayList<Resource> getResources(HashMap<String, ArrayList<Resource>> resources, String key) {
		return resources.get(key);
	}

	/**
	 * Builds one ResourceBooking per element, in array order. An element that is not a JSONObject
	 * makes getJSONObject throw JSONException, and an empty array gives an empty list.
	 */
	public static ArrayList<ResourceBooking> parseUserBookings(JSONArray response) throws JSONException {

		ArrayList<ResourceBooking> bookings = new ArrayList<>();

		for (int i = 0; i < response.length(); i++) {

			JSONObject sharing = response.getJSONObject(i);
			ResourceBooking booking = new ResourceBooking(sharing);
			bookings.add(booking);
		}

		return bookings;
	}

	/**
	 * Returns a two-element array: the "results" array serialized back to JSON text, then the
	 * "next" string. A missing or null "results" becomes "[]" and a missing or null "next" becomes
	 * an empty string, so neither slot is null.
	 */
	public static String[] parseBookingJsonObject(JSONObject response) throws JSONException {

		JSONArray result = new JSONArray();
		if (response.has("results") && !response.isNull("results")) {
			result = response.getJSONArray("results");
		}
		String next = "";
		if (response.has("next") && !response.isNull("next")) {
			next = response.getString("next");
		}
		return new String[]{result.toString(), next};
	}

	public static ArrayList<BookableTimeSpan> parseResourceBookings(JSONArray resourceBookings, boolean excludeDeclined) throws JSONException {

		ArrayList<BookableTimeSpan> spans = new ArrayList<>();
		// DateUtils.parseDate tries these patterns in order and keeps the first one that consumes
		// the whole string. A date-only value fails the first two, matches the last and parses to
		// midnight.
		String[] formats = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ssZ", "yyyy-MM-dd"};

		for (int i = 0; i < resourceBookings.length(); i++) {
			JSONObject booking = resourceBookings.getJSONObject(i);
			// status is required: a missing key throws JSONException and aborts the whole parse,
			// not just this element.
			String status = booking.getString("status");

			if (excludeDeclined && StringUtils.equals(status, "declined")) {
					continue;
			}

			// Entries lacking either date, or with either one null, are skipped without a log.
			if (booking.has("start_date") && booking.has("end_date") && !booking.isNull("start_date") && !booking.isNull("end_date")) {

				String start = booking.getString("start_date");
				String end = booking.getString("end_date");

				String startTime = null;
				String endTime = null;
				Date startDate = null;
				Date endDate = null;

				// If either string fails every pattern, the error is logged and a span is still
				// added, with null times and a null date for every value not yet parsed.
				try {
					startDate = DateUtils.parseDate(start, formats);
					endDate = DateUtils.parseDate(end, formats);
					SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
					startTime = format.format(startDate);
					endTime = format.format(endDate);
				} catch (ParseException e) {
					Timber.e(e, "parseResourceBookings: %s", booking);
				}

				TimeSpan timeSpan = new TimeSpan(startTime, endTime);
				// Identical start and end instants give a single-day span. Any other case,
				// including a null end, keeps the two-element date array.
				if (endDate != null && endDate.compareTo(startDate) == 0) {
					spans.add(new BookableTimeSpan(timeSpan, BookableTimeSpan.State.BOOKED, startDate));
				} else {
					spans.add(new BookableTimeSpan(timeSpan, BookableTimeSpan.State.BOOKED, new Date[]{startDate, endDate}));
				}
			}
		}

		return spans;
	}

	/**
	 * Returns the resourceBookings entries that match none of the selected working-day spans. With
	 * hasFullDay, a full-day span is tested with overlap when its times equal the full-day window;
	 * every other pairing uses equalsDateAndTime.
	 */
	public static ArrayList<BookableTimeSpan> getBookableTimeSpans(Date date, ArrayList<BookableTimeSpan> resourceBookings, ArrayList<BookableTimeSpan> resourceWorkingDays, String resourceFulldayStart, String resourceFullDayEnd, boolean hasFullDay) {

		ArrayList<BookableTimeSpan> bookableTimeSpans = new ArrayList<>();
		ArrayList<BookableTimeSpan> filteredTimeSpans = new ArrayList<>();
		Date nextDay = com.vallevex.tmplcommons.library.utils.DateUtils.getNextDay(date);

		// Days are compared with Date.equals, to the millisecond, so date must carry the same time
		// of day as the stored days.
		for (BookableTimeSpan bookable : resourceWorkingDays) {
			// If it is fullday. Multiple days
			if (bookable.getDays() != null && bookable.getDays().length > 1 && (bookable.getDays()[0].equals(date) || bookable.getDays()[1].equals(date))) {
				bookableTimeSpans.add(bookable);
			}
			else if (bookable.getDay() != null && bookable.getDay().equals(date)) {
				bookableTimeSpans.add(bookable);
			} else if (bookable.getDay() != null && bookable.getDay().equals(nextDay)) {
				bookableTimeSpans.add(bookable);
			}
		}

		for (BookableTimeSpan timeSpan : resourceBookings) {

			// The loop stops at the first matching candidate, so one match is enough to drop the
			// booking.
			boolean isSpaceBooked = false;
			for (BookableTimeSpan bookable : bookableTimeSpans) {
				if (hasFullDay && bookable.equalsTime(new TimeSpan(resourceFulldayStart, resourceFullDayEnd))) {
					isSpaceBooked = overlap(timeSpan, bookable);
				} else {
					isSpaceBooked = bookable.equalsDateAndTime(timeSpan);
				}
				if (isSpaceBooked) {
					break;
				}
			}

			if (!isSpaceBooked) {
				filteredTimeSpans.add(timeSpan);
			}
		}
		// The candidate spans, not the filtered list, decide whether the full-day entry is
		// prepended.
		if (hasFullDay) {
			return addFullDayButton(date, filteredTimeSpans, bookableTimeSpans, resourceFulldayStart, resourceFullDayEnd, hasFullDay);
		}
		return filteredTimeSpans;

	}

	/**
	 * it is necessary to check if there is some booking in the selected intervals
	 */
	private static ArrayList<BookableTimeSpan> addFullDayButton(Date date, ArrayList<BookableTimeSpan> filteredTimeSpans, ArrayList<BookableTimeSpan> resourceWorkingDays, String resourceFulldayStart, String resourceFullDayEnd, boolean hasFullDay) {
		if (!hasFullDay) {
			return filteredTimeSpans;
		}
		Date nextDay = com.vallevex.tmplcommons.library.utils.DateUtils.getNextDay(date);
		// Cleared by a full-window span on date, by a span on date ending after the full-day
		// start, or by a span on the next day starting before the full-day end.
		boolean hasToAddFullDay = true;

		for (BookableTimeSpan bookedDays : resourceWorkingDays) {
			// Spans whose times equal the full-day window never reach the overlap checks below.
			// Only one that falls on date blocks the entry, and the loop continues rather than
			// breaking.
			if (bookedDays.getStartTime().equals(resourceFulldayStart) && bookedDays.getEndTime().equals(resourceFullDayEnd)) {
				if (bookedDays.getDay().equals(date)) {
					hasToAddFullDay = false;
				}
				continue;
			}

			if (bookedDays.getDay().equals(date)) {
				// For example, with a full-day start of 14:00, a span on date ending at 15:00
				// overlaps and blocks the full-day entry.
				if (overlapRight(bookedDays, resourceFulldayStart)) {
					hasToAddFullDay = false;
					break;
				}
			} else if (bookedDays.getDay().equals(nextDay)) {
				if (overlapLeft(bookedDays, resourceFullDayEnd)) {
					hasToAddFullDay = false;
					break;
				}
			}
		}

		if (hasToAddFullDay) {
			ArrayList<BookableTimeSpan> filteredTimeSpansWithFullDay = new ArrayList<>();
			// A new list holds the full-day entry first, followed by the filtered spans;
			// filteredTimeSpans itself is not modified.
			filteredTimeSpansWithFullDay.add(BookableTimeSpan.newFullDayBooking(new TimeSpan(resourceFulldayStart, resourceFullDayEnd), BookableTimeSpan.State.AVAILABLE, new Date[]{date, nextDay}));
			filteredTimeSpansWithFullDay.addAll(filteredTimeSpans);
			return filteredTimeSpansWithFullDay;

		}

		return filteredTimeSpans;
	}

	/**
	 * Builds a 00:00–23:59 span for selectedStartDate and reports whether any booking equals it by
	 * equalsDateAndTime. An empty list gives false.
	 */
	public static boolean hasFullDayBooking(Date selectedStartDate, ArrayList<BookableTimeSpan> alreadyBookings) {
		BookableTimeSpan bookeableTimeSpan = BookableTimeSpan.newFullDayBooking(new TimeSpan("00:00", "23:59"), BookableTimeSpan.State.AVAILABLE, selectedStartDate);

		for (BookableTimeSpan booking : alreadyBookings) {
			if (booking.equalsDateAndTime(bookeableTimeSpan)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * returns the daily label, or something like '3 hours'
	 */
	public static String getResourceTimeSpan(HashMap<Integer, ArrayList<TimeSpan>> timeSpanDays, Context context) {
		// Only the first entry the iterator yields is read, and HashMap iteration order is not
		// defined. From that entry only the first TimeSpan is used.
		String resourceTimes = context.getString(R.string.tmpl_commons_daily);
		if (timeSpanDays == null || timeSpanDays.size() == 0) {
			return resourceTimes;
		}
		Iterator<Map.Entry<Integer, ArrayList<TimeSpan>>> it = timeSpanDays.entrySet().iterator();
		if (!it.hasNext()) {
			return resourceTimes;
		}
		Map.Entry<Integer, ArrayList<TimeSpan>> entry = it.next();
		ArrayList<TimeSpan> timeSpans = entry.getValue();
		String start = timeSpans.get(0).getStartTime();
		String end = timeSpans.get(0).getEndTime();

		int startHour = 0;
		int endHour;
		// A parse failure sets endHour to 0 while startHour keeps any value already parsed. If
		// start gives 9 and end fails, duration is -9, which becomes 9 hours below.
		try {
			startHour = com.vallevex.tmplcommons.library.utils.DateUtils.getHour(start, "HH:mm");
			endHour = com.vallevex.tmplcommons.library.utils.DateUtils.getHour(end, "HH:mm");
		} catch (ParseException e) {
			e.printStackTrace();
			endHour = 0;
		}
		int duration = endHour - startHour;
		// Equal hours, including both times failing to parse, fall back to the daily label.
		if (duration == 0) {
			return resourceTimes;
		}

		// A negative difference is turned into its absolute value, so start 22 and end 2 give 20.
		int hours = duration > 0 ? duration : startHour - endHour;

		// hours both selects the plural form and fills the format argument.
		resourceTimes = context.getResources().getQuantityString(R.plurals.tmpl_commons_hours_plural, hours, hours);
		return resourceTimes;

	}

	/**
	 * True only when timeSpan's start or end lies strictly inside bookedTimeSpan's range, using
	 * getFullDate(0) and getFullDate(1). For example, booked 08:00–20:00 and span 10:00–11:00
	 * gives true, while shared endpoints give false.
	 */
	private static boolean overlap(BookableTimeSpan timeSpan, BookableTimeSpan bookedTimeSpan) {

		Date s1 = timeSpan.getFullDate(0);
		Date e1 = timeSpan.getFullDate(1);
		Date s2 = bookedTimeSpan.getFullDate(0);
		Date e2 = bookedTimeSpan.getFullDate(1);

		if (s1.after(s2) && s1.before(e2)) {
			return true;
		}
		return e1.after(s2) && e1.before(e2);

	}

	/**
	 * Both values parse as HH:mm clock times on the same base day, so only the times are compared.
	 * For example, an end of 15:00 against a start of 14:00 gives true, and equal times give
	 * false. Any exception, such as a null end time, yields false.
	 */
	private static boolean overlapRight(BookableTimeSpan bookedTimeSpan, String fullDayStartTime) {

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		try {
			Date start = sdf.parse(fullDayStartTime);
			Date endTime = sdf.parse(bookedTimeSpan.getEndTime());
			if (endTime.after(start)) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;

	}

	/**
	 * True when the next-day span starts before the full-day end. For example, a start of 09:00
	 * against an end of 10:00 gives true; equal times or any exception give false.
	 */
	private static boolean overlapLeft(BookableTimeSpan bookedTimeSpan, String fullDayEndTime) {

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		try {

			Date end = sdf.parse(fullDayEndTime);
			Date startTime = sdf.parse(bookedTimeSpan.getStartTime());

			if (startTime.before(end)) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;

	}

}
