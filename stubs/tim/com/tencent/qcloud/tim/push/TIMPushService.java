// Stand-in for com.tencent.qcloud.tim.push.TIMPushService (TIMPush SDK, not served): keeps the push events
// that could not be reported and shows the pushes it is handed as notifications (a big picture is fetched by
// TIMPushWorker, which hands it back here).
package com.tencent.qcloud.tim.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.qcloud.tim.push.impl.TIMPushWorker;
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationInfo;
import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMPushService {
    public static Context appContext;
    private static final TIMPushService INSTANCE = new TIMPushService();

    private final List<OfflinePushEventItem> pendingEvents = new ArrayList<>();
    private final List<OfflinePushEventItem> storedEvents = new ArrayList<>();
    private final Map<Integer, TIMPushNotificationInfo> shown = new HashMap<>();

    public static TIMPushService getInstance() {
        if (appContext == null) appContext = ServiceInitializer.getAppContext();
        return INSTANCE;
    }

    public synchronized void addReportEventItemCacheList(List<OfflinePushEventItem> events) {
        pendingEvents.addAll(events);
    }

    public synchronized void insertToDataBase(List<OfflinePushEventItem> events) {
        storedEvents.addAll(events);
    }

    public synchronized List<OfflinePushEventItem> getPendingEvents() {
        return new ArrayList<>(pendingEvents);
    }

    /** Shows a push as notification info.getNotificationId(); its big picture, if any, follows through TIMPushWorker. */
    public void notifyNotification(TIMPushNotificationInfo info) {
        Context context = appContext;
        if (context == null) return;
        shown.put(info.getNotificationId(), info);
        notify(context, info.getNotificationId(), null);
        if (info.hasBigPicture()) {
            Data data = new Data.Builder().putString("IMBigPicture", info.getBigPicture())
                    .putInt("notificationUIId", info.getNotificationId()).build();
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(TIMPushWorker.class).setInputData(data).build());
        }
    }

    /** Shows the picture at imagePath (a path or a file:// uri) as the big picture of notification notificationId. */
    public void notifyNotificationWithBigPicture(int notificationId, String imagePath) {
        Context context = appContext;
        if (context == null) return;
        notify(context, notificationId, imagePath == null ? null : Uri.parse(imagePath).getPath());
    }

    private void notify(Context context, int notificationId, String picturePath) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("timpush", "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        TIMPushNotificationInfo info = shown.get(notificationId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "timpush")
                .setSmallIcon(context.getApplicationInfo().icon);
        if (info != null) builder.setContentTitle(info.getTitle()).setContentText(info.getDescription());
        if (picturePath != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(BitmapFactory.decodeFile(picturePath)));
        }
        manager.notify(notificationId, builder.build());
    }
}
