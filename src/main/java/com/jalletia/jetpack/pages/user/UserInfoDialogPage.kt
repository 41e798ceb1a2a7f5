/*
 * Renders a user profile dialog in Compose as one scrolling column. A full-height cover card comes
 * first, with the cover image, name, job, constellation, an optional wechat pill and the first two
 * hobby tags. Below it follow sections for the profile text, basic info, hobbies, up to four story
 * entries, wechat and current residence. Each story entry is a timeline row that pairs HisLeft's
 * marker and line with HisImg's grid of one to four images. Tapping an image calls goImgsLooker,
 * which opens RecommendPicViewPop at that image's index on the current activity. The card's "查看更多"
 * calls back into the page, and the page launches scrollByScreenHeight with the column's shared
 * scroll state.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.flowlayout.FlowRow
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.Hobby
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.view.pop.RecommendPicViewPop

import kotlinx.coroutines.launch

/**
 * The dialog is a fixed 330 x 576 dp column, clipped to rounded corners and then scrolled
 * vertically. CardInfo is also 576 dp tall, so it fills the whole first view and every section
 * below it can only be reached by scrolling. A section whose data is null or empty is skipped
 * together with its leading spacers, so empty sections leave no doubled gaps. imgs is only read
 * here, never changed.
 */
@Composable
fun UserInfoDialogPage(userInfo: UserInfo, imgs: MutableList<History>) {
    // The context has to be read here during composition, because LocalContext can only be read
    // from composable code. The coroutine launched from the card's callback uses this captured
    // value.
    val context = LocalContext.current
    // This one remembered state drives both verticalScroll on the column and scrollByScreenHeight,
    // so a scroll from code moves the same content the user drags. Because it is remembered, the
    // scroll position survives recomposition.
    val state = rememberScrollState()//滚动状态
    Column(
        Modifier
            .width(330.dp)
            .height(576.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This scope outlives recompositions and is cancelled when the dialog leaves composition,
        // which also cancels any pending scrollByScreenHeight.
        val scope = rememberCoroutineScope()

        // CardInfo gets a plain lambda, not the scope, so it has no coroutine code of its own.
        // Each tap on the card's "查看更多" launches a new coroutine, even if one launched by an
        // earlier tap is still running.
        CardInfo(userInfo,//点击滚动还是，跳转页面，待确定
            goMore = {
                scope.launch {
                    // The scroll state and context passed here are the values captured during
                    // composition above.
                    scrollByScreenHeight(state,context)
                }
            })
        //简介
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFFAFEE6))
                .padding(horizontal = dimensionResource(R.dimen.dp_15)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_23))
            )//top
            // Every heading turns a dimension resource into a font size. dimensionResource returns
            // a Dp, and its bare number is reused as sp, so a resource of 16 dp becomes 16.sp.
            Text(
                "关于Ta",
                color = Color(0xFF999999),
                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_13))
            )//top
            // A null profile becomes an empty string, so the Text is still drawn and the spacer
            // after it keeps its position.
            val des = userInfo.personalProfile ?: ""
            // The profile body uses a fixed 15.sp, unlike the headings around it, whose sizes come
            // from resources.
            Text(des, color = Color(0xFF333333), fontSize = 15.sp)
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_38))
            )//top
            Text(
                "基本资料",
                color = Color(0xFF999999),
                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
            )
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_13))
            )//top
            // Only the vertical spacing is passed, so the horizontal spacing stays at its 0.dp
            // default. JolnInfoGird shows just the nickname.
            JolnInfoGird(
                userInfo,
                verticalSpacing = dimensionResource(R.dimen.dp_8)
            )
            // If hobby is null or empty, the heading, both spacers and the tag grid are all
            // skipped.
            val hobby = userInfo.hobby
            if (!hobby.isNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_38))
                )//top
                Text(
                    "兴趣爱好",
                    color = Color(0xFF999999),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
                )
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_13))
                )//top
                // Both spacings are dp_8 and onItemClick is left null. The tags wrap onto new
                // lines when needed, and tapping one runs no action.
                JolnGird(
                    hobby,
                    dimensionResource(R.dimen.dp_8), dimensionResource(R.dimen.dp_8)
                )
            }


            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_38))
            )//top

            // This row holds only the heading and a weighted spacer that takes up the leftover
            // width.
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                //标题
                Text(
                    "Ta的故事",
                    color = Color(0xFF999999),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_15).value, TextUnitType.Sp)
                )
                // weight(1f) gives this spacer all the width the heading doesn't use.
                Spacer(modifier = Modifier.weight(1f))

            }

            // The "Ta的故事" heading and the spacers around it are drawn even when imgs is empty.
            // Only the entries and the "more" pill below depend on the list.
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_23))
            )//top

            if (imgs.isNotEmpty()) {
                //历史故事
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only indices 0 to 3 are drawn. With six stories, for example, entries 0 to 3
                    // appear and 4 and 5 are left out, even though forEachIndexed still walks the
                    // whole list.
                    imgs.forEachIndexed { ind, story ->
                        if (ind < 4) {
                            TaHistory(story)
                        }
                    }

                }

                // The pill appears only when entries were left out above, that is, from five
                // stories on.
                if (imgs.size > 4) {
                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.dp_23))
                    )//top
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The label shows the total number of stories, not the number hidden. Six
                        // stories give "6•查看更多" while four of them are already on screen.
                        Text(
                            imgs.size.toString() + "•" + "查看更多",
                            modifier = Modifier
                                .background(
                                    Color(0xFFE1F573),
                                    RoundedCornerShape(dimensionResource(R.dimen.dp_31))
                                )
                                .clickable {
                                    //查看更多，我的故事跳转页面
                                },
                            color = Color(0xFF333333),
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp)
                        )
                    }
                }
            }
            // Reading wechat into a local val lets the compiler treat it as a non-null String
            // after the isNullOrEmpty check, which Text below needs.
            val wechat = userInfo.wechat
            // A non-empty wechat is shown twice: once in the pill on CardInfo and once in this
            // highlighted row.
            if (!wechat.isNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_41))
                )//top
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Color.Unspecified as the tint draws the mipmap in its own colors instead
                        // of the default content color.
                        Icon(
                            painter = painterResource(
                                R.mipmap.re_wechat
                            ), contentDescription = null,
                            Modifier.size(dimensionResource(R.dimen.dp_16)), tint = Color.Unspecified
                        )
                        Spacer(
                            modifier = Modifier.width(dimensionResource(R.dimen.dp_6))
                        )
                        Text(
                            "微信",
                            color = Color(0xFF333333),
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp)
                        )
                        Spacer(
                            modifier = Modifier.width(dimensionResource(R.dimen.dp_10))
                        )
                        Text(
                            "送礼物解锁微信，对方不同意可退回",
                            color = Color(0xFF999999),
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp)
                        )
                    }

                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.dp_8))
                    )
                    // Background comes before padding in the chain, so the rounded highlight also
                    // covers the dp_11 / dp_17 padding around the wechat text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color(0xFFE1F573),
                                RoundedCornerShape(dimensionResource(R.dimen.dp_9))
                            )
                            .padding(
                                vertical = dimensionResource(R.dimen.dp_11),
                                horizontal = dimensionResource(R.dimen.dp_17)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // wechat is a non-null String here because of the local val and the check
                        // above.
                        Text(
                            wechat,
                            color = Color(0xFF333333),
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_15).value, TextUnitType.Sp)
                        )

                    }
                }
            }

            // This uses the same local-val pattern as wechat, so the residence can go straight
            // into Text after the null-or-empty check.
            val currentResidence = userInfo.currentResidence
            if (!currentResidence.isNullOrEmpty()) {

                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_30))
                )//top
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(
                                R.mipmap.address_1
                            ), contentDescription = null,
                            Modifier.size(dimensionResource(R.dimen.dp_19)), tint = Color.Unspecified
                        )
                        Spacer(
                            modifier = Modifier.width(dimensionResource(R.dimen.dp_4))
                        )
                        Text(
                            "位置",
                            color = Color(0xFF333333),
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp)
                        )
                    }
                    //位置
                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.dp_12))
                    )
                    // currentResidence is shown as given, at sp_14, below the icon row.
                    Text(
                        currentResidence,
                        color = Color(0xFF333333),
                        fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp)
                    )
                }


            }
            // This closing spacer is always drawn, so the column ends dp_12 below whichever
            // section came last.
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_12))
            )//top
        }

    }
}

/**
 * Opens RecommendPicViewPop through XPopup on KtxActivityManger.currentActivity, starting at the
 * given index within imageList. It returns as soon as show() is called, and the popup is not tied
 * to any composition. It needs a current activity: the !! throws a NullPointerException when there
 * is none, which happens after the builder has already been created. index is passed on without
 * any range check.
 */
fun goImgsLooker(
    toUserId: String,
    storeId: String,
    isDianzan: String,
    imageList: List<HistoryImg>,
    index: Int,
    storyDesc: String?,
    location: String?
) {
    // imageUrls holds each imageUrl with Constans.ALIYUN_BUCKET_URL in front, in the same order as
    // imageList.
    val imageUrls: MutableList<String> = mutableListOf()
    imageList.forEach {
        imageUrls.add(Constans.ALIYUN_BUCKET_URL + it.imageUrl)
    }
    // The builder and the popup both read currentActivity, each at its own moment.
    val builder = XPopup.Builder(KtxActivityManger.currentActivity)
    val activity = KtxActivityManger.currentActivity!!
    // The constructor arguments are positional, in this order: toUserId, an empty string, the
    // activity, storeId, isDianzan, imageList, index, a flag, the description and location. The
    // flag is true when storyDesc is null or empty, in which case "" is passed as the description.
    // location is passed on even when it is null.
    builder.asCustom(
        RecommendPicViewPop(
            toUserId, "", activity, storeId,
            isDianzan,
            imageList, index, storyDesc == null || storyDesc.isEmpty(), storyDesc ?: "", location
        )
    ).show()
}

/**
 * Draws one story as a timeline row: HisLeft on the left, and the text, location, images and like
 * icon in a weighted column on the right. height(IntrinsicSize.Min) sizes the row to what its
 * content needs. That gives HisLeft's fillMaxHeight a bounded height, so its line can stretch to
 * match the column.
 */
@Composable
fun TaHistory(history: History) {
    Row(
        Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // fillMaxHeight here, together with the intrinsic row height, makes the marker column
        // exactly as tall as the story content.
        HisLeft(Modifier.fillMaxHeight())
        Spacer(
            modifier = Modifier.width(dimensionResource(R.dimen.dp_6))
        )
        // The dp_40 bottom padding is inside this column. The row, and with it HisLeft's line,
        // therefore runs on through the gap before the next entry, so the stacked entries read as
        // one continuous timeline.
        Column(
            Modifier
                .weight(1f)
                .padding(bottom = dimensionResource(R.dimen.dp_40)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //历史故事
            val storyDesc = history.storyDesc
            // A null or empty description draws nothing and adds no spacing.
            if (!storyDesc.isNullOrEmpty()) {
                Text(
                    storyDesc,
                    color = Color(0xFF333333),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp)
                )
            }
            val location = history.location
            // The location line and the spacer above it appear only for a non-empty location.
            if (!location.isNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_6))
                )//top
                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(
                            R.mipmap.address
                        ), contentDescription = null,
                        Modifier
                            .width(dimensionResource(R.dimen.dp_9))
                            .height(dimensionResource(R.dimen.dp_11)), tint = Color.Unspecified
                    )
                    Spacer(
                        modifier = Modifier.width(dimensionResource(R.dimen.dp_4))
                    )
                    Text(
                        location,
                        color = Color(0xFF878787),
                        fontSize = TextUnit(dimensionResource(R.dimen.sp_12).value, TextUnitType.Sp)
                    )
                }


            }

            val imageList = history.imageList
            // HisImg is only called with a non-empty list, a condition it depends on because it
            // reads imageList with !!.
            if (!imageList.isNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dp_13))
                )
                HisImg(history)
            }

            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.dp_12))
            )//top
            // This row exists to place the like icon; the weighted spacer inside it pushes the
            // icon to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // Only the exact string "Y" shows like_on. Null, "N" or any other value shows
                // like_off. The icon has no click handler here.
                Icon(
                    painter = painterResource(
                        if (history.isLiked == "Y") R.mipmap.like_on else R.mipmap.like_off
                    ), contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

    }
}

/**
 * Picks a fixed layout from the size of imageList: one full-width image, two side by side, a
 * square beside two stacked images, or a 2 x 2 grid. Each image loads Constans.ALIYUN_BUCKET_URL
 * plus its imageUrl through Coil, is cropped to fill its slot and clipped to dp_8 corners. Tapping
 * an image opens goImgsLooker at that image's own index. A list of more than four images matches
 * no branch and draws nothing.
 */
@Composable
fun HisImg(history: History, isRounder: Boolean = true) {
    // imageList must be non-null when this runs, which TaHistory makes sure of; a null list throws
    // here.
    val imageList = history.imageList!!
    val dpSize = if (isRounder) dimensionResource(R.dimen.dp_8)//插入的圆角
    else 0.dp
    // The size decides the layout, and each branch indexes only up to size - 1, so no branch reads
    // past the end of the list.
    when (imageList.size) {
        // Padding comes before aspectRatio, so the ratio applies to the width left after padding.
        // With dp_16 at 16 dp and 300 dp of width, 268 dp remain, and the height comes out at 268
        // / 1.3346304, about 201 dp.
        1 -> {
            //上下大宽、广高1：1.334
            Image(
                painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.dp_16))
                    .aspectRatio(1.3346304f)
                    .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                    .clickable {
                        // Tapping any image passes a null history.isLiked on as an empty string.
                        // The index passed matches the tapped image's position in imageList.
                        goImgsLooker(
                            history.userId.toString(), history.storyId.toString(), history.isLiked ?: "",
                            imageList, 0, history.storyDesc, history.location
                        )
                    },
                contentScale = ContentScale.Crop
            )
        }

        2 -> {
            // Here aspectRatio comes before padding, so the ratio uses the full width: 300 dp
            // gives about 147.8 dp of height. If dp_16 is 16 dp and dp_4 is 4 dp, each image then
            // gets (300 - 32 - 4) / 2 = 132 dp of width.
            Row(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.0295858f)
                    .padding(horizontal = dimensionResource(R.dimen.dp_16)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) on both images splits the width left after the spacer equally between
                // them.
                Image(//左
                    painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl),
                    contentDescription = null,
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                        .clickable {
                            goImgsLooker(
                                history.userId.toString(),
                                history.storyId.toString(),
                                history.isLiked ?: "", imageList, 0, history.storyDesc,
                                history.location
                            )
                        },
                    contentScale = ContentScale.Crop
                )
                Spacer(
                    modifier = Modifier.width(dimensionResource(R.dimen.dp_4))
                )
                Image(//右
                    painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl),
                    contentDescription = null,
                    Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                        .weight(1f)
                        .clickable {
                            goImgsLooker(
                                history.userId.toString(),
                                history.storyId.toString(),
                                history.isLiked ?: "", imageList, 1, history.storyDesc,
                                history.location
                            )
                        },
                    contentScale = ContentScale.Crop
                )

            }
        }

        // With three images, the first is shown large on the left and the other two are stacked on
        // the right.
        3 -> {

            // This row has a fixed height, dp_228, instead of an aspect ratio, so the square on
            // the left is dp_228 on each side.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_228))
                    .padding(horizontal = dimensionResource(R.dimen.dp_16)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // fillMaxHeight followed by aspectRatio(1f) makes this image a square as wide as
                // the row is tall. It has no weight, so it is measured first, and the weighted
                // column on the right gets whatever width remains.
                Image(//左大
                    painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl),
                    contentDescription = null,
                    Modifier
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                        .aspectRatio(1f)
                        .clickable {
                            goImgsLooker(
                                history.userId.toString(),
                                history.storyId.toString(),
                                history.isLiked ?: "", imageList, 0, history.storyDesc,
                                history.location
                            )
                        },
                    contentScale = ContentScale.Crop
                )
                Spacer(
                    modifier = Modifier.width(dimensionResource(R.dimen.dp_4))
                )
                // Inside this column the two images each have weight(1f), so they share the row
                // height equally after the dp_4 spacer.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(//右上
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 1, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                    Image(//右下
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[2].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 2, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                }

            }
        }

        // With four images, the layout is two equal columns holding two images each.
        4 -> {

            // The row has a fixed height of dp_342. Indices 0 and 1 go in the left column, top
            // then bottom, and indices 2 and 3 in the right column.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_342))
                    .padding(horizontal = dimensionResource(R.dimen.dp_16)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[0].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 0, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                    Image(
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[1].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .weight(1f)
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 1, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(
                    modifier = Modifier.width(dimensionResource(R.dimen.dp_4))
                )
                Column(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[2].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 2, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                    Image(
                        painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + imageList[3].imageUrl),
                        contentDescription = null,
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(CornerSize(dimensionResource(R.dimen.dp_8))))
                            .clickable {
                                goImgsLooker(
                                    history.userId.toString(),
                                    history.storyId.toString(),
                                    history.isLiked ?: "", imageList, 3, history.storyDesc,
                                    history.location
                                )
                            },
                        contentScale = ContentScale.Crop
                    )
                }

            }
        }
    }
}

/**
 * Draws the timeline marker: a dp_8 circle with a dp_1-wide line below it. The line's weight(1f)
 * takes all the height left in the column, so it only stretches when the caller passes a bounded
 * height. TaHistory does this with fillMaxHeight inside an IntrinsicSize.Min row.
 * Color.Unspecified keeps both mipmaps in their own colors.
 */
@Composable
fun HisLeft(modifier: Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(
                R.mipmap.circle_dadcd0
            ), contentDescription = null,
            Modifier.size(dimensionResource(R.dimen.dp_8)), tint = Color.Unspecified
        )
        // The weight is what makes this line fill the space under the circle; without it the line
        // would only be as tall as its painter.
        Icon(
            painter = painterResource(
                R.mipmap.his_line
            ), contentDescription = null,
            Modifier.width(dimensionResource(R.dimen.dp_1)).weight(1f), tint = Color.Unspecified
        )
    }
}

/**
 * Draws the cover card: userInfo.homePageCard, cropped to a full-width box 576 dp tall, with text
 * laid over its lower-left corner. Null fields end up as the text "null", through toString and the
 * string template. For example, a null jobName with constellation X reads "null • X". The "查看更多"
 * text is always shown, and tapping it calls goMore.
 */
@Composable
fun CardInfo(userInfo: UserInfo, goMore: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(576.dp)) {
        // The image is the first child, so the overlay box that follows is drawn on top of it.
        Image(
            painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + userInfo.homePageCard),
            contentDescription = null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop
        )
        // The overlay is aligned to the bottom center, with dp_15 padding at the sides and top and
        // dp_20 at the bottom, so the text stays away from the card's edges.
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = dimensionResource(R.dimen.dp_15),
                    end = dimensionResource(R.dimen.dp_15),
                    bottom = dimensionResource(R.dimen.dp_20),
                    top = dimensionResource(R.dimen.dp_15)
                )
        ) {
            Column(
                Modifier.align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // toString turns a null nickname into the word "null", not an empty line.
                Text(
                    userInfo.nickname.toString(),
                    color = Color.White,
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_23).value, TextUnitType.Sp)
                )
                Spacer(modifier = Modifier.height(8.dp))//top
                // jobName and constellation are joined with " • ". A null in either field is
                // printed as "null".
                Text(
                    "${userInfo.jobName} • ${userInfo.constellation}",
                    color = Color.White,
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_15).value, TextUnitType.Sp)
                )
                // The wechat pill and its spacer appear only for a non-empty wechat. The rounded
                // dp_58 corners make the pill's ends fully round at this height.
                if (!userInfo.wechat.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))//top
                    Row(
                        Modifier
                            .background(
                                Color(0xFF506079), RoundedCornerShape(
                                    dimensionResource(R.dimen.dp_58)
                                )
                            )
                            .padding(
                                horizontal = dimensionResource(R.dimen.dp_8),
                                vertical = dimensionResource(R.dimen.dp_4)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            "微信:${userInfo.wechat}",
                            color = Color.White,
                            fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp),
                        )

                    }
                }

                //标签
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))//top
                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only indices 0 and 1 are drawn. The first tag gets one background color and
                    // the second another; later hobbies are iterated but skipped. A null hobby
                    // list draws no tags, and "查看更多" still follows.
                    userInfo.hobby?.forEachIndexed { ind, hobby ->
                        if (ind < 2) {
                            Text(
                                hobby.hobbyName,
                                Modifier
                                    .background(
                                        Color(
                                            if (ind == 0) 0xFF966F4C
                                            else 0xFF9075A6
                                        ),
                                        RoundedCornerShape(dimensionResource(R.dimen.dp_58))
                                    )
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.dp_8),
                                        vertical = dimensionResource(R.dimen.dp_4)
                                    ),
                                color = Color.White,
                                fontSize = TextUnit(dimensionResource(R.dimen.sp_15).value, TextUnitType.Sp)
                            )
                            // A spacer follows each drawn tag, including the second one, which
                            // keeps a gap before "查看更多".
                            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
                        }
                    }
                    // This is the only place that calls goMore. In UserInfoDialogPage that
                    // launches scrollByScreenHeight on the remembered scope.
                    Text(
                        "查看更多",
                        modifier = Modifier
                            .clickable {
                                goMore()
                            },
                        color = Color.White,
                        fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp)
                    )


                }
            }
        }

    }
}

/**
 * Shows basic info in a FlowRow that wraps its items and spaces them with the given horizontal and
 * vertical spacing. The flow holds a single item, the nickname of recommendUser.
 */
@Composable
fun JolnInfoGird(
    recommendUser: UserInfo, horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp
) {
    //横向（Horizontal）、纵向（Vertical）
    BoxWithConstraints {
        Row(
            Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // mainAxisSpacing is the gap between items on one line, and crossAxisSpacing is the
            // gap between wrapped lines.
            FlowRow(
                mainAxisSpacing = horizontalSpacing,
                crossAxisSpacing = verticalSpacing
            ) {
                // toInt() turns the Long literal into the Int ARGB overload of Color. The bits are
                // kept, so this is opaque dark grey. A null nickname prints as "null".
                Text(
                    recommendUser.nickname.toString(),
                    color = Color(0xFF333333.toInt()),
                    fontSize = dimensionResource(R.dimen.sp_15).value.sp
                )

            }

        }
    }
}

/**
 * Lays out hobby names as text tags in a FlowRow, which moves a tag to a new line when it doesn't
 * fit. A null data list draws nothing, just as the emptyList default does. Every tag is clickable.
 * onItemClick gets the Hobby and its index, and when onItemClick is null a tap runs nothing.
 */
@Composable
fun JolnGird(
    data: List<Hobby>? = emptyList(),
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp, onItemClick: ((Hobby, Int) -> Unit)? = null
) {
    //横向（Horizontal）、纵向（Vertical）
    BoxWithConstraints {
        Row(
            Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            FlowRow(
                mainAxisSpacing = horizontalSpacing,
                crossAxisSpacing = verticalSpacing
            ) {
                // i is the position in data itself, since nothing is filtered out, so the index
                // given to onItemClick matches the list that was passed in.
                data?.forEachIndexed { i, obj ->
                    Text(
                        obj.hobbyName,
                        Modifier.clickable {
                            // The let only guards against a null callback; its argument is
                            // ignored, and the captured onItemClick is called directly.
                            onItemClick?.let { _ ->
                                onItemClick(obj, i)
                            }
                        },
                        color = Color(0xFF363C5F.toInt()),
                        fontSize = dimensionResource(R.dimen.sp_15).value.sp
                    )
                }
            }

        }
    }
}
