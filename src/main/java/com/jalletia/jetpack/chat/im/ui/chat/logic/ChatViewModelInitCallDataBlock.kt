/*
 * Starts the outgoing call UI from call data that has already been fetched. It stops AudioPlayer,
 * then does nothing if TrtcUtil.haveCanAudioVideo() is true or no activity is current. Otherwise
 * requestType 1 plays the phone sound, stores room info and opens the audio ready screen, and any
 * other value opens the video ready screen.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.pages.common.AudioCallManager
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.pages.user.VideoReadyActivity
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.AudioPlayerPhoneSound
import com.jalletia.jetpack.util.TrtcUtil

suspend fun initCallDataBlock(
    requestType: Int,
	viewModel: ChatViewModel,
	data: InitCallModel
) {
	AudioPlayer.stop()
	if (!TrtcUtil.haveCanAudioVideo()) {
		val currentActivity = KtxActivityManger.currentActivity
		if (currentActivity != null) {
			if (requestType == 1) {
				AudioPlayerPhoneSound.play()
				AudioCallManager.initRoomInfo(
					viewModel.chat.id,
					viewModel.chatPageViewState.topBarTitle,
					viewModel.avatar,
					data.roomId ?: "",
					data.text ?: ""
				)
				CallAudioReadyActivity.start(currentActivity)
			} else {
				VideoReadyActivity.start(
					currentActivity,
					viewModel.chat.id.toLong(),
					viewModel.chatPageViewState.topBarTitle,
					data.roomId ?: "",
					data.text ?: ""
				)
			}
		}

	}
}
