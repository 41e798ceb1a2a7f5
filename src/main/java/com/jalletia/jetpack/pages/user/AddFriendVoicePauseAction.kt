/*
 * Callback that, when invoked, sets the voice icon in the add-friend info binding back to its
 * paused image.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding

private class AddFriendVoicePauseAction(private val binding:ActivityAddFriendInfoBinding) : () -> Unit {
    override fun invoke() {
        binding.mIvVoice.setImageResource(R.mipmap.home_voice_pause)
    }
}
