// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// what a player is asked to play: an address, or a VOD file id with its signature.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url;
    public String title = "";
    public String coverPictureUrl;
    public int duration;
    public int playAction;
    public SuperPlayerVideoId videoId;
}
