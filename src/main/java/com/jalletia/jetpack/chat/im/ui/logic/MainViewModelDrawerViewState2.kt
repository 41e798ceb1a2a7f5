/*
 * Wraps MainViewModel as a one-argument callback that passes a URL to previewImage.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelDrawerViewState2(private val receiver: MainViewModel): (String) ->
    Unit {
  override fun invoke(url: String) {
    receiver.previewImage(url)
  }
}
