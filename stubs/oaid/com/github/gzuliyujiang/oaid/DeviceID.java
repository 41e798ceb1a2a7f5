// Stand-in for com.github.gzuliyujiang.oaid.DeviceID (Android_CN_OAID, not served): the phone makers'
// advertising-id services can't be had here, so asking for the OAID reports that none is available.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        new Handler(Looper.getMainLooper()).post(() -> getter.onOAIDGetError(new IllegalStateException("OAID not supported on this device")));
    }
}
