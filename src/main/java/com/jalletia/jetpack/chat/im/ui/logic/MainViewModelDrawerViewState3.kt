/*
 * Wraps MainViewModel as a no-argument callback that calls switchTheme on each invoke.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelDrawerViewState3(private val receiver: MainViewModel): () ->
    Unit {
  override fun invoke() {
    receiver.switchTheme()
  }
}
