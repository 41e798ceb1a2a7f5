package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.view.JolnBlurTransformation
import com.jalletia.jetpack.view.pop.UserInfoPop

@Composable
fun SeenGridItem(
    item: RecommendUser,
    isVip: Boolean,
    isLikeMe: Boolean = false
) {
    val context = LocalContext.current
    // The timestamp is remembered per item, so each grid cell throttles clicks on its own.
    val lastClickTime = remember { mutableStateOf(0L) }

    Box(
        modifier = Modifier.clickableNoRipple {
            // Ignore clicks within 700 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 700 ms of the last accepted one are dropped. Because the timestamp
            // starts at 0, the first click always passes. Example: accepted at 10 000 ms, so a
            // click at 10 500 ms is ignored and one at 10 700 ms passes.
            if (currentTimeMillis - 700 >= lastClickTime.value) {
                // Only VIP users open the user info popup. isLikeMe picks RECOMMEND, otherwise
                // OTHER_USER_INFO.
                if (isVip) {
                    if (isLikeMe) {
                        UserInfoManager.setData(
                            item.userId,
                            UserInfoPop.TYPE.RECOMMEND
                        )
                    } else {
                        UserInfoManager.setData(
                            item.userId,
                            UserInfoPop.TYPE.OTHER_USER_INFO
                        )
                    }
                }
                // The timestamp is updated even when not VIP, so non-VIP clicks are throttled too,
                // though they open nothing.
                lastClickTime.value = currentTimeMillis
            }
        }
    ) {
        // The blurred painter is built on every composition, whatever isVip is, but it is shown
        // only to non-VIP users.
        val imageBlurred = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(Constans.ALIYUN_BUCKET_URL + item.homePageCard)
                // 自定义高斯模糊
                .transformations(
                    JolnBlurTransformation(
                        context,
                        5F,
                        10F
                    )
                )
                .build()
        )
        // VIP users see the clear card; everyone else sees the blurred one.
        val image = if (isVip) {
            // 清晰
            rememberAsyncImagePainter(Constans.ALIYUN_BUCKET_URL + item.homePageCard)
        } else {
            // 模糊
            imageBlurred
        }
        val roundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_15))
        // The height follows the width at a ratio of 0.76303315, so a 160 dp wide card is about
        // 209.7 dp tall. The bottom of the gradient darkens only for VIP.
        Image(
            painter = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.76303315f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.trans),
                            if (isVip) colorResource(id = R.color.trans_80)
                            else colorResource(id = R.color.trans)
                        )
                    ),
                    shape = roundedCornerShape
                )
                .clip(roundedCornerShape)
        )
        // This overlay fills the card and rounds only its bottom corners, matching the image's
        // dp_15 radius.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.trans),
                            colorResource(id = R.color.trans_80)
                        )
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(id = R.dimen.dp_15),
                        bottomStart = dimensionResource(id = R.dimen.dp_15)
                    )
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(id = R.dimen.dp_15),
                        bottomStart = dimensionResource(id = R.dimen.dp_15)
                    )
                )
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.dp_8),
                    bottom = dimensionResource(
                        id = R.dimen.dp_4
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Non-VIP users, and a null nickname, show empty text.
                Text(
                    text = (if (isVip) item.nickname else null) ?: "",
                    fontSize = 15.sp,
                    color = Color.White
                )
                // For VIP the job and age are joined by "·"; non-VIP users see empty text.
                Text(
                    text = if (isVip) item.jobName + "·" + item.age else "",
                    fontSize = 12.sp,
                    color = Color.White
                )
            }
        }
    }
}
