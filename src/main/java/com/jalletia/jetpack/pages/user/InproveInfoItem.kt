/*
 * Composes the header item of a lazy list: a white box holding a circular progress ring, a round
 * avatar image and a completion-percent badge, with the nickname input below them. Displayed
 * values come from the view model and from the UserInfo given at construction. Tapping the avatar
 * asks the view model to open the camera, throttled to one handled tap per 700 ms through a
 * remembered timestamp. Heights and paddings are read from dimension resources.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.model.UserInfo

/**
 * Holds the view model, user info and context fixed at construction; calling the instance from
 * composable code renders the item.
 */
class InproveInfoItem(private val viewModel: InproveInfoViewModel, private val state: UserInfo, private val context: Context) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp_205))
            .background(Color.White)
            .padding(
                top = dimensionResource(R.dimen.dp_12),
                bottom = dimensionResource(R.dimen.dp_2)
            )) {
            // Inner box stacks the ring, avatar and badge in declaration order, so later children
            // paint over earlier ones.
            Box(modifier = Modifier.align(Alignment.TopCenter)) {
                // Drawn first so the avatar image declared after it covers the ring's centre; the
                // progress value is read from the view model.
                CircularProgressBar(
                    viewModel.pointOfYearPercent,
                    133,
                    4
                )
                // The URL is the bucket base string with the user's avatar path appended; the
                // painter loads it asynchronously.
                val painter = rememberAsyncImagePainter(Constans.ALIYUN_BUCKET_URL + state.avatar)
                // Remembered so the timestamp survives recomposition; starting at 0 lets the first
                // tap through, since any current time minus 700 is at least 0.
                val lastClickTime = remember { mutableStateOf(0L) }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_126))
                        .clip(CircleShape)
                        .align(Alignment.Center)
                        .clickableNoRipple {
                            // Ignore clicks within 700 ms of the last handled one
                            val currentTime = System.currentTimeMillis()
                            // Last handled at 2000: a tap at 2600 gives 1900 < 2000 and is
                            // ignored, while a tap at 2700 gives 2000 >= 2000 and opens the
                            // camera.
                            if (currentTime - 700 >= lastClickTime.value) {
                                viewModel.gotoCamera(context)
                                lastClickTime.value = currentTime
                            }
                        },
                    contentScale = ContentScale.Crop,
                )
                // The percentage comes from the view model's state rather than the UserInfo passed
                // in. The badge sits at the inner box's bottom centre, shifted down by the offset,
                // and its font size takes the sp dimension's numeric value as sp.
                Text(
                    text = "${viewModel.inproveUserinfoState.userInfo.completePercent}%",
                    modifier = Modifier
                        .offset(y = dimensionResource(id = R.dimen.dp_9))
                        .background(Color(0xFFC9F300), RoundedCornerShape(dimensionResource(id = R.dimen.dp_77)))
                        .border(
                            dimensionResource(id = R.dimen.dp_2),
                            Color.White,
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_77))
                        )
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_6),
                            vertical = dimensionResource(id = R.dimen.dp_3)
                        )
                        .align(Alignment.BottomCenter),
                    color = Color(0xFF333333)
                        ,fontSize = dimensionResource(id = R.dimen.sp_12).value.sp
                )
            }
            // Aligned to the bottom of the outer box, below the avatar group.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                drawInputNick(viewModel)
            }
        }
    }
}
