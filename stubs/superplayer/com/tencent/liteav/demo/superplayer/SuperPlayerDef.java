// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// the player's display modes.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
