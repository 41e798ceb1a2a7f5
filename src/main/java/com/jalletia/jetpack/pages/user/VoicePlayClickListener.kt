/*
 * Debounced click handler for the video play icon. It pauses voice playback and resets the voice
 * icon to paused, then shows a video player popup over the current activity.
 */
package com.jalletia.jetpack.pages.user

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

private class VoicePlayClickListener(private val clickView: View, private val time: Long,
                                     private val binding:ActivityAddFriendInfoBinding,private val user:RecommendUser
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Same debounce as the other listeners: taps closer than time ms apart are ignored unless
        // the view is Checkable.
        if (currentClickTime - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            (clickView as ImageView).apply {
                VoicePlayer.pause()
                binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                // Each user field goes through toString, so a null value arrives as the text null;
                // the current activity is force-unwrapped and throws if none is tracked.
                XPopup.Builder(KtxActivityManger.currentActivity).asCustom(VideoPlayerPop(KtxActivityManger.currentActivity!!,user.videoUrl.toString(),user.coverUrl.toString(),user.videoFileId.toString(),user.videoPlaySign.toString(),user.yundianboAppId.toString())).show()
            }
        }
    }
}
