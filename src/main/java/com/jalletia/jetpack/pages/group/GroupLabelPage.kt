/*
 * Builds a form screen where the user picks interest labels for a group. It has a fixed header, a
 * row showing the labels already chosen, and a scrolling list with one tag grid per interest
 * category. GroupLabelPage reads the chosen list and the categories from CompleteInterestViewModel
 * and passes them to the two helper composables below. Taps go back through CompleteInterestState.
 * A tap in a category grid goes to interestClick together with that category's index. A tap in the
 * chosen row goes to hasChooseClick with only its position. The bottom button runs the caller's
 * commit callback and nothing else.
 */
package com.jalletia.jetpack.pages.group

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.Interest
import com.jalletia.jetpack.model.InterestCategory
import com.jalletia.jetpack.pages.login.CompleteInterestState
import com.jalletia.jetpack.pages.login.CompleteInterestViewModel
import com.jalletia.jetpack.view.JolnChooseGird
import com.jalletia.jetpack.view.JolnGird

import com.jalletia.jetpack.util.LogUtil
/**
 * The page owns no state of its own. It redraws from whatever the view model returns, and it
 * leaves the move to the next step to the caller through commit.
 */
@Composable
fun GroupLabelPage(
    viewModel: CompleteInterestViewModel,
    commit: () -> Unit
) {
    // The view model's categories supply one WorkItem each, and the state's click handlers
    // receive every grid tap.
    val completeInterestState = viewModel.completeInterestState

    // The Scaffold has no bars, so its padding values only hold the insets it reserves by default.
    // Applying them to the Box keeps the content out of those areas.
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            , contentAlignment = Alignment.TopStart
        ) {
            // The Column holds the header and the list. Later children of the Box are drawn on top
            // of earlier ones, so the gradient image and the button after this Column overlay its
            // lower part. The bottom padding from the dp_60 resource ends the list above the
            // bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFFFFFF))
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = dimensionResource(id = R.dimen.dp_60)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(35.dp))
                Text(
                    text = "完善信息",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .padding(top = 10.dp),
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                // Four fixed-width bars form the step indicator, and SpaceAround puts equal space
                // around each of them.
                Spacer(modifier = Modifier.height(4.dp))
                /*step indicator*/
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only this first bar uses the accent colour, the same one as the button. The
                    // other three bars share the grey, so the first step reads as the current one.
                    Spacer(
                        modifier = Modifier
                            .padding(0.dp)
                            .width(78.dp)
                            .height(4.dp)
                            .background(
                                Color(0xFFC9F300),
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(0.dp)
                            .width(78.dp)
                            .height(4.dp)
                            .background(
                                Color(0xFFEAEAEA),
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(0.dp)
                            .width(78.dp)
                            .height(4.dp)
                            .background(
                                Color(0xFFEAEAEA),
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(0.dp)
                            .width(78.dp)
                            .height(4.dp)
                            .background(
                                Color(0xFFEAEAEA),
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }
                Spacer(modifier = Modifier.height(31.dp))
                // With Color.Unspecified as the tint, Icon draws the logo in its own colours
                // instead of tinting it with the content colour.
                Icon(
                    modifier = Modifier.size(48.dp),
                    painter = painterResource(id = R.mipmap.logo_c_48),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    modifier = Modifier
                        .background(Color(0xFFF6F6F6), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 23.dp, vertical = 10.dp),
                    text = stringResource(id = R.string.group_label)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // This row gets the same list that every WorkItem below receives. Labels picked in
                // any category grid therefore show up here, and a tap here goes to a different
                // handler than a tap in the category grids.
                chooseWorkGrid(viewModel.getHasChooseList(), completeInterestState)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = "群标签", color = Color(0xFF333333), fontSize = 19.sp)
                        Spacer(modifier = Modifier.height(9.dp))
                        Divider(
                            modifier = Modifier
                                .height(2.dp)
                                .width(37.dp),
                            color = Color(0xFF333333)
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "挑选兴趣标签，让相同爱好的小猪相聚于此！",
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )

                }
                Spacer(modifier = Modifier.height(18.dp))
                // Only this list scrolls. Everything above it in the Column stays in place, and
                // the list takes whatever height is left. itemsIndexed supplies each category's
                // position, which WorkItem passes on as categoryIndex.
                LazyColumn(content = {
                    itemsIndexed(viewModel.getCategoryInterest()) { index, item ->
                        WorkItem(item, index, completeInterestState, viewModel.getHasChooseList())
                    }
                })

            }

            //背景
            Image(
                painter = painterResource(id = R.mipmap.white_gradient_bg),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_208))
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )

            // As the last child of the Box, the button is drawn over both the gradient and the
            // list. It is aligned to the bottom and then moved 34dp up by offset. The horizontal
            // padding comes after the fixed height in the chain, so the 48dp height stays as set.
            Button(
                onClick = commit, modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 15.dp)
                    .align(Alignment.BottomCenter)
                    .offset(y = (-34).dp),
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.dp_23)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFC9F300),
                    contentColor = Color.Unspecified,
                    disabledContainerColor = Color(0x66C9F300)
                ),
            ) {
                Text(text = "下一步")
            }
        }
    }
}

/**
 * Draws the children of one category with JolnGird and hands it the shared chosen list. The grid's
 * callback only reports a value and a position inside this grid. The wrapper adds categoryIndex in
 * front, so interestClick can tell which category the tapped child belongs to. If the same
 * position occurs in two categories, only categoryIndex tells the taps apart.
 */
@Composable
fun WorkItem(
    category: InterestCategory,
    categoryIndex: Int,
    completeInterestState: CompleteInterestState,
    hasChooseList: SnapshotStateList<Interest>
) {
    JolnGird(
        category.name, 4, hasChooseList, category.childs, 8.dp, 2.dp, 6,
        { value, i ->
            completeInterestState.interestClick(categoryIndex, i, value)
        },
    )
}

/**
 * Draws the chosen labels in JolnChooseGird. The log line reads the list's size, and the list
 * comes from the same getHasChooseList call that yields a SnapshotStateList for WorkItem. That
 * read makes this composable run again whenever the list changes, and each run writes the current
 * count to the log.
 */
@Composable
fun chooseWorkGrid(
    chooseInterest: List<Interest>,
    completeInterestState: CompleteInterestState
) {
    LogUtil.d("开始重组" + chooseInterest.size)
    JolnChooseGird(
        "", 3, chooseInterest, 8.dp, 0.dp,
        { value, i ->
            completeInterestState.hasChooseClick(i)
        }
    )
}
