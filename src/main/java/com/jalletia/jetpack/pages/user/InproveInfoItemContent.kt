/*
 * Builds two parts of the profile-editing screen. The InproveInfoItemContent function draws the
 * photo album from inproveInfoViewModel.paths: each image gets a preview tap and a delete tap that
 * carry its index, and an add tile appears while there are fewer than four images. The
 * InproveInfoItemContent class draws the profile list. It pairs each label in infoBase with the
 * value at the same position in infoData and maps a tap on each row index to an edit activity
 * started through launcherInfo. Several rows first check flags on CacheUtil.user.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.CoilImage
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.login.CompleteInterestActivity
import com.jalletia.jetpack.pages.login.CompleteWorkActivity
import com.jalletia.jetpack.pages.login.UpdateBirthdayActivity
import com.jalletia.jetpack.pages.user.setting.VoiceAuthActivity
import com.jalletia.jetpack.util.CacheUtil
import unnamed.BusEvent
import unnamed.EventBus2

//我的相册：已上传的图片，不足4张时显示添加按钮
@Composable
fun InproveInfoItemContent(
    inproveInfoViewModel: InproveInfoViewModel,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "我的相册",
            modifier =
                Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_16),
                    ),
            color = Color.Black,
            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            "(本人清晰照才会展示在个人资料中)",
            color = Color(0xFF999999),
            fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    // The album row holds one tile per stored path and then, if there is room, the add tile; the
    // Row does not scroll, so all tiles are laid out on one line.
    Row(
        modifier =
            Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dp_16),
                    top = dimensionResource(id = R.dimen.dp_16),
                    end = dimensionResource(id = R.dimen.dp_16),
                ),
    ) {
        // The same index goes to the preview and delete handlers, so both act on the image shown
        // in this tile; each remember in the loop keeps its timestamp by position in the
        // composition, giving every tile its own click state.
        for (index in 0 until inproveInfoViewModel.paths.size) {
            Box(
                modifier =
                    Modifier
                    ,
            ) {
                // The image URL is the Constans bucket base URL with the stored path appended, so
                // paths hold locations relative to that base; the crop fills the square tile and
                // the clip rounds its corners.
                CoilImage(
                    Modifier
                        .size(dimensionResource(R.dimen.dp_82))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                        .clickableNoRipple(onClick = PreviewPicsClick(700,remember{ mutableStateOf(0L)},inproveInfoViewModel,index)),
                    Constans.ALIYUN_BUCKET_URL + inproveInfoViewModel.paths[index].toString(),
                    ContentScale.Crop
                )
                //右上角的删除图标，点击移除该图片
                Icon(
                    painter = painterResource(id = R.mipmap.icon_delete_img),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dp_16))
                        .offset(dimensionResource(id = R.dimen.dp_62), dimensionResource(id = R.dimen.dp_4))
                        .clickableNoRipple(onClick = RemoveImageClickAction(700,remember{ mutableStateOf(0L)},inproveInfoViewModel,index))
                )
            }
            // A spacer follows every image tile, including the last, which also separates it from
            // the add tile.
            Spacer(Modifier.width(dimensionResource(R.dimen.dp_5)))
        }
        // Without braces this condition guards only the Image: with 3 paths the row shows three
        // images plus the add tile, and with 4 or more the add tile is gone.
        if(inproveInfoViewModel.paths.size<4)
        Image(
            painter = painterResource(R.mipmap.icon_pic_add),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_82))
                .clickableNoRipple(onClick = ChoosePicClick(700,remember{ mutableStateOf(0L)},inproveInfoViewModel))
        )
    }
}

/**
 * Holds what the profile list needs: labels, current values, the result launcher and the UserInfo
 * state; infoData must have at least as many entries as infoBase.
 */
class InproveInfoItemContent(
    private val infoBase: ArrayList<String>,
    private val viewModel: InproveInfoViewModel,
    private val infoData: ArrayList<String>,
    private val context: Context,
    private val launcherInfo: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val state: UserInfo,
) {

    /**
     * Declared as an extension on LazyItemScope, so it can only be called inside a lazy list item;
     * it draws a grey spacer band, then a white column with the heading and one row per label.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_12))
                .background(colorResource(id = R.color.color_f5))
        )
        Column(modifier = Modifier
            .background(Color.White)
            .padding(
                start = dimensionResource(id = R.dimen.dp_16),
                top = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16),
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = "我的资料",
                color = Color.Black,
                fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                style = TextStyle(fontWeight = FontWeight(700))
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_10))
            )
            // The row count comes from infoBase, and infoData[index] throws if infoData is
            // shorter; positions with no branch in the when, such as 2 and 8, only log the tap.
            infoBase.forEachIndexed { index, s ->
                val i = index
                val info = infoData[index]
                // The trailing lambda is this row's tap handler and is passed to infoItem along
                // with the label, value and index.
                infoItem(viewModel, s, info, index = i) {
                    Logger.i("点击item" + i)
                    // Every launched intent carries progress from viewModel.pointOfYearPercent;
                    // any result goes to the callback registered with launcherInfo, outside this
                    // class.
                    when (i) {
                        //语音认证
                        0 -> {
                            // Opens voice verification unless voiceSignStatus is 2; with no cached
                            // user the test is null != 2, so it still posts event 10085 and then
                            // starts the activity.
                            if (CacheUtil.user?.voiceSignStatus != 2) {
                                EventBus2.post(BusEvent(10085))
                                VoiceAuthActivity.start(context)
                            }
                        }
                        //用户昵称
                        1 -> {
                            // Sends the current nickname under the key updataData, which the
                            // receiving activity must read with that exact spelling; the height,
                            // weight and address rows use updateData instead.
                            val intent = Intent(context, ProfilrActivity::class.java)
                            intent.putExtra("updataData", infoData[1])
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            launcherInfo.launch(intent)
                        }
                        //用户工作
                        3 -> {
                            val intent = Intent(context, CompleteWorkActivity::class.java)
                            intent.putExtra("isUpdate", true)
                            intent.putExtra("updataData", infoData[3])
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            launcherInfo.launch(intent)
                        }
                        //用户生日
                        4 -> {
                            // Only an explicit true opens the screen, so a null user or null flag
                            // makes the tap do nothing; the current birthday comes from state, not
                            // from infoData[4].
                            if (CacheUtil.user?.canUpdateBirthday == true) {
                                val intent = Intent(context, UpdateBirthdayActivity::class.java)
                                intent.putExtra("isUpdate", true)
                                intent.putExtra("birthday", state.birthday)
                                intent.putExtra("progress", viewModel.pointOfYearPercent)
                                launcherInfo.launch(intent)
                            }
                        }
                        //用户身高
                        5 -> {
                            // Height and weight share one activity, type 1 here and type 2 for row
                            // 6, and each sends its own current value.
                            val intent = Intent(context, UpdateHeightWeithActivity::class.java)
                            intent.putExtra("type", 1)
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            intent.putExtra("updateData", infoData[5])
                            launcherInfo.launch(intent)
                        }
                        //用户体重
                        6 -> {
                            val intent = Intent(context, UpdateHeightWeithActivity::class.java)
                            intent.putExtra("type", 2)
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            intent.putExtra("updateData", infoData[6])
                            launcherInfo.launch(intent)
                        }
                        //用户兴趣标签
                        7 -> {
                            // The interests row sends no current value, only isUpdate and
                            // progress.
                            val intent = Intent(context, CompleteInterestActivity::class.java)
                            intent.putExtra("isUpdate", true)
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            launcherInfo.launch(intent)
                        }
                        9 -> {
                            // Logs the flag before testing it; as with the birthday row, any value
                            // other than true leaves the tap with no effect.
                            Logger.i("学历认证" + CacheUtil.user?.canUpdateSchool)
                            if (CacheUtil.user?.canUpdateSchool == true) {
                                val intent = Intent(context, UpdateSchoolActivity::class.java)
                                intent.putExtra("progress", viewModel.pointOfYearPercent)
                                launcherInfo.launch(intent)
                            }
                        }
                        //家乡
                        10 -> {
                            // Rows 10 and 11 share UpdateHomeAddressActivity; they are told apart
                            // by type 1 and 2, and each sends its own infoData value.
                            val intent = Intent(context, UpdateHomeAddressActivity::class.java)
                            intent.putExtra("type", 1)
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            intent.putExtra("updateData", infoData[10])
                            launcherInfo.launch(intent)
                        }
                        11 -> {
                            val intent = Intent(context, UpdateHomeAddressActivity::class.java)
                            intent.putExtra("type", 2)
                            intent.putExtra("progress", viewModel.pointOfYearPercent)
                            intent.putExtra("updateData", infoData[11])
                            launcherInfo.launch(intent)
                        }
                    }
                }
            }
        }
    }
}
