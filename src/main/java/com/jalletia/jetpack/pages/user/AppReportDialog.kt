package com.jalletia.jetpack.pages.user

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lists the report reasons; confirming passes the chosen reason's position and text on,
 * cancelling calls the cancel callback.
 */
class AppReportDialog : DialogFragment() {

    private var reasons: List<String> = emptyList()
    private var onConfirm: ((Int, String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(
            arrayList: List<String>,
            onDialogConfirmClick: (Int, String) -> Unit,
            onDialogCancelClick: () -> Unit
        ): AppReportDialog = AppReportDialog().apply {
            reasons = arrayList
            onConfirm = onDialogConfirmClick
            onCancel = onDialogCancelClick
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var checked = 0
        return AlertDialog.Builder(requireContext())
            .setTitle("举报")
            .setSingleChoiceItems(reasons.toTypedArray(), checked) { _, which -> checked = which }
            .setNegativeButton("取消") { _, _ -> onCancel?.invoke() }
            .setPositiveButton("提交") { _, _ -> onConfirm?.invoke(checked, reasons[checked]) }
            .create()
    }
}
