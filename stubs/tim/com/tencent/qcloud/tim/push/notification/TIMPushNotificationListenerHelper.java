// Stand-in for com.tencent.qcloud.tim.push.notification.TIMPushNotificationListenerHelper (TIMPush SDK,
// not served): keeps the notifications the listener service sees on the status bar.
package com.tencent.qcloud.tim.push.notification;

import android.service.notification.StatusBarNotification;

import java.util.LinkedHashMap;
import java.util.Map;

public class TIMPushNotificationListenerHelper {
    private static final TIMPushNotificationListenerHelper INSTANCE = new TIMPushNotificationListenerHelper();

    private final Map<String, StatusBarNotification> posted = new LinkedHashMap<>();

    public static TIMPushNotificationListenerHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void onNotificationPosted(StatusBarNotification notification) {
        posted.put(notification.getKey(), notification);
    }

    public synchronized void onNotificationRemoved(StatusBarNotification notification) {
        posted.remove(notification.getKey());
    }

    public synchronized int getPostedCount() {
        return posted.size();
    }
}
