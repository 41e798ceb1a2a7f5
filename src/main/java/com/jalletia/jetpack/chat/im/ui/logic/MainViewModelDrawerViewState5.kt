/*
 * Wraps MainViewModel as a no-argument callback that calls updateProfile on each invoke.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class MainViewModelDrawerViewState5(private val receiver: MainViewModel): () ->
    Unit {
  override fun invoke() {
    receiver.updateProfile()
  }
}
