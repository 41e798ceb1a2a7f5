// Stand-in for Tencent's VOD upload demo module (videoupload.TXUGCPublishTypeDef): what a video
// upload is given and what it reports back.
package com.jalletia.jetpack.videoupload

import com.jalletia.jetpack.videoupload.impl.UploadResumeDefaultController

class TXUGCPublishTypeDef {

    class TXPublishParam {
        var signature: String? = null
        var videoPath: String? = null
        var coverPath: String? = null
        var enablePreparePublish = false
        var uploadResumeController: UploadResumeDefaultController? = null
    }

    class TXPublishResult {
        var retCode = 0
        var descMsg: String? = null
        var videoId: String = ""
        var videoURL: String = ""
        var coverURL: String = ""
    }

    interface ITXVideoPublishListener {
        fun onPublishProgress(uploadBytes: Long, totalBytes: Long)
        fun onPublishComplete(result: TXPublishResult?)
    }
}
