/*
 * Static helpers that the rest of the app calls without keeping any instance, except the
 * validation listener at the end. One group shows Material dialogs that confirm a dial or email
 * before handing off to another app. Another reads a name and size from a Uri or copies its
 * content into a temp file in the cache dir. Others test path suffixes, URL-encode, hash, and
 * compare version strings. The verify* methods read a TextInputLayout's text, set an error message
 * on failure and disable the error on success. TextErrorListener runs one of those validators,
 * chosen by EditTextType, on focus loss or an editor action.
 */
package com.vallevex.multiflavortmpl.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.FilesKt;
import com.vallevex.multiflavortmpl.utils.view.URLSpanNoUnderline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.IllegalCharsetNameException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

public class CommonUtils {


    /**
     * Delay a function with a specific time and use a callback
     *
     * @param delay            Time to delay
     * @param delayFunction    Function interface implementation
     */
    public static void delay(long delay, final DelayCallback delayFunction) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a Looper thread (normally the main thread), and afterDelay then runs on that same
        // thread after delay milliseconds.
        new Handler().postDelayed(delayFunction::afterDelay, delay);
    }

    /**
     * Generate an error dialog with a parameter error message
     *
     * @param errorMsg   Error message to show
     */
    public static void errorDialog(Activity activity, String errorMsg, String code) {
        // The code is logged even when activity is null and no dialog is shown.
        Timber.e("Dialog error, with code: %s", code);
        if (activity != null) {
            new MaterialAlertDialogBuilder(activity)
                    .setMessage(errorMsg)
                    .setPositiveButton(activity.getString(R.string.tmpl_ok), (dialog, which) -> {
                        // Dismissing is skipped once the activity is destroyed, because its window
                        // no longer exists.
                        if (!activity.isDestroyed())
                            dialog.dismiss();
                    }).show();
        }
    }

    /**
     * Ask the user to make a call to a specific phone number
     *
     * @param context        Application's context
     * @param phoneToCall    Specific phone number to call
     */
    public static void callToDialog(final Context context, final String phoneToCall) {
        // phoneToCall must be non-null; an empty number ends the method with no dialog, and so
        // does a null context.
        if (context == null || phoneToCall.isEmpty())
            return;

        final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is involved.
                    Intent makeCallIntent = new Intent(Intent.ACTION_DIAL);
                    // fromParts encodes the number as the scheme-specific part, so characters such
                    // as '#' are kept in the number rather than read as a fragment.
                    Uri phoneNumberUri = Uri.fromParts("tel", phoneToCall, null);
                    makeCallIntent.setData(phoneNumberUri);
                    context.startActivity(makeCallIntent);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.cancel();
                    break;
            }
        };

        // For example, a number 0701234567 shows the R.string.tmpl_call text, a space, then
        // "0701234567?".
        final String message = context.getString(R.string.tmpl_call) + " " + phoneToCall + "?";
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.tmpl_yes), dialogClickListener)
                .setNegativeButton(context.getString(R.string.tmpl_no), dialogClickListener).show();
    }

    /**
     * Ask the user to send an email to a specific address
     *
     * @param context     Application's context
     * @param emailToSend Specific email address to write to
     */
    public static void mailToDialog(final Context context, final String emailToSend) {
        if (context == null || emailToSend.isEmpty())
            return;

        final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent createEmailIntent = new Intent(Intent.ACTION_SENDTO);
                    // The address is appended to "mailto:" as is, with no encoding, and
                    // ACTION_SENDTO with that Uri limits the chooser to apps that handle mailto.
                    Uri uriMailTo = Uri.parse("mailto:" + emailToSend);
                    createEmailIntent.setData(uriMailTo);
                    context.startActivity(createEmailIntent);
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.cancel();
                    break;
            }
        };

        final String message = context.getString(R.string.tmpl_email) + " " + emailToSend + "?";
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.tmpl_yes), dialogClickListener)
                .setNegativeButton(context.getString(R.string.tmpl_no), dialogClickListener).show();
    }

    /**
     * Verify the input email address, to confirm it has the email format
     *
     * @param email Email address to verify
     * @return Confirmation of the email address given
     */
    public static boolean verifyEmail(String email) {
        return email.contains("@") && email.contains(".") && 320 > email.length() && email.length() > 4;
    }

    @Deprecated
    public static RestClient.Server getServer(String baseAPIUrl) {
        // Matching is case-insensitive substring search, tested in this order, so any URL
        // containing neither known marker, including null, falls through to PROD.
        if (StringUtils.containsIgnoreCase(baseAPIUrl, "public.appserver.example") || StringUtils.containsIgnoreCase(baseAPIUrl, "heroku.appserver.example"))
            return RestClient.Server.DEV;
        else if (StringUtils.containsIgnoreCase(baseAPIUrl, "staging.appserver.example"))
            return RestClient.Server.STAGING;
        else
            return RestClient.Server.PROD;
    }

    /**
     * Returns null only for a null Uri; otherwise the fileName and fileSize fields are filled from
     * the content provider for "content" Uris or from the file system for "file" Uris. Any other
     * scheme gets only the path fallback below, and fileSize stays 0 if nothing sets it.
     */
    public static FileInformation getFileInformation(Context context, Uri uriFile) {
        FileInformation fileInformation = null;

        if (uriFile != null) {
            fileInformation = new FileInformation();
            if (uriFile.getScheme() != null && uriFile.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(uriFile, null, null, null, null);
                try {
                    // Only the first row is read; an empty cursor leaves both fields unset so the
                    // path fallback can apply.
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        fileInformation.fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        fileInformation.fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            } else if (uriFile.getScheme() != null && uriFile.getScheme().equals("file")) {
                File file = new File(uriFile.getPath());
                fileInformation.fileName = file.getName();
                fileInformation.fileSize = file.length();
            }

            if (StringUtils.isBlank(fileInformation.fileName)) {
                String result = uriFile.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    fileInformation.fileName = result.substring(cut + 1);
                    fileInformation.fileSize = -1;
                }
            }
        }

        return fileInformation;
    }

    /**
     * Copies the Uri's content into a new temp file and returns it, or null when the Uri has no
     * authority or opening or copying fails. The caller owns the file and is responsible for
     * deleting it from the cache dir.
     */
    public static File getTempFileFromInputStreamUri(Context context, Uri uriFile, String namePrefix) {
        File resultingFile = null;
        if (uriFile.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uriFile);
                // The input stream is closed in the finally block below; createTemporalFileFrom
                // only reads from it.
                resultingFile = createTemporalFileFrom(context, inputStream, namePrefix);
            } catch (IOException e) {
                Timber.e(e, "openInputStream with uri: %s", uriFile);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Timber.e(e, "inputStream.close");
                    }
                }
            }
        }
        return resultingFile;
    }

    private static File createTemporalFileFrom(Context context, InputStream inputStream, String namePrefix) throws IOException {
        File targetFile = null;
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            // File.createTempFile needs a prefix of at least three characters, and a null suffix
            // gives the name a ".tmp" ending.
            targetFile = File.createTempFile(namePrefix, null, context.getCacheDir());
            OutputStream outputStream = new FileOutputStream(targetFile);
            // Copies in 8 KiB chunks until read returns -1 at end of stream.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            try {
                outputStream.close();
            } catch (IOException e) {
                Timber.e(e, "outputStream.close");
            }
        }
        return targetFile;
    }

    /**
     * Returns true only when v1 is a lower dotted version than v2, and false for equal, higher,
     * blank or unparsable input. Parts are compared as text until the first difference, then that
     * part is compared as a number. For example, "1.2.9" against "1.2.10" gives 9 < 10, so true.
     */
    public static boolean versionCompare(String v1, String v2) {
        if (v1 == null || v2 == null || StringUtils.isAnyBlank(v1, v2)) {
            return false;
        }
        // skip the leading parts that are equal in both versions
        int i = 0;
        String[] arr1 = v1.split("\\.");
        String[] arr2 = v2.split("\\.");
        while (i < arr1.length && i < arr2.length) {
            if (!arr1[i].equals(arr2[i]))
                break;
            i++;
        }
        // If one version runs out of parts first, the shorter one is lower. For example, "1.2"
        // against "1.2.1" gives signum(2 - 3) < 0, so true. Equal versions have equal lengths and
        // give false.
        if (i >= arr1.length || i >= arr2.length) {
            return Integer.signum(arr1.length - arr2.length) < 0;
        } else {
            try {
                // A non-numeric differing part, such as "1.a" against "1.b", throws
                // NumberFormatException and is reported as false.
                Integer n1 = Integer.valueOf(arr1[i]);
                Integer n2 = Integer.valueOf(arr2[i]);
                return Integer.signum(n1.compareTo(n2)) < 0;
            } catch (Exception e) {
                Timber.e("Invalid version string");
                return false;
            }
        }
    }

    public static String versionName(Context context) {
        // Returned unchanged when the package info lookup fails.
        String version = "0.0.0";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        return version;
    }

    public static Drawable resizeDrawable(Context context, Drawable image, int width, int height) {
        // image must be a BitmapDrawable or the cast throws. The bitmap is scaled with filtering
        // to exactly width by height, ignoring aspect ratio.
        Bitmap b = ((BitmapDrawable) image).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
        return new BitmapDrawable(context.getResources(), bitmapResized);
    }

    public static void forceShowKeyboard(Context context, TextInputEditText editText) {
        editText.requestFocus();
        // Focus is requested first so the soft input has a focused view to attach to.
        editText.setFocusableInTouchMode(true);
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard to be shown even if the user did not explicitly
            // request it.
            if (imm != null)
                imm.showSoftInput(editText,
                        InputMethodManager.SHOW_FORCED);
        }
    }

    public static boolean hasPdfExtension(String path) {
        boolean result = false;
        if (!TextUtils.isEmpty(path)) {
            path = path.trim();
            // The last ".pdf" is located case-insensitively, and the rest of the trimmed path from
            // there must be exactly ".pdf", so only a trailing extension counts. For example,
            // "doc.PDF " gives true, and "a.pdf.zip" gives ".pdf.zip" and false.
            int cutIndex = path.toLowerCase().lastIndexOf(".pdf");
            if (cutIndex != -1) {
                String ext = path.substring(cutIndex);
                return ext.equalsIgnoreCase(".pdf");
            }
        }
        return result;
    }

    public static boolean isYoutubeUrl(String path) {
        return path.startsWith("https://www.youtube.com/");
    }

    public static boolean hasImageExtension(String path) {
        File file = new File(path);
        // Compares the lowercased file name against each suffix with no dot, so a bare suffix such
        // as a MIME subtype "jpeg" also matches.
        for (String ext : new String[]{"jpg", "jpeg", "png", "png", "gif"}) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasTxtExtension(String path) {
        File file = new File(path);
        for (String ext : new String[]{"txt"}) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasHtmlExtension(String path) {
        File file = new File(path);
        for (String ext : new String[]{"html"}) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasExternalLinkExtension(String path) {
        File file = new File(path);
        for (String ext : new String[]{"external"}) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasVideoExtension(String path) {
        File file = new File(path);
        // The suffixes come from FilesKt.getVideoFileExtensions; the match rule is the same as in
        // hasImageExtension.
        for (String ext : FilesKt.getVideoFileExtensions()) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first suffix in list order that the lowercased name ends with, or an empty
     * string when none match.
     */
    public static String getVideoExtension(String path){
        File file = new File(path);
        for (String ext : FilesKt.getVideoFileExtensions()) {
            if (file.getName().toLowerCase().endsWith(ext)) {
                return ext;
            }
        }
        return "";
    }

    public static String getFileExtension(String path) {
        // FilenameUtils returns the text after the last dot of the last name segment, an empty
        // string when there is none, and null for a null path.
        return FilenameUtils.getExtension(path);
    }

    public static void stripUnderlines(TextView textView) {
        // The text is copied into a new SpannableString so spans can be swapped and then set back
        // on the view.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            // The replacement keeps the old span's URL and exact start and end, so only the link's
            // appearance changes.
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    public static String getEncodedString(String decodedString) {
        String encoded;
        try {
            // URLEncoder uses form encoding, so a space becomes "+". An encoding failure is logged
            // and yields an empty string rather than null.
            encoded = URLEncoder.encode(decodedString, "utf-8");
        } catch (UnsupportedEncodingException | IllegalCharsetNameException e) {
            Timber.e(e, "encoded: %s", decodedString);
            encoded = "";
        }
        return encoded;
    }

    public static String getDecodedString(String encodedString) {
        String decoded;
        try {
            // Form decoding turns "+" back into a space. A charset failure is logged and yields an
            // empty string.
            decoded = URLDecoder.decode(encodedString, "utf-8");
        } catch (UnsupportedEncodingException | IllegalCharsetNameException e) {
            Timber.e(e, "decoded: %s", encodedString);
            decoded = "";
        }
        return decoded;
    }

    /**
     * Verify you have given a valid email address in the editText
     *
     * @param editText editText that should contain an email address
     * @return boolean result if the email is valid
     */
    public static boolean verifyEmail(TextInputLayout editText, Context context) {
        final String email = editText.getEditText().getText().toString();
        // Emptiness is checked first so an empty field shows the "required" message instead of the
        // "invalid" one. The layout must have an EditText attached.
        if (email.isEmpty()) {
            editText.setError(context.getString(R.string.tmpl_error_field_required));
            return false;
        }

        if (!verifyEmail(email)) {
            editText.setError(context.getString(R.string.tmpl_error_invalid_email));
            return false;
        }

        editText.setErrorEnabled(false);
        return true;
    }

    /**
     * Verify you have given a correct length of your phone number string
     *
     * @param editText   editText that should contain a correct phone number
     * @param mMinLength Minimum length of the phone number
     * @param mMaxLength Maximum length of the phone number
     * @return boolean result if the Phone Number is in the right size
     */
    public static boolean verifyPhone(TextInputLayout editText, Context context, int mMinLength, int mMaxLength) {
        final String phoneNumber = editText.getEditText().getText().toString();
        // A blank number skips both length checks and is accepted, so the field is treated as
        // optional. Bounds are inclusive: with 8 and 12, "1234567" fails as too short and
        // "12345678" passes.
        if (StringUtils.isNotBlank(phoneNumber)) {

            // Verify minimum length
            if (phoneNumber.length() < mMinLength) {
                editText.setError(context.getString(R.string.tmpl_error_field_minimum_characters, mMinLength));
                return false;
            }

            // Verify maximum length
            if (phoneNumber.length() > mMaxLength) {
                editText.setError(context.getString(R.string.tmpl_error_field_maximum_characters, mMaxLength));
                return false;
            }
        }
        editText.setErrorEnabled(false);
        return true;
    }

    /**
     * Verify you have given a correct price (more than 1)
     *
     * @param editText editText that should contain a correct price (more than 1)
     * @return boolean result if the price is valid
     */
    public static boolean verifyPositivePrice(TextInputLayout editText, Context mContext) {
        final String price = editText.getEditText().getText().toString();
        if (price.isEmpty()) {
            editText.setError(mContext.getString(R.string.tmpl_error_field_required));
            return false;
        }

        // Only text NumberUtils can parse is range-checked; text it cannot parse is not rejected
        // here. For example, "0.5" fails with the minimum-price message and "1" passes.
        if (NumberUtils.isCreatable(price) && NumberUtils.toDouble(price) < 1) {
            editText.setError(mContext.getString(R.string.tmpl_error_min_price));
            return false;
        }

        editText.setErrorEnabled(false);
        return true;
    }

    /**
     * Verify you have something on the TextInputLayout
     *
     * @param editText editText that should contain some text
     * @return boolean result if the text is not blank
     */
    public static boolean verifyEditText(TextInputLayout editText, Context mContext) {
        // A layout with no EditText attached is treated as valid.
        if (editText.getEditText() != null && StringUtils.isBlank(editText.getEditText().getText().toString())) {
            editText.setError(mContext.getString(R.string.tmpl_error_field_required));
            return false;
        } else {
            editText.setErrorEnabled(false);
            return true;
        }
    }

    public static boolean verifyDateTimeText(TextInputLayout editText, Context mContext) {
        // Blank text or text shorter than 14 characters gets the "required" message; for example,
        // a 13-character value fails.
        if (editText.getEditText() != null && (StringUtils.isBlank(editText.getEditText().getText().toString()) ||
                editText.getEditText().getText().toString().length() < 14)) {
           editText.setError(mContext.getString(R.string.tmpl_error_field_required));
            return false;
        } else {
            editText.setErrorEnabled(false);
            return true;
        }
    }

    public static boolean verifyTextView(String text, TextInputLayout editText, Context mContext) {
        // text must be non-null; it is checked separately from the layout, whose own EditText is
        // not read.
        if (text.isEmpty()) {
            editText.setError(mContext.getString(R.string.tmpl_error_field_required));
            return false;
        } else {
            editText.setErrorEnabled(false);
            return true;
        }
    }

    public static boolean verifyRepeatPassword(TextInputLayout passwordLayout, TextInputLayout repeatPasswordLayout, Context mContext) {
        String repeatPassword = repeatPasswordLayout.getEditText().getText().toString();
        String password = passwordLayout.getEditText().getText().toString();

        // Exact, case-sensitive comparison, and the error is shown only on the repeat layout. Two
        // empty fields count as matching.
        if (repeatPassword.equals(password)) {
            repeatPasswordLayout.setErrorEnabled(false);
            return true;
        } else {
            repeatPasswordLayout.setError(mContext.getString(R.string.tmpl_error_field_does_not_match));
            return false;
        }
    }

    public static boolean verifySwishPhone(TextInputLayout phoneLayout, Context mContext) {
        boolean result = verifySwishTelNumber(phoneLayout.getEditText().getText().toString());

        if (result) {
            phoneLayout.setErrorEnabled(false);
            return true;
        }
        phoneLayout.setError(mContext.getString(R.string.tmpl_error_invalid_phone_swish));
        return false;
    }

    public static boolean verifySwishTelNumber(String phoneNumber) {
        // A blank number is valid; otherwise the length must be 10 to 30 characters inclusive,
        // with no check on which characters are used.
        return StringUtils.isBlank(phoneNumber) || (phoneNumber.length() >= 10 && phoneNumber.length() <= 30);
    }

    public static String getPhoneNumberSwishCompliant(Editable telephone) {
        String result = "";
        if (telephone != null) {
            if (StringUtils.startsWith(telephone.toString(), "00")) {
                // replaceFirst takes a regex, but "00" has no special characters, and startsWith
                // guarantees that the first match is the prefix. For example, "0046701234567"
                // becomes "+46701234567". A null telephone yields an empty string.
                result = StringUtils.replaceFirst(telephone.toString(), "00", "+");
            } else {
                result = telephone.toString();
            }
        }
        return result;
    }

    public static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no string resource has that name, and getString(0) then
        // throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getString(resId);
    }

    @Deprecated
    public static void resetHttpClient(Context context) {
        // Pending requests are stopped before the client is reset.
        RestClient.stopRequests(context, true);
        RestClient.reset();
    }

    public static void logBundle(Bundle bundle) {
        if (bundle != null) {
            StringBuilder logFirebaseSetCustomKeyString = new StringBuilder();
            for (String key : bundle.keySet()) {
                // Each entry is written as key:value followed by "\n\r", in the bundle's key
                // order.
                logFirebaseSetCustomKeyString.append(key).append(":").append(bundle.get(key)).append("\n\r");
            }
            Timber.d("Bundle: %s", logFirebaseSetCustomKeyString.toString());
        }
    }

    public static String generateHash(String pass, String alg) {
        StringBuilder hexString = new StringBuilder();
        try {

            MessageDigest md = MessageDigest.getInstance(alg);

            // getBytes uses the platform default charset, so the same password hashes identically
            // only under the same default.
            byte[] hash = md.digest(pass.getBytes());
            // Signum 1 makes the digest a non-negative number, so toString(16) never has a minus
            // sign but does drop leading zero digits.
            BigInteger number = new BigInteger(1, hash);

            hexString = new StringBuilder(number.toString(16));

            // Left-pads with zeros to 64 hex digits, the width of a 32-byte digest. For example, a
            // digest starting with byte 0x0a would otherwise lose its first '0'.
            while (hexString.length() < 64) {
                hexString.insert(0, '0');
            }
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
        }
        // An unknown algorithm name is logged and returns an empty string.
        return hexString.toString();
    }

    public static void applyAssetsTypeface(Context context, TextInputLayout textInputLayout) {
        // R.string.GLOBAL_FONT holds the asset path of the font; when it is blank, the layout
        // keeps its current typeface.
        if (context != null && StringUtils.isNotBlank(context.getString(R.string.GLOBAL_FONT))) {
            Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.GLOBAL_FONT));
            if (myCustomFont != null)
                textInputLayout.setTypeface(myCustomFont);
        }
    }

    public static void reLaunchApp(Context context){
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        if (mStartActivity != null) {
            // makeRestartActivityTask starts the launch activity as the root of a new, cleared
            // task, so the existing back stack is dropped.
            context.startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));
        }
    }

    /**
     * Selects which validator TextErrorListener runs.
     */
    public enum EditTextType {
        FREETEXT, EMAIL, PHONE, SWISH_PHONE
    }

    /**
     * Holds one layout, context and EditTextType, and reruns the matching verify method when the
     * field loses focus or an editor action fires.
     */
    public static class TextErrorListener implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

        private TextInputLayout mTextInputLayout;
        private Context mContext;
        private EditTextType mTextType;

        /**
         * Constructor when you use the listener on a TextInputLayout object
         *
         * @param textInputLayout TextInputLayout you want to have the listener
         * @param context         Application's context
         * @param textType        What kind of text it is, to verify correctly
         */
        public TextErrorListener(TextInputLayout textInputLayout, Context context, EditTextType textType) {
            mTextInputLayout = textInputLayout;
            mContext = context;
            mTextType = textType;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                verify();
            }
        }

        @Override
        public boolean onEditorAction(TextView view, int id, KeyEvent event) {
            verify();
            // Returning false lets the default editor-action handling, such as moving focus on
            // "next", still run after validation.
            return false;
        }

        private void verify() {
            switch (mTextType) {
                case FREETEXT:
                    verifyEditText(mTextInputLayout, mContext);
                    break;
                case EMAIL:
                    verifyEmail(mTextInputLayout, mContext);
                    break;
                case PHONE:
                    // Plain phone fields must be 8 to 12 characters when not blank.
                    verifyPhone(mTextInputLayout, mContext, 8, 12);
                    break;
                case SWISH_PHONE:
                    verifySwishPhone(mTextInputLayout, mContext);
                    break;
                default:
                    break;
            }
        }
    }

}
