/*
 * Toggles the user's voice clip on an ImageView tap. It pauses the clip when VoicePlayer.type is
 * 1, and otherwise plays it from the bucket URL and shows the animated APNG icon.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer

internal class VoiceClickListener(
    private val singleClick: View,
    private val time: Long,
    private val binding: ActivityUserInfoBinding,
    private val user: RecommendUser,
    private val apngDrawable: APNGDrawable,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as ImageView).apply {
                if (VoicePlayer.type == 1) {
                    VoicePlayer.pause()
                    binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                } else {
                    // The URL is Constans.ALIYUN_BUCKET_URL with user.voiceUrl appended directly
                    // and no separator added, so voiceUrl must be a path relative to that base.
                    VoicePlayer.play(Constans.ALIYUN_BUCKET_URL + user.voiceUrl)
                    binding.mIvVoice.setImageDrawable(apngDrawable)
                }
                // VoicePauseOnCompleteLambda is registered on every accepted tap, for pause and
                // play alike, so the icon can be reset to the paused image.
                VoicePlayer.addCompleteListener(VoicePauseOnCompleteLambda(binding))
            }

        }
    }
}
