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

//我的相册：已上传的图片，不足4张时显示添加按钮
@Composable
fun InproveInfoItemContent(
    inproveInfoViewModel: InproveInfoViewModel,
) {
    // Two sibling Rows are emitted with no enclosing Column, so how they stack depends on the
    // caller's layout.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Font sizes read a dimension resource and reuse its number as sp.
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

    Row(
        modifier =
            Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dp_16),
                    top = dimensionResource(id = R.dimen.dp_16),
                    end = dimensionResource(id = R.dimen.dp_16),
                ),
    ) {
        // One tile per uploaded path, in list order.
        for (index in 0 until inproveInfoViewModel.paths.size) {
            // The delete icon is offset 62dp right and 4dp down. With 62 + 16 = 78, it sits 4dp
            // inside the 82dp tile's right edge.
            Box(
                modifier =
                    Modifier
                    ,
            ) {
                // Each tile remembers its own click timestamp, so the 700 ms throttle applies per
                // tile. The URL is the bucket prefix followed by the stored path.
                CoilImage(
                    Modifier
                        .size(dimensionResource(R.dimen.dp_82))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                        .clickableNoRipple(action = ImageClickAction(700,remember{ mutableStateOf(0L)},inproveInfoViewModel,index)),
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
                        .clickableNoRipple(action = RemoveImageClickAction(700,remember{ mutableStateOf(0L)},inproveInfoViewModel,index))
                )
            }
            // A gap follows every image, including the last, which spaces the add tile too.
            Spacer(Modifier.width(dimensionResource(R.dimen.dp_5)))
        }
        // Without braces only the Image is conditional. At four paths the add tile disappears,
        // capping the album at four.
        if(inproveInfoViewModel.paths.size<4)
        Image(
            painter = painterResource(R.mipmap.icon_pic_add),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_82))
                .clickableNoRipple(action = AddImageClickAction(700,remember{ mutableStateOf(0L)},inproveInfoViewModel))
        )
    }
}
