/*
 * Renders a home screen: a background image at the top, a row of tabs over it, and below that one
 * of two pages, chosen by a remembered integer. HomePage owns the selected tab. It passes the tab
 * into TabSelectView and gets it back through the tabClick callback, which also copies it into
 * hViewModel.selectPage. HomePage logs a page event through AppBuryUtil each time a page branch
 * enters composition. TabSelectView reads isCanBackCard, recommendCount and isVip from hViewModel
 * to style the back icon and to show a red count badge. It debounces each tappable element with
 * its own remembered timestamp.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import com.lxj.xpopup.XPopup

@Composable
fun HomePage(hViewModel: HomeViewModel) {
    // Starts at 1, the recommend tab. It is never read from hViewModel.selectPage, so the two only
    // agree once a tab has been clicked.
    var chooseType by remember {
        mutableIntStateOf(1)
    }
    // Box stacks its children from the top-start corner, so the Column is drawn over the
    // background image, not below it.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the full width and the fixed height, ignoring its
        // aspect ratio.
        Image(
            painter = painterResource(id = R.mipmap.home_top_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_188)),
            contentScale = ContentScale.FillBounds
        )

        // The top padding lowers the tab row so it sits inside the area covered by the background
        // image.
        Column(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.dp_40)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // tabClick updates the local state, which recomposes and switches the branch below,
            // and then mirrors the value into the view model. back forwards to cardBack.
            TabSelectView(chooseType, hViewModel,
                back = {
                    hViewModel.cardBack()
                },
                tabClick = {
                    chooseType = it
                    hViewModel.selectPage = it
                })
            if (chooseType == 1) {
                // weight(1f) gives the page the column height that is left over, which keeps room
                // for the fixed spacer after it.
                RecommendPage(hViewModel, Modifier.fillMaxWidth().weight(1f))
                // This runs in an effect, so the event is sent once each time this branch is
                // shown, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Values are typed Any so the string name and the Long timestamp can share one
                    // map.
                    var map = hashMapOf<String, Any>()
                    map["page_name"] = "recommend_page"
                    map["ts"] = System.currentTimeMillis()
                    AppBuryUtil.uploadPoint("page", map)
                }
                // This bottom gap exists only on the recommend tab.
                Spacer(Modifier.height(dimensionResource(id = R.dimen.dp_29)))
            } else {
                // This also runs once each time this branch is shown. Any chooseType other than
                // 1 lands here and logs "chosen_page".
                LaunchedEffect(Unit) {
                    var map = hashMapOf<String, Any>()
                    map["page_name"] = "chosen_page"
                    map["ts"] = System.currentTimeMillis()
                    AppBuryUtil.uploadPoint("page", map)
                }
                // SelectPage gets no weight or size modifier here, so its height is set by its own
                // content.
                SelectPage(hViewModel)
            }
        }
    }
}

/**
 * chooseType only picks images and decides whether the back and filter icons appear. Every change
 * goes out through the callbacks. When back is null, passing the checks below does nothing except
 * restart the debounce window.
 */
@Composable
fun TabSelectView(
    chooseType: Int,
    hViewModel: HomeViewModel,
    back: (() -> Unit)? = null,
    tabClick: ((Int) -> Unit)
) {
    // The context is read during composition because the click lambdas below need it for the popup
    // and the activity launch, and they cannot read composition locals themselves.
    val context = LocalContext.current
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_13)))
            // Each button keeps its own timestamp, so a quick tap on tab 1 and then on tab 2 fires
            // both. The starting value 0 lets the first click pass.
            var lastClickTime1 by remember { mutableStateOf(0L) }
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_38))
                    .width(dimensionResource(id = R.dimen.dp_56))
                    .clickableNoRipple {
                        // ignore clicks within 700 ms of the last accepted one
                        val currentTime = System.currentTimeMillis()
                        // Example: with the last accepted click at 10000, a click at 10500 gives
                        // 9800, which is less than 10000, so it is rejected. A click at 10700
                        // gives 10000 and is accepted. Rejected clicks leave the timestamp
                        // unchanged.
                        if (currentTime - 700 >= lastClickTime1) {
                            // This fires even when tab 1 is already selected; HomePage then sets
                            // the same value again.
                            tabClick(1)
                            lastClickTime1 = currentTime
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = if (chooseType == 1) R.mipmap.recommend_in else R.mipmap.recommend_off),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dp_42))
                        .height(dimensionResource(id = R.dimen.dp_31)).fillMaxHeight()
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_14)))
            var lastClickTime2 by remember { mutableStateOf(0L) }
            // This box has no width of its own, so its width comes from the dp_61 image inside it.
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dp_38))
                    .clickableNoRipple {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - 700 >= lastClickTime2) {
                            tabClick(2)
                            lastClickTime2 = currentTime
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The condition is the reverse of the first tab's, so any chooseType other than 1
                // shows select_in.
                Image(
                    painter = painterResource(id = if (chooseType == 1) R.mipmap.select_off else R.mipmap.select_in),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dp_61)).fillMaxHeight()
                )
            }
            // The weighted spacer takes the leftover row width, pushing the icon group toward the
            // end edge.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The back icon and the filter icon appear only on tab 1.
                if (chooseType == 1) {
                    // Because remember sits inside the if, this timestamp is dropped when tab 1 is
                    // left, so the debounce starts fresh on return.
                    var lastClickTime3 by remember { mutableStateOf(0L) }
                    // Alpha dims the icon when isCanBackCard is false, but the click handler stays
                    // attached either way.
                    Icon(
                        painter = painterResource(id = R.mipmap.home_back),
                        contentDescription = null,
                        Modifier
                            .size(dimensionResource(id = R.dimen.dp_27))
                            .alpha(if (hViewModel.isCanBackCard) 1f else 0.3f)
                            .clickableNoRipple(
                                onClick = {
                                    val currentTime = System.currentTimeMillis()
                                    if (currentTime - 700 >= lastClickTime3) {
                                        // Only a vipType equal to "ORDINARY" opens the popup. A
                                        // null user makes the comparison false, so back is invoked
                                        // in that case.
                                        if (CacheUtil.user?.vipType == "ORDINARY") {
                                            // Builds an XPopup around UnlockJingXuanPop with the
                                            // FEEDBACK_VIP type and shows it using the captured
                                            // context.
                                            XPopup
                                                .Builder(context)
                                                .asCustom(
                                                    UnlockJingXuanPop(
                                                        context,
                                                        FeedbackType.FEEDBACK_VIP
                                                    )
                                                )
                                                .show()
                                        } else {
                                            back?.invoke()
                                        }
                                        // The timestamp is updated in both branches, so opening
                                        // the popup also starts the 700 ms window.
                                        lastClickTime3 = currentTime
                                    }
                                }),
                        tint = Color.Unspecified
                    )
                }

                if (chooseType == 1) {
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_19)))
                    // Like the back icon's timestamp, this resets whenever tab 1 leaves
                    // composition.
                    var lastClickTime4 by remember { mutableStateOf(0L) }
                    Icon(
                        painter = painterResource(id = R.mipmap.home_select),
                        contentDescription = null,
                        Modifier
                            .size(dimensionResource(id = R.dimen.dp_27))
                            .clickableNoRipple(
                                onClick = {
                                    val currentTime = System.currentTimeMillis()
                                    if (currentTime - 700 >= lastClickTime4) {
                                        // The debounce keeps a double tap from starting
                                        // IndexFilterActivity twice.
                                        IndexFilterActivity.start(context)
                                        lastClickTime4 = currentTime
                                    }
                                }),
                        tint = Color.Unspecified
                    )
                }
            }
            // Fixed trailing gap after the icon group.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_15)))
        }


        // A count of 0 still shows the badge. isVip must differ from both "VIP" and "EXPERIENCE".
        // The badge comes after the Row in the Box, so it is drawn on top of the tabs.
        if (hViewModel.recommendCount >= 0 && hViewModel.isVip != "VIP" && hViewModel.isVip != "EXPERIENCE") {
            // The offset moves the badge right by dp_52 and up by dp_8 from the Box's top-start
            // corner, so it overlaps the tab area.
            Row(
                modifier = Modifier
                    .offset(
                        dimensionResource(id = R.dimen.dp_52),
                        -dimensionResource(id = R.dimen.dp_8)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // border comes before background in the chain, so the white ring is drawn over the
                // red fill's edge.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.dp_20))
                        .height(dimensionResource(id = R.dimen.dp_20))
                        .border(
                            width = 1.dp,
                            color = Color.White,
                            shape = CircleShape
                        )
                        .background(
                            color = Color(0xFFFF3E3E), shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The font size reuses the numeric value of an sp_12 dimension resource,
                    // converted to sp.
                    Text(
                        text = "${hViewModel.recommendCount}",
                        style = TextStyle(
                            fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                            fontWeight = FontWeight(400),
                            color = colorResource(id = R.color.white),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }
}
