/*
 * Performs the same icon reset as VoicePauseLambda, and VoiceClickListener registers it with
 * VoicePlayer as a completion listener.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding

internal class VoicePauseOnCompleteLambda(private val binding: ActivityUserInfoBinding) : () -> Unit {

    override fun invoke() {
        binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
    }

}
