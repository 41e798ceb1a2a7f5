// Stand-in for com.alipay.face.api.ZIMResponse (Aliyun face verification SDK, not served): the result of
// a verification: code 1000 is a pass, anything else is not.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
