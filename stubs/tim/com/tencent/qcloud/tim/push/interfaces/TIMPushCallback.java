// Stand-in for com.tencent.qcloud.tim.push.interfaces.TIMPushCallback (TIMPush SDK, not served).
package com.tencent.qcloud.tim.push.interfaces;

public interface TIMPushCallback {
    void onSuccess(Object data);

    void onError(int code, String desc, Object extraData);
}
