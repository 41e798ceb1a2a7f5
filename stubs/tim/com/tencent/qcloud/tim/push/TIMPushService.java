// Stand-in for com.tencent.qcloud.tim.push.TIMPushService (TIMPush SDK, not served): keeps the push events
// that could not be reported and shows big-picture notifications locally.
package com.tencent.qcloud.tim.push;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.util.ArrayList;
import java.util.List;

public class TIMPushService {
    public static Context appContext;
    private static final TIMPushService INSTANCE = new TIMPushService();

    private final List<OfflinePushEventItem> pendingEvents = new ArrayList<>();
    private final List<OfflinePushEventItem> storedEvents = new ArrayList<>();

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

    /** Shows the picture at imagePath as the big picture of notification notificationId. */
    public void notifyNotificationWithBigPicture(int notificationId, String imagePath) {
        Context context = appContext;
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "timpush")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(BitmapFactory.decodeFile(imagePath)));
        manager.notify(notificationId, builder.build());
    }
}
