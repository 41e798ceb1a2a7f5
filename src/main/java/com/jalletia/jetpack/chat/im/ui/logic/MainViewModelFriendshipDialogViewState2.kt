/*
 * Wraps MainViewModel as a no-argument callback that forwards dismissal to
 * onFriendshipDialogDismissRequest.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelFriendshipDialogViewState2(private val receiver: MainViewModel): () ->
    Unit {
  override fun invoke() {
    receiver.onFriendshipDialogDismissRequest()
  }
}
