/*
 * Shows user-profile content in full-width Compose dialogs that exist only while a caller-held
 * flag is true. JolnDialog and JolnUserDialog open a Dialog whose dismiss request (back press or
 * outside tap) just calls the caller's dismiss callback. The caller must then set the flag to
 * false for the dialog to close. JolnUserDialog passes its data to UserInfoDialog, which adds a
 * tappable full-size backdrop.
 */
package com.jalletia.jetpack.view.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.OtherInfoDialog
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.user.UserInfoDialogPage

@Composable
fun JolnDialog(
    recommendUser: RecommendUser,
    openDialog: Boolean,
    dismiss: () -> Unit
) {
    // While false nothing is composed, so dismissal depends on the caller resetting openDialog.
    if (openDialog) {
        Dialog(
            onDismissRequest = { dismiss.invoke() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false // 设置为false以铺满宽度
            )

        ) {
            OtherInfoDialog(openDialog, { dismiss.invoke() }, recommendUser)

        }

    }


}
@Composable
fun JolnUserDialog(
    userInfo: UserInfo,
    openDialog: Boolean,
    imgs: List<History>,
    dismiss: () -> Unit
) {
    if (openDialog) {
        Dialog(
            onDismissRequest = { dismiss.invoke() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false // 设置为false以铺满宽度
            )

        ) {
            UserInfoDialog(openDialog, { dismiss.invoke() }, userInfo,imgs)

        }

    }


}
@Composable
fun UserInfoDialog(
    showDialog: Boolean,
    onDialogDismiss: () -> Unit,
    userInfo: UserInfo,
    imgs: List<History>,
) {

    if (showDialog) {
        // Tapping anywhere on this full-window backdrop that the content does not handle itself
        // dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onDialogDismiss),
            contentAlignment = Alignment.Center
        ) {
            // 弹窗内容
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // toMutableList copies the list on every recomposition, so edits made by the page
                // never reach the caller's list.
                UserInfoDialogPage(userInfo,imgs.toMutableList())
            }
        }
    }
}
