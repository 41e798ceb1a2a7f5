// Stand-in for com.tencent.qcloud.tim.push.model.TIMPushProvider (TIMPush SDK, not served): there is no
// push server here, so the provider is never ready and reports are kept by TIMPushService instead.
package com.tencent.qcloud.tim.push.model;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;

import java.util.List;

public class TIMPushProvider {
    public boolean isReady() {
        return false;
    }

    public void reportPushEvents(List<OfflinePushEventItem> events, TIMPushCallback callback) {
        callback.onError(-1, "push service unavailable", null);
    }
}
