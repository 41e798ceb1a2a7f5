/*
 * Renders a page listing the people who liked the user, backed by a lazily created view model and
 * a scroll state supplied by the caller. Content reads the view model's list and chooses one of
 * two layouts. An empty list shows a centred placeholder from EmptyLikeContent. Otherwise it shows
 * a caption and a two-column grid, and for non-VIP users a button over the bottom of the page.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R

/**
 * Both values come from the caller, so the grid's scroll position lives outside this class and
 * stays with whoever owns the LazyGridState.
 */
class LikeMePageContent(
    val likeMeViewModel: Lazy<LikeMeViewModel>,
    val lazyListState: LazyGridState
) {

    /**
     * likeMeViewModel.value is read here and again for the VIP check, so the first call to Content
     * is what creates the view model.
     */
    @Composable
    fun Content() {
        val likeMeList = likeMeViewModel.value.list
        // An empty list shows only the placeholder: no caption, no grid and no VIP button,
        // whatever the VIP flag says.
        if (likeMeList.isEmpty()) {
            EmptyLikeContent()
        } else {
            // The Box stacks its children, so the button can be aligned to the bottom edge while
            // the Column starts at the top-left corner.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(id = R.dimen.dp_15)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The fixed 30dp height keeps the caption on a single line of space above the
                    // grid.
                    Text(
                        text = "VIP特权,查看喜欢我的人",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp)
                            .padding(start = dimensionResource(id = R.dimen.dp_8)),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            color = Color(0xFF333333),
                            textAlign = TextAlign.Start,
                        )
                    )
                    // Fixed(2) always gives two equal columns. The cells come from
                    // LikeMeGridContent, which is a LazyGridScope builder built from the same view
                    // model.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.dp_8)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_6)),
                        content = LikeMeGridContent(likeMeViewModel)
                    )
                }
                // Non-VIP users get an upgrade button pinned to the bottom
                if (!likeMeViewModel.value.isVip) {
                    // The shape and colours are built only in the non-VIP branch, because only
                    // that branch uses them.
                    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23))
                    // contentColor is Unspecified, so the button label sets its own colour (white)
                    // in its TextStyle.
                    val colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFC9F300),
                        contentColor = Color.Unspecified,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = Color.Unspecified
                    )
                    // LikeMeVipAction serves as the button's click lambda and gets the same lazy
                    // view model.
                    Button(
                        onClick = LikeMeVipAction(likeMeViewModel),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.dp_46)),
                        shape = shape,
                        colors = colors
                    ) {
                        // The label is centred text at weight 600, bolder than the weight-400
                        // caption above the grid.
                        Text(
                            text = "开通会员查看喜欢我的人",
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                color = Color(0xFFFFFFFF),
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Shown when the list is empty. It fills the width and stacks a spacer, an illustration, a
     * headline and a hint, all centred horizontally from the top.
     */
    @Composable
    fun EmptyLikeContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_51)))
            // tint is Unspecified so the mipmap keeps its own colours. The null contentDescription
            // means accessibility services skip the image.
            Icon(
                painter = painterResource(id = R.mipmap.like_empty),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_136))
                    .height(dimensionResource(R.dimen.dp_123)),
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_27)))
            Text(
                text = "暂无新的喜欢",
                style = TextStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFF000000),
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_8)))
            // The embedded newline splits the hint onto two centred lines.
            Text(
                text = "完善资料，分享更多故事，\n立即提升你的曝光！",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFF878787),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}
