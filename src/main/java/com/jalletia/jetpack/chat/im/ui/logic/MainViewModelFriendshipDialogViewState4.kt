/*
 * Wraps MainViewModel as a callback that passes a scanned string to addFriend.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelFriendshipDialogViewState4(private val receiver: MainViewModel): (String) ->
    Unit {
  override fun invoke(scanResult: String) {
    receiver.addFriend(scanResult)
  }
}
