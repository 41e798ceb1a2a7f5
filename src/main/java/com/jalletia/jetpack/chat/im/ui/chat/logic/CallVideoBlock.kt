/*
 * After a full permission grant, it asks for BLUETOOTH_CONNECT next and lets
 * CallVideoPermissionBlock handle that result; any denial ends the chain.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import com.jalletia.jetpack.util.PermissonUtils

class CallVideoBlock internal constructor(private val viewModel: ChatViewModel) :
    (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                CallVideoPermissionBlock(viewModel)
            )
        }
    }
}
