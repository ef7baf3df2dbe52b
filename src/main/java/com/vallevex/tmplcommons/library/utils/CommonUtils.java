/*
 * Static Android helpers: soft-keyboard control, drawable and image tinting, name joining and
 * splitting, locale lookup, number formatting, HTML parsing, memory and display diagnostics, and
 * reading a card's interaction counts. The methods are independent and keep no state. Several
 * branch on the SDK version to pick the newer platform call where it exists.
 */
package com.vallevex.tmplcommons.library.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.models.Card;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

public class CommonUtils {

	/**
	 * Hide the keyboard from the default input window.
	 *
	 * @param activity the activity where the keyboard is going to hide
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity != null) {
			InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			View v = activity.getCurrentFocus();
			// With no focused view, a new View is used instead. It is not attached to a window, so
			// its window token is null.
			if (v == null) {
				v = new View(activity);
			}
			if (inputManager != null) {
				inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}
	}

	public static void hideKeyboardFrom(Context context, View view) {
		// Unlike hideKeyboard, no fallback view is created; a null context or view does nothing.
		if (context != null && view != null && view.getRootView() != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Show the keyboard for the given activity.
	 *
	 * @param context the activity where the keyboard is going to appear.
	 */
	public static void showKeyboard(Context context) {
		if (context != null) {
			InputMethodManager inputManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputManager != null) {
				// The second argument, 1, is HIDE_IMPLICIT_ONLY. toggleSoftInput hides the
				// keyboard if it is already shown instead of showing it.
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
			}
		}
	}

	public static Drawable tintDrawable(Context context, @DrawableRes int drawable, @ColorRes int color) {
		// mutate() gives this drawable its own state, so the tint does not spread to other
		// drawables loaded from the same resource.
		return tintDrawable(context, getDrawable(context, drawable).mutate(), color);
	}

	public static Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int color) {
		// SRC_IN keeps the drawable's alpha and replaces its colors with the resolved color. The
		// same instance is returned, not a copy.
		drawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
		return drawable;
	}

	public static void tintImageView(Context context, ImageView imageView, @ColorRes int color) {
		imageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
	}

	@SuppressWarnings("deprecation")
	private static Drawable getDrawable(Context context, @DrawableRes int drawable) {
		return ContextCompat.getDrawable(context, drawable);
	}

	public static String getFullName(String firstName, String lastName) {
		return getFullName(firstName, lastName, "");
	}

	/**
	 * Joins the non-blank parts with one space and does not trim them. First "A" with a blank last
	 * name gives "A"; two blank parts return defaultName.
	 */
	public static String getFullName(String firstName, String lastName, String defaultName) {
		String fullName = "";

		if (StringUtils.isNotBlank(firstName)) {
			fullName += firstName;
		}

		if (StringUtils.isNotBlank(lastName)) {
			if (StringUtils.isNotBlank(fullName)) {
				fullName += " ";
			}
			fullName += lastName;
		}

		if (! StringUtils.isBlank(fullName)) {
			return fullName;
		}

		return defaultName;
	}

	public static Locale getSystemLocale() {
		Locale locale;
		// From API 24 this reads the first entry of the system locale list; older versions read
		// the single locale field. Resources.getSystem gives the system configuration, not the
		// app's.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			locale = Resources.getSystem().getConfiguration().getLocales().get(0);
		} else {
			locale = Resources.getSystem().getConfiguration().locale;
		}
		return locale;
	}


	/**
	 * Returns null for null or non-numeric input. Otherwise the output has at most two fraction
	 * digits, no grouping and '.' as separator whatever the device locale: "3.456" → "3.46",
	 * "2.50" → "2.5", "7" → "7".
	 */
	public static String getMaxTwoDecimalDouble(String dbl) {
		String response = null;

		if (dbl != null) {
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			DecimalFormat df = new DecimalFormat("0.##", otherSymbols);
			if (NumberUtils.isCreatable(dbl)) {
				response = df.format(NumberUtils.createDouble(dbl).doubleValue());
			}
		}

		return response;
	}

	public static int getPixelsFromDp(Context context, float dps) {
		// applyDimension returns a float and the cast truncates, so 1.5 dp at density 3 gives 4.5
		// and then 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics()
		);
	}

	/**
	 * El nombre completo es separado en parejas de nombre y apellido.
	 * Los nombres completos no siempre tienen el `nombre apellido`.
	 *
	 * @param name Nombre
	 * @return Arreglo de nombres.
	 */
	public static String[] getSeparatedNames(String name) {
		// Splits at the last space: "a b c" gives ["a b", "c"] and " x" gives ["", "x"]. No space
		// or a trailing space gives one element; a null or blank name gives an empty array.
		List<String> names = new ArrayList<>();
		if (StringUtils.isNotBlank(name)) {
			int last = StringUtils.lastIndexOf(name, " ");
			if (last == -1 || last == name.length() - 1) {
				names.add(name);
			} else {
				String firstName = StringUtils.substring(name, 0, last);
				String lastName = StringUtils.substring(name, last + 1);
				names.add(firstName);
				names.add(lastName);
			}
		}

		return names.toArray(new String[0]);
	}

	/**
	 * Indicates whether an intent can be resolved.
	 *
	 * @param context The application's environment.
	 * @param intent  The Intent to check for availability.
	 * @return True if an Intent can be resolved, false otherwise.
	 */
	@Deprecated
	public static boolean isIntentSafe(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		// Flags 0 list the matching activities; one match is enough for true.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
		return activities.size() > 0;
	}

	public static boolean isWhiteHexColor(String strHexColor) {
		// Exact, case-sensitive match: "#FFFFFF" and "#fff" both return false.
		return StringUtils.equals(strHexColor, "#ffffff");
	}

	@SuppressWarnings("deprecation")
	public static Spanned fromHtml(String text) {
		Spanned result;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// FROM_HTML_MODE_LEGACY gives the same result as the one-argument call used below API
			// 24.
			result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
		} else {
			result = Html.fromHtml(text);
		}
		return result;
	}

	/**
	 * Obtener el tamaño disponible del heap en MBs
	 * @return Tamaño disponible
	 */
	public static long getAvailHeapSizeInMB() {
		Runtime rt = Runtime.getRuntime();
		// Used heap is total minus free, and the result is max heap minus used, each in whole MB
		// with truncating division. Max 256, total 64 and free 16 give 48 used and 208 returned.
		long allocatedHeapSize = (rt.totalMemory() - rt.freeMemory()) / (1024L * 1024L);
		long presumableFreeMemory = rt.maxMemory() / (1024L * 1024L) - allocatedHeapSize;
		return presumableFreeMemory;
	}

	/**
	 * Obtener la información de memoria disponible
	 * @param activity instancia de la actividad
	 * @return MemoryInfo
	 */
	public static ActivityManager.MemoryInfo getAvailableMemory(Activity activity) {
		ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		// Without an ActivityManager, a MemoryInfo holding default values is returned instead of
		// null.
		if (activityManager != null) {
			activityManager.getMemoryInfo(memoryInfo);
		}
		return memoryInfo;
	}

	public static void logSystemFonts() {
		File fontsDir = new File("/system/fonts");
		for (File file : fontsDir.listFiles()) {
			Timber.d("font: %s", file.toString());
		}
	}

	/**
	 * Registrar la densidad del dispositivo en DPI
	 */
	public static void logDeviceDensity(Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int densityDpi = displayMetrics.densityDpi;
		float density = displayMetrics.density;
		int displayWidth = displayMetrics.widthPixels;
		int displayHeight = displayMetrics.heightPixels;

		// Default response.
		String densityDescription = "Unknown";
		// For any density under 10119, 9999 lets the LOW check win first. A later bucket replaces
		// it only when strictly closer, so a tie keeps the lower one: at 420 dpi XHIGH is 100 away
		// and XXHIGH is 60 away, giving XXHIGH.
		int smallestDelta = 9999;

		int delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_LOW);
		if (delta < smallestDelta) {
			smallestDelta = delta;
			densityDescription = "LOW";
		}
		delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_MEDIUM);
		if (delta < smallestDelta) {
			smallestDelta = delta;
			densityDescription = "MEDIUM";
		}
		delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_HIGH);
		if (delta < smallestDelta) {
			smallestDelta = delta;
			densityDescription = "HIGH";
		}
		delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_XHIGH);
		if (delta < smallestDelta) {
			smallestDelta = delta;
			densityDescription = "XHIGH";
		}
		delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_XXHIGH);
		if (delta < smallestDelta) {
			smallestDelta = delta;
			densityDescription = "XXHIGH";
		}
		// DENSITY_XXXHIGH exists only from API 18, so it is compared only there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			delta = Math.abs(densityDpi - DisplayMetrics.DENSITY_XXXHIGH);
			if (delta < smallestDelta) {
				smallestDelta = delta;
				densityDescription = "XXXHIGH";
			}
		}
		Timber.d("Display [h,w]: [%s,%s] Density: %s Density DPI: %s [%s]", displayHeight, displayWidth, density, densityDpi, densityDescription);
	}

	public static int getToolBarHeight(Activity activity) {
		int actionBarHeight = 0;

		TypedValue typedValue = new TypedValue();
		// This is the library's R.attr, not android.R.attr. If the theme does not resolve it, the
		// height stays 0.
		if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
		}

		return actionBarHeight;
	}


	public static String getInteractionCounts(Card object, String type) {
		String count = "0";

		// The "0" default applies only when getInteractionsCounts() returns null; otherwise its
		// get(type) result is returned as is.
		if (object.getInteractionsCounts() != null) {
			return object.getInteractionsCounts().get(type);
		} else {
			return count;
		}

	}
}
