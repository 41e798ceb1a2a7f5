// Stand-in for com.alipay.face.api.ZIMFacadeBuilder (Aliyun face verification SDK, not served).
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
