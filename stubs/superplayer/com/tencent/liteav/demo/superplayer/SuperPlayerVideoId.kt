// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer.SuperPlayerVideoId):
// a VOD file id and its play signature.
package com.tencent.liteav.demo.superplayer

class SuperPlayerVideoId {
    var fileId: String? = null
    var pSign: String? = null
}
