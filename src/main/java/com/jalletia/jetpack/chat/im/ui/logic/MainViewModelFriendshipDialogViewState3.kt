/*
 * Wraps MainViewModel as a callback that passes a scanned string to joinGroup.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelFriendshipDialogViewState3(private val receiver: MainViewModel): (String) ->
    Unit {
  override fun invoke(scanResult: String) {
    receiver.joinGroup(scanResult)
  }
}
