/*
 * Wraps MainViewModel as a no-argument callback that calls logout on each invoke.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelDrawerViewState4(private val receiver: MainViewModel): () ->
    Unit {
  override fun invoke() {
    receiver.logout()
  }
}
