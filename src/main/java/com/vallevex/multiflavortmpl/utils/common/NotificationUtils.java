package com.vallevex.multiflavortmpl.utils.common;

import android.app.NotificationManager;
import android.content.Context;

import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class NotificationUtils {

    /**
     * Method used for clearing notifications from drawer.
     *
     * @param applicationContext Application context used to obtain the NotificationManager.
     */
    public static void clearNotificationsFromDrawer(final Context applicationContext) {
        // A null context or a null manager makes this a no-op.
        if (applicationContext != null) {
            NotificationManager notificationManager =
                    (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * Method used for clearing single notification from drawer.
     *
     * @param applicationContext Application context used to obtain the NotificationManager.
     * @param notificationId     ID of the notification to cancel.
     */
    public static void clearNotificationFromDrawer(final Context applicationContext, int notificationId) {
        if (applicationContext != null) {
            NotificationManager notificationManager =
                    (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Method used for obtaining notification id. It will take action_object_id if present and if not present
     * it will take object_id. Those two fields are used for obtaining notification ID.
     *
     * @param notification ApiActivity parameter.
     * @return notification ID.
     */
    public static int getNotificationId(final ApiActivity notification) {
        // The action fields win when the action id is positive or the action UUID is non-blank.
        // Otherwise the object fields are used.
        if (notification.getActionObjectId() > 0 || StringUtils.isNotBlank(notification.getActionObjectUuid())) {
            // A positive numeric id is returned as is. A UUID is parsed after trimming. The mask
            // clears the sign bit of its upper 64 bits, and the int cast then keeps the low 32 of
            // those.
            return notification.getActionObjectId() > 0 ? notification.getActionObjectId() : (int) (UUID.fromString(notification.getActionObjectUuid().trim()).getMostSignificantBits()
                    & Long.MAX_VALUE);
        } else {
            // Precondition: without a positive object id, the object UUID must be a well-formed
            // UUID string, because UUID.fromString throws on anything else.
            return notification.getObjectId() > 0 ? notification.getObjectId() : (int) (UUID.fromString(notification.getObjectUuid().trim()).getMostSignificantBits()
                    & Long.MAX_VALUE);
        }
    }

    /**
     * This method is used for creating an ID based on the current time.
     *
     * @return ID which is in a form of int.
     */
    public static int createID() {
        // The digits are day of month, hour, minute, second and milliseconds. For example, 05
        // 14:30:15.007 gives "0514301507", which is 514301507. Milliseconds of 100 or more print
        // three digits, so the string is 10 or 11 digits long, which still fits a long.
        Date now = new Date();
        // The modulo keeps larger values inside int range. For example, 25 12:00:00.00 gives
        // 2512000000, and 2512000000 minus 2147483647 is 364516353.
        return (int) (Long.parseLong(new SimpleDateFormat("ddHHmmssSS", Locale.US).format(now)) % Integer.MAX_VALUE);
    }

    /**
     * Method used for retrieving text for notification body.
     *
     * @param context        is application context
     * @param messageBodyKey is String parameter which is the key containing text for notification text.
     * @param bodyArgs       is String array containing text that should be added on a specific place in key. For example %s.
     * @return string parameter which contains text for notification text.
     */
    public static String getMessageBody(Context context, String messageBodyKey, String[] bodyArgs) {
        // Each format specifier in the named resource needs a matching entry in bodyArgs, or
        // String.format throws.
        return String.format(CommonUtils.getStringResourceByName(context, messageBodyKey), (Object[]) bodyArgs);
    }

    /**
     * Method used for retrieving text for notification title.
     *
     * @param context         is application context
     * @param messageTitleKey is String parameter which is the key containing text for notification title.
     * @return string parameter which contains text for notification title.
     */
    public static String getMessageTitle(Context context, String messageTitleKey) {
        return CommonUtils.getStringResourceByName(context, messageTitleKey);
    }

    /**
     * Creating custom vibration sequence
     * <p>
     * The array parameter alternates between off periods and on periods. The first value in the array is the duration
     * to wait before turning the vibrator on. The next value is the duration to keep the vibrator on
     * before turning it off. Subsequent values alternate between durations in milliseconds to turn
     * the vibrator off or to turn the vibrator on.
     *
     * @return freqArray that determines sequence of vibration
     */
    public static long[] getVibratePattern(int importance) {
        long[] freqArray;
        // The pattern waits 100 ms and then alternates on and off. The whole sequence lasts 2800
        // ms.
        freqArray = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
        return freqArray;
    }
}
