/*
 * Wraps MainViewModel as a tab-click callback that forwards each tab to onClickTab.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelBottomBarViewState2(private val receiver: MainViewModel): (MainPageTab) -> Unit {
  override fun invoke(tab: MainPageTab) {
    receiver.onClickTab(tab)
  }
}
