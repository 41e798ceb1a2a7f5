package com.tencent.qcloud.tim.push.notification;

import android.content.ComponentName;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;

import com.tencent.qcloud.tim.push.utils.TIMPushLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TIMPushNotificationListenerService extends NotificationListenerService {
    private static final String LOG_TAG = TIMPushNotificationListenerService.class.getSimpleName();
    @Override
    public void onListenerDisconnected() {
        TIMPushLog.d(LOG_TAG, "onListenerDisconnected");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(new ComponentName(this, NotificationListenerService.class));
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification postedNotification) {
        if (postedNotification.getNotification() == null) {
            return;
        }
        String content = postedNotification.getNotification().tickerText != null
                ? postedNotification.getNotification().tickerText.toString() : "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        Date curDate = new Date(postedNotification.getPostTime());
        String postTime = formatter.format(curDate);
        String text = String.format(Locale.getDefault(),
                "应用包名：%s\n消息内容：%s\n消息时间：%s\n",
                postedNotification.getPackageName(), content, postTime);
        TIMPushLog.d(LOG_TAG, "onNotificationPosted text = " + text);
        TIMPushNotificationListenerHelper.getInstance().onNotificationPosted(postedNotification);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        TIMPushLog.d(LOG_TAG, "onNotificationRemoved");
        TIMPushNotificationListenerHelper.getInstance().onNotificationRemoved(sbn);
    }

    @Override
    public void onListenerConnected() {
        TIMPushLog.d(LOG_TAG, "onListenerConnected");
    }

}
