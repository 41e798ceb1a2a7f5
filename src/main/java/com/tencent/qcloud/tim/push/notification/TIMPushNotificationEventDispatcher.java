package com.tencent.qcloud.tim.push.notification;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知栏点击后的事件分发
 */
public class TIMPushNotificationEventDispatcher {
    private static final String LOG_TAG = "TIMPushNotificationEventDispatcher";

    public void dispatchExt(String ext) {
        Map<String, Object> param = new HashMap<>();
        param.put("ext", ext);
        TUICore.notifyEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", param);
    }

    public void parseAndBroadcast(Intent intent) {
        if (intent == null) {
            return;
        }

        TIMPushNotificationIntentParser parser = new TIMPushNotificationIntentParser();
        String ext = parser.parseIntent(intent);
        if (!TextUtils.equals(TIMPushNotificationIntentParser.MODE_BROADCAST, parser.getNotifyMode())) {
            return;
        }

        dispatchExt(ext);

        Intent broadCastIntent = new Intent("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER");
        broadCastIntent.putExtra("ext", ext);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(TIMPushService.appContext);
        manager.sendBroadcast(broadCastIntent);
    }

    public void dispatchIntent(Intent intent) {
        Map<String, Object> param = new HashMap<>();
        param.put("TIMPushNotifyIntentKey", intent);
        TUICore.notifyEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", param);
    }
}
