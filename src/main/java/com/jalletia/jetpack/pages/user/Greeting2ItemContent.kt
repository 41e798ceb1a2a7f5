/*
 * Renders a lazy list item for a video section: a heading row with a hint, then either a preview
 * of the user's video or a tile for adding one, depending on viewModel.videoPaths. The preview
 * stacks a cropped cover image, a centred play icon and a corner delete icon inside a fixed black
 * box. Each tappable control keeps its own remembered timestamp and uses a 700 ms interval, so
 * taps that come too close together are dropped. The delete icon does this check inline, while the
 * play icon and add tile pass the interval and their timestamp to separate click-action objects
 * along with the view model.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.CoilImage

class Greeting2ItemContent(private val viewModel: InproveInfoViewModel) {
    @Composable
    fun LazyItemScope.Content() {

        // The heading and hint share a vertically centred row, so texts of sizes 16 and 12 line up
        // on their centres; only the heading has start padding, so the hint follows it directly.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "我的视频",
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dp_16)),
                color = Color.Black,
                fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                style = TextStyle(fontWeight = FontWeight(700))
            )
            Text(
                text = "（一个视频介绍自己，让用户更了解你）",
                color = Color(0xFF999999),
                fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                style = TextStyle(fontWeight = FontWeight(400))
            )

        }

        Row(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dp_16),
                top = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16)
            ),
            verticalAlignment = Alignment.Top
        ) {

            // Any non-empty videoPaths shows the preview box; otherwise the add tile is shown. The
            // remembered timestamps live inside these branches, so switching branches discards
            // them and they start again at 0.
            if (viewModel.videoPaths.value != "") {
                Box(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dp_114))
                        .height(dimensionResource(id = R.dimen.dp_153))
                        .background(color = androidx.compose.ui.graphics.Color.Black)

                ) {
                    // time of the last accepted tap, taps within 700 ms of it are ignored
                    val coverClickTime = remember { mutableStateOf(0L) }
                    CoilImage(
                        data = viewModel.videoCoverPath.value, modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dp_114))
                            .height(
                                if (viewModel.isPicSmall.value) {
                                    dimensionResource(id = R.dimen.dp_80)
                                } else {
                                    dimensionResource(id = R.dimen.dp_153)
                                }

                            )
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_6)))
                            .clickableNoRipple {
                                val now = System.currentTimeMillis()
                                if (now - coverClickTime.value >= 700) {
                                    coverClickTime.value = now
                                }
                            },
                        contentScale = ContentScale.Crop
                    )
                    // Each control has its own timestamp, so a tap on the cover or delete icon
                    // does not block the play icon. PlayVideoClickAction receives this state, the
                    // same 700 ms interval and the view model.
                    val playClickTime = remember { mutableStateOf(0L) }
                    Icon(
                        painter = painterResource(id = R.mipmap.icon_minevideoplay),
                        contentDescription = null,

                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.dp_28))
                            .align(Alignment.Center)
                            .clickableNoRipple(onClick = PlayVideoClickAction(700, playClickTime, viewModel)),
                        tint = Color.Unspecified
                    )
                    val deleteClickTime = remember { mutableStateOf(0L) }
                    Icon(
                        painter = painterResource(id = R.mipmap.icon_delete_img),
                        contentDescription = null,

                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.dp_16))
                            .offset(x = (-6).dp, y = 6.dp)
                            .align(Alignment.TopEnd)
                            .clickableNoRipple {
                                val now = System.currentTimeMillis()
                                // Starting from 0, the first tap passes because now minus 0 far
                                // exceeds 700. A second tap 300 ms later gives 300 < 700 and is
                                // dropped, so deleteVideo runs once per accepted tap.
                                if (now - deleteClickTime.value >= 700) {
                                    deleteClickTime.value = now
                                    viewModel.deleteVideo()
                                }
                            },
                        tint = Color.Unspecified
                    )
                }

            } else {
                // The add tile has its own timestamp, which is passed with the 700 ms interval and
                // the view model to ChooseVideoClickAction as its click handler.
                val addClickTime = remember { mutableStateOf(0L) }
                Image(
                    painter = painterResource(id = R.mipmap.icon_pic_add),
                    contentDescription = null,

                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dp_80))
                        .height(dimensionResource(id = R.dimen.dp_80))
                        .clickableNoRipple(onClick = ChooseVideoClickAction(700, addClickTime, viewModel))
                )
            }
            // Adds a trailing 5 dp gap after whichever of the preview or add tile is shown, inside
            // the padded row.
            Spacer(Modifier.width(dimensionResource(id = R.dimen.dp_5)))

        }
    }
}
