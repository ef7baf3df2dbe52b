/*
 * Maps a notification (ApiActivity) to the Intent that should open it, or returns null when no
 * screen applies. A valid action URL takes priority and becomes an ACTION_VIEW intent. Otherwise
 * the content type selects a helper, and the action identifier selects the destination screen and
 * which of the object UUID or action-object UUID it receives. Unknown types or action identifiers
 * are logged through Timber and yield null. A blank content type throws an Error carrying a
 * GDPR-safe copy of the notification.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingPagerActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.SingleMyBookingsActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail.DeclinedBookingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailActivity;
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity;
import com.vallevex.multiflavortmpl.ui.swish.confirmation.SingleSwishConfirmationActivity;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class NotificationConfig {

    @Nullable
    public static Intent getNotificationResultActivity(BaseDaggerActivity activity, ApiActivity notification) {
        String type = notification.getContentType();
        String action = notification.getActionIdentifier();
        String obId = String.valueOf(notification.getObjectId());
        String obUuid = notification.getObjectUuid();
        String acUuid = notification.getActionObjectUuid();
        String actionString = notification.getActionString();
        String actionUrl = notification.getActionUrl();
        // The URL check runs before the type is examined. A notification with a valid actionUrl
        // therefore opens that URL even if its type is blank, and never reaches the Error below.
        if (URLUtil.isValidUrl(actionUrl)) {
            return getWebActivity(actionUrl);
        }

        if(StringUtils.isNotBlank(type)) {
            Intent result = null;
            // String switches are case-sensitive, so a type that differs only in case falls to
            // default and returns null. The leaseinvoice and transactionstatus branches ignore the
            // action identifier.
            switch (type) {

                case "leaseinvoice":
                    result = LeaseInvoiceDetailActivity.newIntent(activity, obUuid);
                    break;

                case "transactionstatus":
                    result = SingleSwishConfirmationActivity.newIntent(activity, acUuid, actionString);
                    break;

                // Both types share one helper that dispatches on the action. For example, type
                // booking with action booking_updated_declined opens DeclinedBookingDetailActivity
                // with acUuid and obUuid.
                case "resource":
                case "booking":
                    result = getResourceBookingActivity(activity, action, obUuid, acUuid);
                    break;

                case "file":
                case "htmlpage":
                    result = getLibraryFileActivity(activity, action, obUuid);
                    break;

                case "invitation":
                    result = getResidentListActivity(activity);
                    break;

                // Which UUID names the card depends on the action. publiccard_created uses the
                // object UUID, while comment and relation actions use the action-object UUID.
                case "cardcomment":
                case "interactiveuserrelation":
                case "publiccard":
                    result = getCardDetailActivity(activity, action, obUuid, acUuid);
                    break;

                default:
                    Timber.e("Notification cannot be resolved to a view because of: Unknown content type: %s", type);
                    break;
            }
            return result;
        } else {
            // This is java.lang.Error rather than an Exception, so catch (Exception) blocks up the
            // call chain will not intercept it.
            throw new Error(String.format("notification content type null or empty. Notification: %s", ApiActivity.Companion.gdprSafeCopy(notification)));
        }
    }

    private static Intent getWebActivity(String actionUrl) {
        Intent result;
        result = new Intent(Intent.ACTION_VIEW);
        result.setData(Uri.parse(actionUrl));
        return result;
    }

    private static Intent getCardDetailActivity(Activity activity, String action, String obUuid, String acUuid) {
        String cardUuid;
        // A switch on a null String throws NullPointerException. A null actionIdentifier therefore
        // fails in this helper and in the two below, instead of returning null.
        switch (action) {
            case "publiccard_created":
                cardUuid = obUuid;
                break;
            case "interactiveuserrelation_created":
            case "interactiveuserrelation_created_your_card":
            case "cardcomment_created_your_card":
            case "cardcomment_created":
                cardUuid = acUuid;
                break;
            default:
                Timber.e("Undefined actionIdentifier: %s", action);
                return null;
        }
        // Only the card UUID varies between notifications; the other three arguments are the same
        // every time.
        return SingleDetailCardActivity.newIntent(activity, null, cardUuid, null, -1);
    }

    private static Intent getResidentListActivity(Activity activity) {
        // No notification field is read here, so every invitation opens the resident list the same
        // way.
        return ResidentListActivity.newIntent(activity, "");
    }

    private static Intent getResourceBookingActivity(Activity activity, String action, String obUuid, String acUuid) {
        Intent result = null;
        // A recognised type paired with an unrecognised action logs and returns null, the same
        // outcome as an unknown content type.
        switch (action) {
            case "resource_created":
            case "resource_created_by_user":
                result= SharingDetailActivity.Companion.newIntent(activity, obUuid);
                break;

            case "resource_deleted":
                result= SingleMyBookingsActivity.Companion.newIntent(activity);
                break;

            case "booking_created":
            case "booking_updated_canceled":
                result= ManageSharingPagerActivity.Companion.newIntent(activity);
                break;

            case "booking_updated_accepted":
            case "booking_updated_declined":
                // Both the accepted and declined actions pass acUuid first and obUuid second.
                result=  DeclinedBookingDetailActivity.Companion.newIntent(activity, acUuid, obUuid);
                break;

            default:
                Timber.e("Undefined actionIdentifier: %s", action);
        }

        return result;

    }

    private static Intent getLibraryFileActivity(Activity activity, String action, String obUuid) {
        Intent result = null;
        // Reached for both the file and htmlpage types. Any of these four actions opens the
        // library detail screen with the object UUID.
        switch (action) {
            case "file_created":
            case "file_created_by_user":
            case "page_created":
            case "page_created_by_user":
                result=  LibraryDetailActivity.newIntent(activity, obUuid,null);
                break;
            default:
                Timber.e("Undefined actionIdentifier: %s", action);
        }
        return result;

    }

}
