// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer.SuperPlayerDef):
// only the player modes the app switches between.
package com.tencent.liteav.demo.superplayer

object SuperPlayerDef {
    enum class PlayerMode { WINDOW, FULLSCREEN, FLOAT }
}
