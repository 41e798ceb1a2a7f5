/*
 * Throttled click listener that toggles the user's voice clip in the popup and switches the voice
 * icon between an animated APNG and a paused image.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.PopUserInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoicePlayer

internal class VoiceClick(
    private val target: View,
    private val time: Long,
    private val binding : PopUserInfoBinding,
    private val user : RecommendUser,
    private val apngDrawable:APNGDrawable
) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > time
            || target is Checkable
        ) {
            target.lastClickTime = currentTimeMillis
           
            with(VoicePlayer) {
                // Type 1 pauses the player; any other type starts the clip from
                // Constans.ALIYUN_BUCKET_URL followed by voiceUrl and shows the APNG.
                if (type == 1) {
                    pause()
                    binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                } else {
                    play(Constans.ALIYUN_BUCKET_URL + user.voiceUrl)
                    binding.mIvVoice.setImageDrawable(apngDrawable)

                }
                // This listener is registered on every accepted click in both branches, and it
                // resets the icon to the paused image when playback completes.
                addCompleteListener {
                    binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                }
            }
        }
    }
}
