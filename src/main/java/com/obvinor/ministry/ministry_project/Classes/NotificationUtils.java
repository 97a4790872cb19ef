/*
 * Posts a simple text notification on one fixed channel. On Android 8 and later it creates that
 * channel first. It reuses notification id 1, so each call replaces the previous notification
 * instead of adding another.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obvinor.ministry.ministry_project.R;

public class NotificationUtils {

   private static final String CHANNEL_ID = "my_channel_id";

   public static void showNotification(Context context, String title, String message) {

      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
              .setSmallIcon(R.drawable.moi_not)
              .setContentTitle(title)
              .setContentText(message)
              .setPriority(NotificationCompat.PRIORITY_DEFAULT);

      // Notification Manager
      NotificationManagerCompat notificationManager =  NotificationManagerCompat.from(context);

      // Android Oreo Notification Channel
      if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

         // Creating a channel that already exists only updates its name and description. Calling
         // this on every notification therefore adds no duplicates.
         NotificationChannel channel = ApiCompatHelper.createNotificationChannel(
                 CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);

         channel.setDescription("My Channel Description");
         // Lights and light colour take effect only when the channel is first created, so later
         // changes here do not alter an existing channel.
         channel.enableLights(true);
         channel.setLightColor(Color.BLUE);

         notificationManager.createNotificationChannel(channel);
      }

      // The fixed id 1 means a second call overwrites the first notification still showing.
      notificationManager.notify(1 , builder.build());
   }

}
