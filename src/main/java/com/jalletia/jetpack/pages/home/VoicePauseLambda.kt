/*
 * A function object that sets the voice icon in the bound layout back to the paused image whenever
 * it is invoked.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding

internal class VoicePauseLambda(private val binding: ActivityUserInfoBinding) : () -> Unit {

    override fun invoke() {
        binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
    }

}
