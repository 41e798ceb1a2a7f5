// Stand-in for com.tencent.qcloud.tim.push.TIMPushConfig (TIMPush SDK, not served): the phone brand's push
// channel; 0 (none) here.
package com.tencent.qcloud.tim.push;

public class TIMPushConfig {
    public static final int BRAND_NONE = 0;
    private static final TIMPushConfig INSTANCE = new TIMPushConfig();

    public static TIMPushConfig getInstance() {
        return INSTANCE;
    }

    public int getBrandId() {
        return BRAND_NONE;
    }
}
