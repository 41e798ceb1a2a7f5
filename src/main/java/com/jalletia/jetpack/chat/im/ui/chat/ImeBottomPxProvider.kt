package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/**
 * Exposes the keyboard height as a plain Int lambda, read fresh in pixels on every call.
 */
class ImeBottomPxProvider(
    private val ime: WindowInsets,
    private val localDensity: Density,
) : () -> Int {

    /**
     * Get the ime inset bottom, which is the height of the keyboard.
     * 获取键盘高度
     *
     * @return The ime inset bottom.
     */
    override fun invoke(): Int {
        return ime.getBottom(density = localDensity)
    }
}
