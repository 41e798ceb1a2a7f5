// Stand-in for com.tencent.qcloud.tuicore.TUICore (TUICore, not served): an event bus between components:
// subscribers registered for a key and sub-key hear the events notified under them.
package com.tencent.qcloud.tuicore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TUICore {

    public interface ITUINotification {
        void onNotifyEvent(String key, String subKey, Map<String, Object> param);
    }

    private static final Map<String, List<ITUINotification>> SUBSCRIBERS = new HashMap<>();

    private TUICore() {
    }

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        SUBSCRIBERS.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>()).add(notification);
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = SUBSCRIBERS.get(key + "/" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            List<ITUINotification> found = SUBSCRIBERS.get(key + "/" + subKey);
            list = found == null ? new ArrayList<>() : new ArrayList<>(found);
        }
        for (ITUINotification notification : list) notification.onNotifyEvent(key, subKey, param);
    }
}
