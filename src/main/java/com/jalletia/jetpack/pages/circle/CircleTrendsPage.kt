/*
 * Renders a two-column staggered feed of stories held in CircleTrendsViewModel, inside a
 * pull-to-refresh layout that can also refresh when the view model's autoRefresh signal fires, and
 * that asks for more stories when the grid reaches its bottom. TrendsItem builds each card from
 * the story's first image, an optional description, the author's avatar and name, and a like
 * toggle. getImageSize sets the card image height by snapping the image's width-to-height ratio to
 * one of a few fixed ratios. A like tap changes the story's count in place, posts a bus event and
 * calls the view model.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.widgets.JolnImage
import com.jalletia.jetpack.ext.OnBottomReached
import com.jalletia.jetpack.ext.click
import com.jalletia.jetpack.model.ZanModel
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.user.HistoryImg
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState

import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
@Composable
fun CircleTrendsPage() {
    val context = LocalContext.current
    val tViewModel = viewModel<CircleTrendsViewModel>()
    val refreshState = rememberRefreshLayoutState(false, false, false)
    // Width in pixels given to each card image: half the screen minus 12dp. For example, a 1080 px
    // screen at density 3 gives 540 - 36 = 504.
    val halfScreenWidth = PixUtil.getScreenWidth() / 2 - PixUtil.dp2px(12f)
    val lazyListState = rememberLazyStaggeredGridState()
    // loadMore is the callback passed to OnBottomReached, so scrolling to the end of the grid asks
    // the view model for the next page.
    lazyListState.OnBottomReached {
        tViewModel.loadMore()
    }
    // The state starts with all three flags false. Refreshing is driven by the view model's
    // autoRefresh value and by the user pulling.
    RefreshLayout(
        state = refreshState,
        autoRefresh = tViewModel.autoRefresh,
        onAutoRefresh = {
            tViewModel.autoRefresh = 0
            if (tViewModel.autoRefresh == 0) {
                // The value is reset before the check, so the grid jumps to its first item before
                // refresh() reloads the list.
                lazyListState.scrollToItem(0, 0)
            }
            tViewModel.refresh()
        },
    ) {
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.color_f1f5f7)),
            state = lazyListState,
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.dp_8),
                end = dimensionResource(id = R.dimen.dp_8),
                bottom = dimensionResource(id = R.dimen.dp_115)
            ),
            verticalItemSpacing = dimensionResource(id = R.dimen.dp_8),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_7)),
        ) {
            // Items are addressed by index into the view model's list, which is read again each
            // time the grid recomposes.
            items(tViewModel.list.size) {
                val item = tViewModel.list[it]
                // The first lambda opens the user info popup for the author as another user. The
                // second is called with the card position when the image is tapped.
                TrendsItem(item, it, context, tViewModel, halfScreenWidth, {userID->
                    UserInfoManager.setData(userID, UserInfoPop.TYPE.OTHER_USER_INFO)
                }, {pos->
                    val array = ArrayList<History>()
                    for (history in tViewModel.list)
                    {
                        array.add(history)
                    }
                })
            }
        }
    }
}

@Composable
fun TrendsItem(
    history: History,
    position: Int,
    context: Context,
    tViewModel: CircleTrendsViewModel,
    halfScreenWidth: Int,
    itemClick: (String) -> Unit,
    jumpClick: (Int) -> Unit
) {
    // A story with a null or empty image list composes nothing, so its grid slot stays empty.
    if (history.imageList == null || history.imageList?.isEmpty() == true){
        return
    }
    // Only the first image is shown. It sets both the card's picture and its height.
    val item: HistoryImg = history.imageList!![0]
    // A missing width becomes 0 and a missing height becomes 0f. getImageSize then falls into its
    // last branch because the ratio is NaN or infinite.
    val imageWidth = item.imageWidth ?: 0
    val imageHeight = item.imageHeight?.toFloat() ?: 0f
    val imageSize = getImageSize(imageWidth, imageHeight, halfScreenWidth)
    Column(
        modifier = Modifier
            .shadow(
                elevation = dimensionResource(id = R.dimen.dp_6),
                ambientColor = Color(0x0A464646),
                spotColor = Color(0x0A464646)
            )
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JolnImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(PixUtil.px2dp(imageSize[1]).dp)
                .click {
                    jumpClick.invoke(position)
                }
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.dp_8),
                        topEnd = dimensionResource(id = R.dimen.dp_8)
                    )
                ),
            url = item.imageUrl ?: "",
            placeHolder = R.mipmap.history_picture_default,
            errorRes = R.mipmap.history_picture_default,
            context = context
        )
        // The description row is left out when the text is null or empty. Line breaks are removed
        // so it renders as one run of text.
        if (!history.storyDesc.isNullOrEmpty()) {
            Text(
                text = (history.storyDesc ?: "").replace("\n", ""),
                fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                color = Color(0xFF333333),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_6),
                        end = dimensionResource(id = R.dimen.dp_6),
                        top = dimensionResource(id = R.dimen.dp_8)
                    )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dp_6),
                    vertical = dimensionResource(id = R.dimen.dp_8),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .click {
                        itemClick.invoke(history.userId.toString())
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The placeholder picks the boy avatar only when sex is 1 and the girl avatar
                // otherwise. A failed load always shows the boy avatar.
                JolnImage(
                    url = history.avatar ?: "",
                    placeHolder = if (history.sex != null && history.sex == 1) R.mipmap.default_boy else R.mipmap.default_girl,
                    errorRes = R.mipmap.default_boy,
                    context = context,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dp_20))
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
                Text(
                    text = history.nickname ?: "",
                    style = TextStyle(fontWeight = FontWeight(400)),
                    color = Color(0xFF333333),
                    fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                )
            }

            // The weighted spacer pushes the like icon and its label to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // This local state is set from the model when the item first composes or shows another
            // story. Later taps flip it, and it only controls the text beside the icon.
            val isLiked =  remember(history) { mutableStateOf(history.isLiked == "Y")}
            // The icon follows the model's isLiked field, not the local toggle state.
            val likeIcon = if (history.isLiked == "Y") R.mipmap.like_on else R.mipmap.like_off
            Icon(
                painter = painterResource(id = likeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_14))
                    .click {
                        // The local flag only changes the label. Which branch runs is decided by
                        // the model's isLiked value read just after. A null likeCount stays null
                        // through the safe calls.
                        isLiked.value = !isLiked.value
                        val isLiked = history.isLiked == "Y"
                        if (isLiked) {
                            history.likeCount = history.likeCount?.minus(1)
                            // Both branches post the same event code with the story id and the new
                            // like value, "N" or "Y". The matching view model call follows.
                            EventBus2.instance.post(BusEvent(10033, ZanModel(history.storyId.toString(), "N")))
                            tViewModel.disPraiseHis(history.storyId.toString())
                        } else {
                            history.likeCount = history.likeCount?.plus(1)
                            EventBus2.instance.post(BusEvent(10033, ZanModel(history.storyId.toString(), "Y")))
                            tViewModel.praiseHis(history.storyId.toString())
                        }
                    },
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
            // The count is shown only while the local flag is set. Otherwise a fixed label is
            // shown.
            Text(if (  isLiked.value) history.likeCount.toString() else"赞",
                style = TextStyle(
                color = Color(0xFF666666),
                fontWeight = FontWeight(400),
                fontSize = 12.sp
                )
            )
        }
    }
}

/**
 * Returns [width, height] in pixels. The width is always halfScreenWidth, and the height is that
 * width divided by a snapped ratio.
 */
fun getImageSize(
    width: Int,
    height: Float,
    halfScreenWidth: Int
): IntArray {
    val imgSize = intArrayOf(0, 0)
    // Float division, so a zero height gives Infinity, or NaN when the width is also zero. Both
    // reach the final else.
    val ratio = width / height
    // 比例范围
    imgSize[0] = halfScreenWidth
    // Ranges share endpoints, and the earlier branch wins at a shared value. A 1920x1080 image has
    // ratio 16/9 and takes this branch: with width 504 the height is 504 / 1.777… = 283. Ratios
    // above 10 skip every range and fall to the last branch.
    if (ratio >= (16f / 9f) && ratio <= 10f) {
        imgSize[1] = (halfScreenWidth / (16f / 9f)).toInt() //宽/高
    } else if (ratio >= (16f / 10f) && ratio <= (16f / 9f)) {
        imgSize[1] = (halfScreenWidth / (16f / 10f)).toInt() //宽/高
    } else if (ratio >= 1.5f && ratio <= (16f / 10f)) {
        imgSize[1] = (halfScreenWidth / 1.5f).toInt() //宽/高
    } else if (ratio >= (4f / 3f) && ratio <= 1.5f) {
        imgSize[1] = (halfScreenWidth / (4f / 3f)).toInt() //宽/高
    } else if (ratio >= 1f && ratio <= (4f / 3f)) {
        // A ratio from 1 to 4/3, square included, gives a square slot. With width 504 the height
        // is 504.
        imgSize[1] = halfScreenWidth //宽/高
    } else if (ratio >= (3f / 4f) && ratio <= 1f) {
        // Slightly portrait images, with ratio from 3/4 up to just under 1, get a 3:4 slot. With
        // width 504 the height is 672.
        imgSize[1] = (halfScreenWidth / (3f / 4f)).toInt() //宽/高
    } else {
        // Everything else uses a 2:3 slot, including very tall images, very wide ones beyond 10
        // and invalid sizes. With width 504 the height is 756.
        imgSize[1] = (halfScreenWidth / ( 2f/3f)).toInt() //宽/高
    }
    return imgSize
}
