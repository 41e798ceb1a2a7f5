// Stand-in for com.alipay.face.api.ZIMFacade (Aliyun face verification SDK, not served): face verification
// is a sign-in service that can't be had here, so every verification reports that the user cancelled it
// (code 1003) and no identity is ever confirmed.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_CANCELLED = 1003;

    ZIMFacade() {
    }

    /** The device description sent when a verification is started. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("bioMetaInfo", "unavailable");
        } catch (Exception ignored) {
            // every value is a plain string
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_CANCELLED;
            response.reason = "face verification is not available";
            response.msg = response.reason;
            callback.response(response);
        });
    }
}
