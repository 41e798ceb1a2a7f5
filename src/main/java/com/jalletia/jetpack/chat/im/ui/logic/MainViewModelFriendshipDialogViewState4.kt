package com.jalletia.jetpack.chat.im.ui.logic

/**
 * Function object passing its string argument to the receiver's addFriend.
 */
internal class MainViewModelFriendshipDialogViewState4(private val receiver: MainViewModel): (String) ->
    Unit {
  override fun invoke(p1: String) {
    receiver.addFriend(p1)
  }
}
