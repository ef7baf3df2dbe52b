/*
 * Receives push messages, turns them into system notifications and decides where a tap leads. A
 * data payload is mapped into an activity object and kept in mPushNotification. A notification
 * payload's title and body are cleaned, then handed from a background thread to a main-looper
 * Handler, which builds the notification after a short delay. The stored activity's content type
 * chooses the channel and its name, the notification id and, through a use case, whether a tap
 * opens login with that activity or the splash screen. Each post adds one grouped notification
 * plus a single summary under a fixed tag and id, with inbox lines when mUnseen exceeds one.
 */
package com.vallevex.multiflavortmpl.ui.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.service.BaseDaggerFirebaseMessagingService;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper;
import com.vallevex.multiflavortmpl.data.model.network.Notification;
import com.vallevex.multiflavortmpl.data.model.network.Parser;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.AppModules;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject;
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase;
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.FirebaseMessageWorker;
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.IncomingNotificationEmitter;
import com.vallevex.multiflavortmpl.ui.splash.SplashActivity;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.common.NotificationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TmplFirebaseMessagingService extends BaseDaggerFirebaseMessagingService {

    /**
     * Paired with SUMMARY_ID, so every post replaces one and the same summary instead of stacking
     * new ones.
     */
    private static final String TAG_STACK_NOTIFICATION = "com.vallevex.multiflavortmpl.stacknotification";
    /**
     * The system stores channels by id once created; changing an id creates a new channel and
     * leaves the user's settings on the old one.
     */
    private static final String CHANNEL_ID_FEED = "channel_feed";
    private static final String CHANNEL_ID_RESOURCES = "channel_resources";
    private static final String CHANNEL_ID_ISSUE_REPORT = "channel_issue_report";
    private static final String CHANNEL_ID_SERVICES = "channel_services";
    private static final String CHANNEL_ID_OTHER = "channel_other";
    /**
     * Shared group key, so each single notification and the summary collapse into one group.
     */
    private static final String GROUP_KEY = "com.vallevex.multiflavortmpl";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private int SUMMARY_ID = 1000;
    /**
     * The last activity mapped from a data payload. It stays set across later messages to the same
     * service instance and is read when the notification is built.
     */
    private ApiActivity mPushNotification;
    /**
     * Unseen count. At 1 the post shows the push's own title and body; above 1 it switches to an
     * app-name title and inbox lines.
     */
    private int mUnseen = 1;

    @Inject
    AppPreferences preferences;
    @Inject
    IsActivityResultingInViewUseCase isActivityResultingInViewUseCase;

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the service
     * (the main thread), and its callback runs there. Returning false lets the default
     * handleMessage run as well, which does nothing.
     */
    Handler handler = new Handler(message -> {
        Bundle data = message.getData();
        // Title and body arrive in the message Bundle; building is passed to CommonUtils.delay
        // with 400 ms.
        CommonUtils.delay(400L, () -> buildNotification(data.getString(KEY_TITLE), data.getString(KEY_BODY)));
        return false;
    });


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("Refreshed token: %s", token);
    }

    @Override
    public void onDeletedMessages() {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            IncomingNotificationEmitter.INSTANCE.set(true);
            // Runs synchronously, so mPushNotification is already set when the notification
            // payload of the same message is handled below.
            handleNow(remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String messageTitle = remoteMessage.getNotification().getTitle();
            String messageBody = remoteMessage.getNotification().getBody();

            // Blank titles and the literal text "null" both become empty; for example, "null"
            // yields "" while " Hi " is kept unchanged.
            messageTitle = StringUtils.isNotBlank(messageTitle)
                    && !StringUtils.equals(messageTitle, "null")
                    ? messageTitle : "";
            messageBody = StringUtils.isNotBlank(messageBody)
                    && !StringUtils.equals(messageBody, "null")
                    ? messageBody : "";

            // Reached whenever a notification payload exists, even if both strings ended up empty.
            sendNotificationOnUiThread(messageTitle, messageBody);

        }
    }

    private void scheduleWork() {
        OneTimeWorkRequest notificationWork =
                new OneTimeWorkRequest.Builder(FirebaseMessageWorker.class)
                        .build();
        WorkManager.getInstance(this).enqueueUniqueWork(
                "unique-name-tag",
                ExistingWorkPolicy.KEEP,
                notificationWork);

    }

    private void handleNow(Map<String, String> map) {
        mPushNotification = new HashMapActivityMapper().fromMap(map);


    }

    private void sendNotificationOnUiThread(String messageTitle, String messageBody) {
        // The thread only posts a Message; the actual build runs on the Handler's thread, so this
        // method returns at once.
        new Thread(() -> {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TITLE, messageTitle);
            bundle.putString(KEY_BODY, messageBody);
            msg.setData(bundle);
            handler.sendMessage(msg);

        }).start();

    }

    private void buildNotification(String messageTitle, String messageBody) {
        // Depends on mPushNotification from an earlier data payload. Its content type selects the
        // channel; a push without a data payload goes to channel_other.
        String channelId = getChannelId(getContentType());
        NotificationManager notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));

        // Channels exist only from API 26; on older versions the channel id given to the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, channelId);
        }
        sendNotification(notificationManager, channelId, messageBody, messageTitle);
    }

    private void requestUnseenNotifications(String messageBody, String messageTitle, String channelId, NotificationManager notificationManager) {
        // Fetches unseen activity notifications, then posts with them on success or without them
        // on failure.
        RestClient.request(getBaseContext(), RestClient.Method.GET, "notification/activity/?unseen=true", new RestClient.RequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String results = "";
                JSONArray jsonArray = new JSONArray();
                Parser parser = new Parser();
                try {
                    // The same "results" field is read twice: as an array to count entries and as
                    // a string for the parser.
                    jsonArray = jsonObject.getJSONArray("results");
                    results = jsonObject.getString("results");
                } catch (JSONException e) {
                    // If the field is missing or malformed, both keep their defaults, so the
                    // parser receives "" and mUnseen becomes 0.
                    Timber.e(e, "response: %s", jsonObject);

                }
                ArrayList<Notification> unseenNotifications = new ArrayList<>(parser.parseNotifications(results));

                // After reversing, the first inbox lines come from the last entries of the
                // server's list.
                Collections.reverse(unseenNotifications);
                // The count, for example 3 entries, drives the summary's title, body and inbox
                // style.
                mUnseen = jsonArray.length();
                sendNotification(notificationManager, channelId, messageBody, messageTitle, unseenNotifications);
            }

            @Override
            protected void onFailure(String errorString) {
                // On failure the push is still posted, only without inbox lines.
                sendNotification(notificationManager, channelId, messageBody, messageTitle);
            }
        });
    }

    private void createNotificationChannel(NotificationManager manager, String channelId) {
        // The name comes from the same content type as the id, and both mappings group types
        // identically, so each id always gets the same name.
        String channelName = getChannelName(getContentType());
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // If a channel with this id already exists, the system keeps its importance and the user's
        // settings; creating it again mainly updates its name.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setShowBadge(true);
        notificationChannel.canShowBadge();
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
        // A fresh channel reports light color 0 unless one was set, so this falls back to red.
        notificationChannel.setLightColor(notificationChannel.getLightColor() != 0
                ? notificationChannel.getLightColor() : Color.RED);
        notificationChannel.enableVibration(true);
        if (manager != null) {
            manager.createNotificationChannel(notificationChannel);
        }
    }

    private void sendNotification(NotificationManager notificationManager, String channelId, String messageBody, String messageTitle) {
        sendNotification(notificationManager, channelId, messageBody, messageTitle, null);
    }

    private void sendNotification(NotificationManager notificationManager, String channelId, String messageBody, String messageTitle, List<Notification> unseenNotifications) {

        Intent intent = getNotificationIntent(mUnseen);

        // A request code taken from the current time, truncated to int, keeps the pending intents
        // of separate posts apart, so FLAG_UPDATE_CURRENT does not rewrite an earlier one's
        // extras. FLAG_IMMUTABLE is required for pending intents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        // Building the style on the builder attaches it, so the expanded view shows the full body
        // under the title.
        NotificationCompat.BigTextStyle bigTextPushStyle = new NotificationCompat.BigTextStyle(notificationBuilder);
        bigTextPushStyle.bigText(messageBody).setBigContentTitle(messageTitle);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        android.app.Notification notification = notificationBuilder.setSmallIcon(R.drawable.ic_app_icon_24dp)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.button_light_alert))
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY)
                .setContentIntent(pendingIntent)
                .build();

        // Room for at most four inbox lines; unfilled slots stay null.
        String[] inboxLineMessage = new String[4];

        // Lines are filled only when a list was fetched and more than one notification is unseen;
        // with mUnseen at 1 the array stays empty.
        if (unseenNotifications != null && mUnseen > 1) {
            for (int i = 0; i < unseenNotifications.size(); i++) {
                inboxLineMessage[i] = unseenNotifications.get(i).getActionString();
                //create an array with multiple strings
                if (i + 1 == 4) {
                    break;
                }
            }
        }
        NotificationCompat.InboxStyle inboxStyle = getInboxStyle(inboxLineMessage, mUnseen);

        // Above one unseen, for example mUnseen 3, the summary shows the app name and "3 " plus
        // the new-notification string; the single notification built above already used the
        // original title and body.
        messageTitle = mUnseen > 1 ? getString(R.string.app_name) : messageTitle;
        messageBody = mUnseen > 1 ? mUnseen + " " + getString(R.string.tmpl_new_notification) : messageBody;

        //Creates a summary notification
        NotificationCompat.Builder summaryNotificationBuilder = new NotificationCompat.Builder(this, channelId);
        summaryNotificationBuilder.setSmallIcon(R.drawable.ic_app_icon_24dp)
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.button_light_alert))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                .setStyle(inboxStyle)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY)
                .setGroupSummary(true)
                .setContentIntent(pendingIntent);

        android.app.Notification summaryNotification = summaryNotificationBuilder
                .build();

        if (notificationManager != null) {
            // Uses an id derived from the stored activity when there is one, otherwise a fresh one
            // from createID; the summary always reuses its fixed tag and id.
            notificationManager.notify(mPushNotification != null
                    ? NotificationUtils.getNotificationId(mPushNotification) : NotificationUtils.createID(), notification);
            notificationManager.notify(TAG_STACK_NOTIFICATION, SUMMARY_ID, summaryNotification);
        }
    }

    private Intent getNotificationIntent(int mUnseen) {
        Intent actionIntent;
        // The client config may be absent, in which case null modules are passed to the use case.
        AppModules appModules = ClientConfigObject.INSTANCE.getClientConf() != null
                ? ClientConfigObject.INSTANCE.getClientConf().getModules()
                : null;
        // If the use case says the activity leads to a view, a tap goes through LoginActivity
        // carrying that activity; otherwise it simply opens SplashActivity.
        if (isActivityResultingInViewUseCase.execute(new IsActivityResultingInViewUseCase.Params(mPushNotification, appModules))) {
            actionIntent = LoginActivity.newIntent(TmplFirebaseMessagingService.this, mPushNotification);
            // NEW_TASK is needed because the activity is started from a service context, and
            // CLEAR_TASK drops any existing task first. addFlags keeps any flags newIntent already
            // set, while setFlags below replaces them.
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            actionIntent = SplashActivity.newIntent(TmplFirebaseMessagingService.this);
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return actionIntent;
    }

    private NotificationCompat.InboxStyle getInboxStyle(String[] inboxLineMessage, int mUnseen) {
        // Only counts 2 to 4 add lines; 1 and any other value, such as 0 or 5, show the selected
        // community title as summary text. For example, 3 gives three lines and a big title of "3
        // " plus the string.
        switch (mUnseen) {
            case 1:
                return new NotificationCompat.InboxStyle()
                        .setSummaryText(preferences.getSelectedCommunityTitle());
            case 2:
                return new NotificationCompat.InboxStyle()
                        .addLine(inboxLineMessage[0])
                        .addLine(inboxLineMessage[1])
                        .setBigContentTitle(mUnseen + " " + getString(R.string.tmpl_new_notification));
            case 3:
                return new NotificationCompat.InboxStyle()
                        .addLine(inboxLineMessage[0])
                        .addLine(inboxLineMessage[1])
                        .addLine(inboxLineMessage[2])
                        .setBigContentTitle(mUnseen + " " + getString(R.string.tmpl_new_notification));
            case 4:
                return new NotificationCompat.InboxStyle()
                        .addLine(inboxLineMessage[0])
                        .addLine(inboxLineMessage[1])
                        .addLine(inboxLineMessage[2])
                        .addLine(inboxLineMessage[3])
                        .setBigContentTitle(mUnseen + " " + getString(R.string.tmpl_new_notification));
            default:
                return new NotificationCompat.InboxStyle()
                        .setSummaryText(preferences.getSelectedCommunityTitle());
        }
    }

    /**
     * Without a data payload there is no content type, which counts as unknown.
     */
    private String getContentType() {
        return mPushNotification != null ? mPushNotification.getContentType() : "";
    }

    private String getChannelId(String contentType) {
        // Several types share a channel: "resource" and "booking" both map to channel_resources.
        // Any unlisted type, including "", goes to channel_other.
        switch (contentType) {
            case "resource":
            case "booking":
                return CHANNEL_ID_RESOURCES;

            case "publiccard":
            case "cardcomment":
            case "interactiveuserrelation":
                return CHANNEL_ID_FEED;

            case "issue":
                return CHANNEL_ID_ISSUE_REPORT;

            case "order":
                return CHANNEL_ID_SERVICES;

            default:
                return CHANNEL_ID_OTHER;
        }
    }

    private String getChannelName(String contentType) {
        // These groups must match getChannelId case for case, or a single channel id would be
        // created under differing names.
        switch (contentType) {
            case "resource":
            case "booking":
                return getString(R.string.tmpl_sharings);

            case "publiccard":
            case "cardcomment":
            case "interactiveuserrelation":
                return getString(R.string.tmpl_feed);

            case "issue":
                return getString(R.string.tmpl_report_problem_title);

            case "order":
                return getString(R.string.tmpl_my_services);

            default:
                return getString(R.string.tmpl_other);
        }
    }
}
