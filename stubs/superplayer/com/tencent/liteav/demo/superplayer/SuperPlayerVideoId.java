// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// a VOD file id and its play signature.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
