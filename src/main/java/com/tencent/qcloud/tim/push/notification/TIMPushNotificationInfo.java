package com.tencent.qcloud.tim.push.notification;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知信息的封装类
 */
public class TIMPushNotificationInfo {

    private static final String LOG_TAG = "TIMPushNotificationInfo";

    public static final int ACTION_OPEN_APP = 1;
    public static final int ACTION_OPEN_URL = 2;

    private String title;

    private String ext;

    private String description;

    private String largeIcon;

    private String smallIcon;

    private String sound;

    private String bigPicture;

    private int notificationId;

    private String channelId;

    private String channelName;

    private String pushId;

    private int notificationAction = ACTION_OPEN_APP;

    private Map<String, String> metaData = new HashMap<>();

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public String getExt() {
        return ext;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public int getNotificationAction() {
        return notificationAction;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setNotificationAction(int notificationAction) {
        this.notificationAction = notificationAction;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBigPicture() {
        return !TextUtils.isEmpty(bigPicture);
    }
}
