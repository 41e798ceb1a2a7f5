package com.tencent.qcloud.tim.push.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.qcloud.tim.push.TIMPushConfig;
import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;
import com.tencent.qcloud.tim.push.model.TIMPushProvider;
import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 解析点击通知栏进入应用的 Intent
 */
public class TIMPushNotificationIntentParser {
    private static final String LOG_TAG = "TIMPushNotificationIntentParser";

    private static final String EXT_KEY = "ext";
    private static final String KEY_MESSAGE = "key_message";
    private static final String CLICK_EXT_KEY = "clickExt";
    private static final String NOTIFY_MODE_KEY = "notifyMode";

    /**
     * 执行默认动作（直接打开应用）
     */
    public static final String MODE_LAUNCH_APP = "0";

    /**
     * 打开指定网页
     */
    public static final String MODE_OPEN_URL = "1";

    /**
     * 透传模式，不执行动作，直接将点击数据回调给应用进行处理
     */
    public static final String MODE_BROADCAST = "2";

    private String notifyMode;

    private String parseXiaomiMessage(Bundle bundle) {
        Map map = null;
        try {
            Serializable serializable = bundle.getSerializable(KEY_MESSAGE);
            Class<? extends Serializable> clazz = serializable.getClass();
            Method getExtra = clazz.getMethod("getExtra");
            map = (Map) getExtra.invoke(serializable);
        } catch (Exception e) {
            // no readable message in the bundle
        }

        if (map == null) {
            return "";
        }

        Object notifyModeObj = map.get(NOTIFY_MODE_KEY);
        if (notifyModeObj != null) {
            notifyMode = notifyModeObj.toString();
        }

        Object extObj = map.get(EXT_KEY);
        String ext = "";
        if (extObj != null) {
            ext = extObj.toString();
        }

        String extClick = "";
        Object extClickObj = map.get(CLICK_EXT_KEY);
        if (extClickObj != null) {
            extClick = extClickObj.toString();
        }

        reportClickEvent(extClick);

        if (TextUtils.equals(notifyMode, MODE_LAUNCH_APP)) {
            launchMainActivity(ext);
            return null;
        } else if (TextUtils.equals(notifyMode, MODE_OPEN_URL)) {
            openUrl(ext);
            return null;
        } else {
            return passThrough(ext);
        }
    }

    private void reportClickEvent(String extClick) {
        if (TextUtils.isEmpty(extClick)) {
            return;
        }

        OfflinePushEventItem eventItem = new OfflinePushEventItem();
        eventItem.setPushId(extClick);
        eventItem.setEventTime(System.currentTimeMillis() / 1000);
        eventItem.setEventType(0);
        eventItem.setStatus(0);
        final List<OfflinePushEventItem> eventItems = new ArrayList<>();
        eventItems.add(eventItem);
        TIMPushProvider provider = new TIMPushProvider();
        if (!provider.isReady()) {
            TIMPushService.getInstance().addReportEventItemCacheList(eventItems);
        } else {
            provider.reportPushEvents(eventItems, new TIMPushCallback() {
                @Override
                public void onError(int code, String desc, Object extraData) {
                    TIMPushService.getInstance().insertToDataBase(eventItems);
                }

                @Override
                public void onSuccess(final Object obj) {}
            });
        }
    }

    private void launchMainActivity(String ext) {
        Intent gotoIntent = new Intent();
        gotoIntent.setAction(Intent.ACTION_MAIN);
        gotoIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        gotoIntent.addCategory(Intent.CATEGORY_DEFAULT);
        gotoIntent.putExtra(EXT_KEY, ext);

        Context context = ServiceInitializer.getAppContext();
        gotoIntent.setPackage(context.getPackageName());
        gotoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(gotoIntent);
    }

    private void openUrl(String ext) {
        Uri uri = Uri.parse(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = ServiceInitializer.getAppContext();
        context.startActivity(intent);
    }

    public String parseIntent(Intent intent) {
        if (intent == null) {
            return "";
        }

        Bundle bundle = intent.getExtras();

        if (bundle == null) {
            return null;
        }

        notifyMode = bundle.getString(NOTIFY_MODE_KEY);

        String ext = bundle.getString(EXT_KEY);

        String extClick = bundle.getString(CLICK_EXT_KEY);

        String notificationCreatedByIMKey = "notificationCreatedByIMKey";
        boolean isCreateByIm = bundle.getBoolean(notificationCreatedByIMKey, false);
        if (isCreateByIm) {
            if (TextUtils.isEmpty(notifyMode)) {
                notifyMode = TIMPushNotificationIntentParser.MODE_BROADCAST;
            }

            reportClickEvent(extClick);
            if (TextUtils.equals(notifyMode, MODE_LAUNCH_APP)) {
                launchMainActivity(ext);
                return null;
            } else if (TextUtils.equals(notifyMode, MODE_OPEN_URL)) {
                openUrl(ext);
                return null;
            } else {
                return passThrough(ext);
            }
        }

        int brandId = TIMPushConfig.getInstance().getBrandId();
        if (brandId == 2000) {
            return parseXiaomiExtras(bundle);
        }

        reportClickEvent(extClick);
        if (TextUtils.equals(notifyMode, MODE_LAUNCH_APP)) {
            launchMainActivity(ext);
            return null;
        } else if (TextUtils.equals(notifyMode, MODE_OPEN_URL)) {
            openUrl(ext);
            return null;
        } else {
            return parseTIMPushOfflineMessage(bundle);
        }
    }

    private String parseXiaomiExtras(Bundle bundle) {
        return passThrough(parseXiaomiMessage(bundle));
    }

    private String findEntityValue(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        if (keys != null) {
            for (String key : keys) {
                Object value = bundle.get(key);
                if (TextUtils.equals("entity", key)) {
                    return value.toString();
                }
            }
        }
        return null;
    }

    private String nullIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }

    private String parseTIMPushOfflineMessage(Bundle bundle) {
        String ext = bundle.getString(EXT_KEY);
        if (TextUtils.isEmpty(ext)) {
            int brandId = TIMPushConfig.getInstance().getBrandId();
            if (brandId == 2000) {
                return passThrough(parseXiaomiMessage(bundle));
            } else if (brandId == 2004) {
                return nullIfEmpty(findEntityValue(bundle));
            } else {
                return null;
            }
        } else {
            return passThrough(ext);
        }
    }

    public String getNotifyMode() {
        return notifyMode;
    }

    // 透传
    private String passThrough(String data) {
        return data;
    }

}
