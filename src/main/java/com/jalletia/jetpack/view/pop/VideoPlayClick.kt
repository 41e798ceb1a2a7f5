/*
 * Throttled click listener that stops voice playback and opens the user's video in a
 * VideoPlayerPop over the current activity.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.PopUserInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer
import com.lxj.xpopup.XPopup

class VideoPlayClick(
    private val target: View,
    private val time: Long,
    private val binding: PopUserInfoBinding,
    private val user: RecommendUser
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > time
            || target is Checkable
        ) {
            target.lastClickTime = currentTimeMillis
            // The voice is paused and its icon reset before the video popup opens, so the voice
            // clip is stopped when the video starts.
            VoicePlayer.pause()
            binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)

            // The popup is built on KtxActivityManger's current activity, which must be non-null
            // here; each video field goes through toString, so a null field arrives as the text
            // null.
            with(KtxActivityManger) {
                XPopup.Builder(currentActivity).asCustom(
                    VideoPlayerPop(
                        currentActivity!!,
                        user.videoUrl.toString(),
                        user.coverUrl.toString(),
                        user.videoFileId.toString(),
                        user.videoPlaySign.toString(),
                        user.yundianboAppId.toString()
                    )
                ).show()
            }
        }
    }

}
