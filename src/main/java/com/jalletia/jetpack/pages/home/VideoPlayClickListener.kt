/*
 * When the ImageView is tapped, pauses any voice playback and opens a VideoPlayerPop over the
 * current activity to play the user's video, with a debounce of time ms.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

internal class VideoPlayClickListener(
    private val singleClick: View,
    private val time: Long,
    private val binding: ActivityUserInfoBinding,
    private val user: RecommendUser,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as ImageView).apply {
                // The voice clip is stopped and its icon set to the paused image before the video
                // popup opens, so the icon matches the stopped state.
                VoicePlayer.pause()
                binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                // The popup is built on KtxActivityManger.currentActivity, which the !! requires
                // to be non-null at tap time. Each user field goes through toString, so a null
                // field arrives as the text "null".
                val popup = XPopup.Builder(KtxActivityManger.currentActivity)
                    .asCustom(
                        VideoPlayerPop(
                            KtxActivityManger.currentActivity!!,
                            user.videoUrl.toString(),
                            user.coverUrl.toString(),
                            user.videoFileId.toString(),
                            user.videoPlaySign.toString(),
                            user.yundianboAppId.toString(),
                        ),
                    )
                popup.show()
            }
        }
    }
}
