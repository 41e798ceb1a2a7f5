package com.jalletia.jetpack.pages.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.compose.runtime.internal.StabilityInferred;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.user.WaitDateIngActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0004H\u0002J\u0014\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\"\u0010\u0014\u001a\u00020\u00042\b\u0010\u0012\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u0004H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
   d2 = {"Lcom/jalletia/jetpack/pages/common/DateReceptionService;", "Landroid/app/Service;", "()V", "FOREGROUND_ID", "", "NOTIFICATION_CHANNEL_ID", "", "NOTIFICATION_CHANNEL_NAME", "notification", "Landroid/app/Notification;", "notificationChannel", "Landroid/app/NotificationChannel;", "notificationManager", "Landroid/app/NotificationManager;", "getContent", "type", "onBind", "Landroid/os/IBinder;", "intent", "Landroid/content/Intent;", "onStartCommand", "flags", "startId", "app_release"},
   k = 1,
   mv = {1, 8, 0},
   xi = 48
)
@StabilityInferred(
   parameters = 0
)
public final class DateReceptionService extends Service {
   public static final int $stable = 8;
   @NotNull
   private final String NOTIFICATION_CHANNEL_ID = "CHANNEL_ID";
   @NotNull
   private final String NOTIFICATION_CHANNEL_NAME = "CHANNEL_NAME";
   private final int FOREGROUND_ID = 1;
   @Nullable
   private NotificationManager notificationManager;
   @Nullable
   private Notification notification;
   @Nullable
   private NotificationChannel notificationChannel;

   @Override
   public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         this.notificationChannel = new NotificationChannel(this.NOTIFICATION_CHANNEL_ID, this.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
         this.notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
         NotificationManager systemService = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
         this.notificationManager = systemService;
         if (systemService != null) {
            NotificationChannel channel = this.notificationChannel;
            Intrinsics.checkNotNull(channel);
            systemService.createNotificationChannel(channel);
         }
      }

      int type = intent != null ? intent.getIntExtra("type", 1) : 1;
      Intent i = new Intent(this.getApplicationContext(), WaitDateIngActivity.class);
      // The pending intent is created but not attached to the notification.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         PendingIntent.getService(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
      } else {
         PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         this.startService(i);
         return Service.START_STICKY;
      } else {
         this.notification = (new Notification.Builder(this, this.NOTIFICATION_CHANNEL_ID))
            .setSmallIcon(R.mipmap.icon_login_pig)
            .setContentTitle(this.getContent(type))
            .build();
         if (this.notification != null) {
            this.notification.flags = Notification.FLAG_NO_CLEAR;
         }

         this.startForeground(this.FOREGROUND_ID, this.notification);
         return Service.START_STICKY;
      }
   }

   private final String getContent(int type) {
      String content;
      switch (type) {
         case 0:
            content = "约会中";
            break;
         case 1:
         default:
            content = "约会中";
            break;
         case 2:
            content = "语音通话中";
            break;
         case 3:
            content = "视频通话中";
      }

      return content;
   }

   @Override
   @Nullable
   public IBinder onBind(@Nullable Intent intent) {
      return null;
   }
}
