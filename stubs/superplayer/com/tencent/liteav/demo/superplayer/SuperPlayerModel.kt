// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer.SuperPlayerModel):
// what a player is asked to play, either a VOD file id (appId + videoId) or a plain url.
package com.tencent.liteav.demo.superplayer

class SuperPlayerModel {
    var appId: Int = 0
    var videoId: SuperPlayerVideoId? = null
    var url: String? = null
    var title: String? = null
    var coverPictureUrl: String? = null
    var duration: Int = 0
    var playAction: Int = 0
}
