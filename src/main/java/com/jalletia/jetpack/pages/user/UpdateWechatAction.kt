/*
 * Invoking this callable starts UpdateWechatActivity through the supplied result launcher, passing
 * the view model's pointOfYearPercent and the user's current wechat value, so the result comes
 * back to the launcher's callback.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalletia.jetpack.model.UserInfo

class UpdateWechatAction (
    private val context: Context,
    private val viewModel: InproveInfoViewModel,
    private val state: UserInfo,
    private val launcherInfo: ManagedActivityResultLauncher<Intent, ActivityResult>
        ) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, UpdateWechatActivity::class.java)
        intent.putExtra("progress", viewModel.pointOfYearPercent)
        // A null wechat is sent as an empty string, so the "updateData" extra is never null.
        intent.putExtra("updateData", state.wechat ?: "")
        launcherInfo.launch(intent)
    }
}
