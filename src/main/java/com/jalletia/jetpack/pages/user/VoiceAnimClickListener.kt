/*
 * Debounced click handler for the voice icon that toggles playback. When VoicePlayer.type is 1 it
 * pauses and shows the paused image. Otherwise it plays the user's voice and shows the animated
 * drawable.
 */
package com.jalletia.jetpack.pages.user

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer

private class VoiceAnimClickListener(private val clickView: View, private val time: Long,
                                     private val binding:ActivityAddFriendInfoBinding,private val user:RecommendUser,
                                     private val apngDrawable: APNGDrawable
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Clicks closer than time ms to the last accepted one are dropped unless the view is
        // Checkable.
        if (currentClickTime - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            (clickView as ImageView).apply {
                if (VoicePlayer.type == 1) {
                    VoicePlayer.pause()
                    binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                } else {
                    // The URL is the bucket base followed by the voice path; a null voiceUrl is
                    // inserted as the text null.
                    VoicePlayer.play("${Constans.ALIYUN_BUCKET_URL}${user.voiceUrl}")
                    binding.mIvVoice.setImageDrawable(apngDrawable)
                }
                // Added on every accepted tap, pauses included, so the icon returns to the paused
                // image when playback completes.
                VoicePlayer.addCompleteListener(AddFriendVoicePauseCompletion(binding))
            }
        }
    }
}
