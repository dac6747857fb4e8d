package com.jalravia.zpay;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.util.ArrayMap;

import com.google.firebase.messaging.RemoteMessage;
import com.jalravia.zpay.Utils.NotificationIconSelector;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FCM Service";
    String CHANNEL_ID = "0099";


    public FirebaseMessagingService() {
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The cast assumes getData() returns an ArrayMap; any other Map implementation makes this
        // throw ClassCastException.
        ArrayMap<String, String> data = (ArrayMap<String, String>) remoteMessage.getData();

        // The channel is created before notifying so the notification has a channel to post to on
        // API 26 and above; creating an existing channel again is harmless.
        createNotificationChannel();
        createNotification(notification, data);



    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification notification part of the received FCM message.
     * @param data         data payload; its "body" entry is shown as the notification text.
     */
    private void createNotification(RemoteMessage.Notification notification, ArrayMap<String, String> data) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String FROM = "walletRequest";
        intent.putExtra("From", FROM);
        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be fired only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);


        // Both icons are picked from the build's saccos_id, so each build variant shows its own
        // icon.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), NotificationIconSelector.geticon(BuildConfig.saccos_id));
        Uri defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + getPackageName() + "/raw/notification_tone");
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getBaseContext())
                        .setSmallIcon(NotificationIconSelector.geticon(BuildConfig.saccos_id))
                        .setLargeIcon(icon)
                        .setAutoCancel(true)
                        .setNumber(4)// this shows a number in the notification dots

                        .setContentText(data.get("body"))

                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setColor(getIconBackgroundColour())
                        .setChannelId(CHANNEL_ID);


        NotificationManager manager = (NotificationManager) super.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0 means each new message replaces the previous notification instead of
        // stacking.
        manager.notify(0, notificationBuilder.build());
    }

    /**
     * Creating notification channel. This is used to show notifications on devices api level 26 or above
     */
    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26 (O); older devices skip this and ignore the
        // channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Get the accent color for the notification.
     *
     * @return color for the notification.
     */
    private int getIconBackgroundColour() {
        return getResources().getColor(R.color.green);
    }
}
