/*
 * Completion callback that sets the voice icon back to its paused image; VoiceAnimClickListener
 * registers it with VoicePlayer after each accepted tap.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding

//播放完成，声波置为暂停
internal class AddFriendVoicePauseCompletion(private val binding:ActivityAddFriendInfoBinding) : () -> Unit {
    override fun invoke() {
        binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
    }
}
