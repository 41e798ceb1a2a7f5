/*
 * Invokable action that swaps the popup's voice icon to the paused image.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopUserInfoBinding

internal class PauseIconAction(
    private val binding: PopUserInfoBinding
) : () -> Unit {
    override fun invoke() {
        binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
    }
}
