// Stand-in for com.tencent.qcloud.tuicore.ServiceInitializer (TUICore, not served): the application context.
package com.tencent.qcloud.tuicore;

import android.app.Application;
import android.content.Context;

public class ServiceInitializer {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        if (appContext == null) {
            try {
                // the running application, as Android's activity thread knows it
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) appContext = (Application) app;
            } catch (ReflectiveOperationException ignored) {
                // no application yet
            }
        }
        return appContext;
    }
}
