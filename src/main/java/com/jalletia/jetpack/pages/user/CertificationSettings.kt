package com.jalletia.jetpack.pages.user

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity

/**
 * Shown when a friend request needs the user's own certification first: it leads to the
 * certification settings page, or is cancelled.
 */
class CertificationSettings : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("完成认证后才能添加好友哦~")
            .setNegativeButton("取消", null)
            .setPositiveButton("去认证") { _, _ -> MyAuthActivity.start(requireContext()) }
            .create()
    }
}
