/*
 * Builds a full-screen white form page with a heading, a progress strip, a large illustration and
 * a rounded button pinned near the bottom. The only interactive step is the button: taps are
 * throttled to one per 700 ms using remembered state. Each accepted tap first asks for image-read
 * permission and, only if that is granted, for write-storage permission. Both grants lead to
 * SelectImgsActivity being started on the current activity. A refusal at either step calls
 * postData on the view model instead.
 */
package com.jalletia.jetpack.pages.login

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.lifecycle.viewmodel.compose.viewModel
import com.luck.picture.lib.entity.LocalMedia
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.pages.common.SelectImgsActivity
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.vm.CompleteAvatarVideModel

@Composable
fun completeAvatarPage(isUpdate: Boolean = false, goNext: (LocalMedia) -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same model rather than creating a new one.
    val model: CompleteAvatarVideModel = viewModel()
    val context = LocalContext.current
    // Children stack from the top and are centred horizontally; the bottom padding keeps the
    // button clear of the screen edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(
                0.dp, 0.dp, 0.dp, dimensionResource(id = R.dimen.dp_19)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top gap and the heading's own height both use dp_42.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_42)))
        //第一行标签
        Text(
            text = "完善信息",
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_42))
                .padding(
                    0.dp, dimensionResource(id = R.dimen.dp_10), 0.dp, 0.dp
                ),
            fontSize = TextUnit(dimensionResource(id = R.dimen.sp_16).value, TextUnitType.Sp),
            color = Color(0xFF333333),
            textAlign = TextAlign.Center
        )

        //第二行进度
        Icon(
            painter = painterResource(id = R.mipmap.info6),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_330))
                .height(dimensionResource(id = R.dimen.dp_4)),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // Separates the progress strip from the illustration below it.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_30)))

        //第四行图片
        Icon(
            painter = painterResource(id = R.mipmap.complete_upload),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_301))
                .height(dimensionResource(id = R.dimen.dp_355)),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // In a Column, weight(1f) takes all leftover vertical space, which pushes the button to
        // the bottom however tall the screen is.
        Spacer(modifier = Modifier.weight(1f))

        // Time of the last accepted click, used to ignore clicks within 700 ms
        val clickTime = remember { mutableStateOf(0L) }

        //第五行按钮
        Text(
            text = "上传照片",
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_330))
                .height(dimensionResource(id = R.dimen.dp_46))
                .offset(0.dp, (-54).dp)
                .background(
                    Color(0xFFC9F300),
                    RoundedCornerShape(dimensionResource(id = R.dimen.dp_23))
                )
                .padding(
                    0.dp, dimensionResource(id = R.dimen.dp_10), 0.dp, 0.dp
                )
                .clickableNoRipple {
                    // Wall-clock milliseconds are compared with the last accepted tap to reject
                    // rapid repeats.
                    val clickItemTimeMillis = System.currentTimeMillis()
                    val lastClickTime = clickTime.value
                    // A tap passes only if at least 700 ms have elapsed since the last accepted
                    // tap. With last = 1000: now = 1600 gives 900 < 1000, so it is ignored; now =
                    // 1700 gives 1000 >= 1000, so it is accepted. Because the state starts at 0,
                    // the first tap always passes.
                    if (clickItemTimeMillis - 700 >= lastClickTime) {
                        // Nesting the second request inside the first callback means write
                        // permission is only requested after read permission has been granted.
                        PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES) {
                            if (it) PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                // Both permissions granted: the picker opens on the activity
                                // tracked by KtxActivityManger.
                                if (it) SelectImgsActivity.start(
                                    KtxActivityManger.currentActivity!!,
                                    false
                                ) else model.postData()
                            }
                            else model.postData()
                        }
                        // The timestamp is updated right after the permission request is issued,
                        // so the 700 ms window counts from the accepted tap whatever the
                        // permission outcome.
                        clickTime.value = clickItemTimeMillis
                    }
                },
            fontSize = TextUnit(dimensionResource(id = R.dimen.sp_16).value, TextUnitType.Sp),
            color = Color(0xFF333333),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(700)
        )
    }
}
