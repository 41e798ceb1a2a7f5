// Stand-in for com.fm.openinstall.OpenInstall (OpenInstall, not served): the attribution service can't be
// had here, so an install always comes with no channel or data, no launch is a wake-up, and reports go
// nowhere.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.util.Map;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void init(Context context) {
    }

    public static void init(Context context, Configuration configuration) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }

    public static void getInstall(AppInstallAdapter adapter, int timeoutSeconds) {
        getInstall(adapter);
    }

    /** Returns whether the intent was an OpenInstall wake-up: never here. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void reportRegister() {
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
    }

    public static void reportEffectPoint(String pointId, long pointValue, Map<String, String> extras) {
    }
}
