/*
 * Turns incoming Firebase Cloud Messaging data messages into tappable system notifications that
 * reopen the app at its splash screen. onMessageReceived drops null messages and messages with no
 * data, then passes the data map and the notification body to handleDataMessage. handleDataMessage
 * builds a launch intent that carries two values from the data, plays the default notification
 * tone and posts a notification under a random id. On Android O and later it creates the
 * notification channel before posting. The only state kept beyond one message is the soundUri
 * field and the static Utils.isNotificationFlag, which is set when the service is created.
 */
package com.talvavel.gdpapplication.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talvavel.gdpapplication.Activity.SplashScreenActivity;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set from the default notification ringtone on each handled message, then used both for the
     * tone played directly and for the notification sound; it is null until the first message
     * reaches that step.
     */
    Uri soundUri;

    public void onCreate() {
        super.onCreate();
      
        // Set each time the service instance is created, before any message is handled; the flag
        // is static, so the rest of the app in the same process sees it.
        Utils.isNotificationFlag = true;
    }

    /**
     * An exception thrown by handleDataMessage is caught and printed here, so one bad message does
     * not stop later ones from being handled.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
        
        if (remoteMessage == null) {
            return;
        }
        // A data-only message has no notification part, so it has no body.
        String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
        Log.e("PayLoad", remoteMessage.getData() + " getData " );
        Log.e("PayLoad", body + " getBody " );
        // A message whose data map is empty posts nothing here, even if it carries a notification
        // body.
        if (remoteMessage.getData().size() > 0) {
            try {
                handleDataMessage(remoteMessage.getData(), body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The FormCode and Values keys may be absent, and then the extras are null; body is null for a
     * data-only message, and that null becomes the content text and the single inbox line.
     */
    private void handleDataMessage(Map<String, String> data, String body) {
        try {
            Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // the app's existing task so the splash screen starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Ids are drawn from the full int range, so two notifications rarely share an id.
            int randomId = new Random().nextInt();
            String notificationId = String.valueOf(randomId);
            String screenNo = data.get("FormCode");
            String stoneNo = data.get("Values");
            // The two data values reach the splash screen under the extra names screenNo and
            // stoneNo.
            intent.putExtra("screenNo",screenNo).putExtra("stoneNo", stoneNo);
            try {
                // The tone is played directly here, and if that fails the notification is still
                // posted.
                this.soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                RingtoneManager.getRingtone(getApplicationContext(), this.soundUri).play();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The notification id is the request code, so each notification keeps its own
            // PendingIntent. FLAG_IMMUTABLE is required from target SDK 31.
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), randomId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(body);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            Bitmap largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
            String channelId = getString(R.string.defaultNotificationChannelID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The builder starts with the random id as its channel, but the later
                // setChannelId(channelId) call replaces it, so the notification is posted to the
                // channel named by the defaultNotificationChannelID string.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notificationId);
                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentText(body);
                builder.setContentIntent(contentIntent);
                builder.setLargeIcon(largeIcon);
                builder.setAutoCancel(true);
                builder.setChannelId(notificationId);
                builder.setSound(this.soundUri);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setStyle(inboxStyle);
                builder.setContentTitle(getResources().getString(R.string.app_name));
                // Calling createNotificationChannel for an id that already exists does not change
                // its sound, vibration or importance, so these settings only take effect when the
                // channel is first created.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Playback Notification", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setSound(this.soundUri, audioAttributes);
                notificationChannel.enableVibration(true);
                // The array alternates wait and vibrate times in milliseconds: a 100 ms wait, 200
                // ms of vibration, a 300 ms wait, and so on.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                builder.setChannelId(channelId);
                notificationManager.createNotificationChannel(notificationChannel);
                // parseInt reverses the String.valueOf above, so the posted id equals randomId;
                // for example, -1735 becomes "-1735" and then -1735 again, and negative ids are
                // accepted.
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            } else {
                // Before Android O there are no channels, so the sound and priority set on this
                // builder decide how the notification alerts.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notificationId);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(getResources().getString(R.string.app_name));
                builder.setContentIntent(contentIntent);
                builder.setContentText(body);
                builder.setLargeIcon(largeIcon);
                builder.setStyle(inboxStyle);
                builder.setSound(this.soundUri);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setAutoCancel(true);
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards to the superclass; this class neither stores nor sends the new token.
     */
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

}
