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

/**
 * Receives Firebase messages and turns those carrying a data payload into a local notification.
 * Tapping it opens SplashScreenActivity with the "screenNo" and "stoneNo" extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Uri soundUri;

    public void onCreate() {
        super.onCreate();
      
        // Set each time the service is created; nothing in this class clears it.
        Utils.isNotificationFlag = true;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        
        if (remoteMessage == null) {
            return;
        }
        // A data-only message has no notification part, so it has no body.
        String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
        Log.e("PayLoad", remoteMessage.getData() + " getData " );
        Log.e("PayLoad", body + " getBody " );
        // A message with an empty data map posts nothing. The text shown comes from the
        // notification part, not from the data map.
        if (remoteMessage.getData().size() > 0) {
            try {
                handleDataMessage(remoteMessage.getData(), body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception here is caught and printed, including a null body or a failed channel setup. A
     * bad message therefore yields no notification rather than a crash.
     */
    private void handleDataMessage(Map<String, String> map, String str) {
        try {
            Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
            intent.setFlags(268468224);
            // Ids are drawn from the full int range, so two notifications rarely share an id.
            int nextInt = new Random().nextInt();
            String notificationId = String.valueOf(nextInt);
            // If the "FormCode" or "Values" key is missing, the matching extra is null.
            String screenNo = map.get("FormCode");
            String stoneNo = map.get("Values");
            Intent messageId = intent.putExtra("screenNo",screenNo).putExtra("stoneNo", stoneNo);
            try {
                // 2 is RingtoneManager.TYPE_NOTIFICATION. The tone is played directly here, and if
                // that fails the notification is still posted.
                this.soundUri = RingtoneManager.getDefaultUri(2);
                RingtoneManager.getRingtone(getApplicationContext(), this.soundUri).play();
            } catch (Exception e111) {
                e111.printStackTrace();
            }
            // 268435456 is FLAG_CANCEL_CURRENT. The notification id is the request code, so each
            // notification keeps its own PendingIntent. FLAG_IMMUTABLE is
            // required from target SDK 31.
            PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), nextInt, messageId, 268435456 | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(str);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            Bitmap decodeResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
            String string = getString(R.string.defaultNotificationChannelID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notificationId);
                builder.setDefaults(2);
                AudioAttributes build = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentText(str);
                builder.setContentIntent(activity);
                builder.setLargeIcon(decodeResource);
                builder.setAutoCancel(true);
                builder.setChannelId(notificationId);
                builder.setSound(this.soundUri);
                builder.setPriority(1);
                builder.setStyle(inboxStyle);
                builder.setContentTitle(getResources().getString(R.string.app_name));
                // Channel settings take effect only when the channel is first created. Later calls
                // with the same id leave its sound, vibration and importance unchanged.
                NotificationChannel notificationChannel = new NotificationChannel(string, "Playback Notification", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setSound(this.soundUri, build);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // Replaces the random id set above, so the notification goes to the channel
                // created on the next line.
                builder.setChannelId(string);
                // On Android O and later the channel must exist before notify, or the notification
                // is not shown.
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notificationId);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle(getResources().getString(R.string.app_name));
                builder.setContentIntent(activity);
                builder.setContentText(str);
                builder.setLargeIcon(decodeResource);
                builder.setStyle(inboxStyle);
                builder.setSound(this.soundUri);
                builder.setPriority(1);
                builder.setAutoCancel(true);
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only calls the parent; the token is neither stored nor sent here.
     */
    public void onNewToken(String str) {
        super.onNewToken(str);
    }

}
