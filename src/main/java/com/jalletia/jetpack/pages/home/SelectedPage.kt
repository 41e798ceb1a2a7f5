/*
 * Builds the Compose UI for the curated-users tab and for a single recommended-user card.
 * SelectPage reads the user list from HomeViewModel's getSFriends() flow and shows either an empty
 * placeholder with a reload action or listData. listData inflates an XML layout whose two-column
 * RecyclerView adapter is passed to HomeViewModel, and shows an unlock banner only for users whose
 * vipType is "ORDINARY". RecommendBox draws one user as a card: a cropped photo, an optional
 * status badge, a dark gradient, text details, up to two hobby chips and an animated action
 * button. Every clickable element here ignores repeat taps that come too soon after the last
 * accepted one.
 */
package com.jalletia.jetpack.pages.home

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.common.showDataEmpty
import com.jalletia.jetpack.pages.user.MineViewModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import com.jalletia.jetpack.view.pop.UpVipPop
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

//推荐
@Composable
fun RecommendBox(homeViewModel: HomeViewModel, userInfo: RecommendUser) {
    // The context is captured once so the ImageLoader built further down can use it.
    val context = LocalContext.current
    // The card keeps a fixed 343:491 ratio, so its height follows from whatever width the parent
    // gives it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(343f / 491f)
    ) {
        // Click throttling: ignore clicks within 700 ms of the last one
        var lastClickTime by remember { mutableStateOf(0L) }
        // The card image is loaded from the bucket base URL with the user's homePageCard path
        // appended, and is clipped to the same 15dp rounded shape used by the gradient overlay.
        Image(
            rememberAsyncImagePainter(Constans.ALIYUN_BUCKET_URL + userInfo.homePageCard),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_15)))
                .clickableNoRipple {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The first tap always passes because lastClickTime starts at 0. If the last
                    // accepted tap was at 10,000 ms, a tap at 10,500 gives 9,800 < 10,000 and is
                    // ignored, while a tap at 10,700 gives 10,000 >= 10,000 and is accepted.
                    if (currentTimeMillis - 700 >= lastClickTime) {
                        // The profile is opened through UserInfoManager with the JINGXUAN type.
                        // The "查看更多" text below makes the same call.
                        UserInfoManager.setData(userInfo.userId, UserInfoPop.TYPE.JINGXUAN)
                        // The time is recorded only for accepted taps, so a burst of rapid taps
                        // does not keep pushing the window forward.
                        lastClickTime = currentTimeMillis
                    }
                },
            contentScale = ContentScale.Crop
        )
        // No badge is drawn when tagType is null or negative.
        userInfo.tagType?.let { tagType ->
            if (tagType >= 0) {
                // Values 0 to 5 each pick their own badge, and any value of 6 or more falls
                // through to newer_offline.
                val imgRes = when (tagType) {
                    0 -> R.mipmap.icon_new_realauth
                    1 -> R.mipmap.icon_new_shimingauth
                    2 -> R.mipmap.icon_new_xueliauth
                    3 -> R.mipmap.line_on
                    4 -> R.mipmap.newer_online
                    5 -> R.mipmap.line_off
                    else -> R.mipmap.newer_offline
                }
                // Color.Unspecified turns off the Icon tint, so the mipmap keeps its own colours.
                // The badge is pinned to the top-left and shifted 10dp right and 20dp down.
                Icon(
                    painterResource(imgRes),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.dp_27))
                        .width(dimensionResource(R.dimen.dp_98))
                        .align(Alignment.TopStart)
                        .offset(dimensionResource(R.dimen.dp_10), dimensionResource(R.dimen.dp_20)),
                    tint = Color.Unspecified
                )
            }
        }
        // Children of a Box are drawn in order, so this gradient lies over both the photo and the
        // badge but under the text box that follows.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.trans),
                            colorResource(id = R.color.trans_80)
                        )
                    ), RoundedCornerShape(dimensionResource(R.dimen.dp_15))
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_15)))
        )
        // This full-size padded box is where the text column sits at the bottom-left and the
        // action button at the bottom-right.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .padding(
                    start = dimensionResource(R.dimen.dp_16),
                    top = dimensionResource(R.dimen.dp_15),
                    end = dimensionResource(R.dimen.dp_15),
                    bottom = dimensionResource(R.dimen.dp_20)
                )
        ) {
            // The two lines are joined with plain string concatenation, for example nickname "A"
            // and age 25 give "A,25".
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Text(
                    text = userInfo.nickname + "," + userInfo.age,
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.sp_23).value.sp
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                Text(
                    text = userInfo.jobName + " • " + userInfo.constellation,
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.sp_16).value.sp
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The whole hobby list is walked, but only indices 0 and 1 produce a chip. The
                    // first chip uses the brown colour and the second the purple one. A null list
                    // shows no chips and leaves only the "查看更多" link.
                    userInfo.hobby?.forEachIndexed { index, hobby ->
                        if (index < 2) {
                            Text(
                                hobby.hobbyName,
                                modifier = Modifier
                                    .background(
                                        color = (if (index == 0) Color(0xFF966F4C) else Color(
                                            0xFF9075A6
                                        )),
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_60))
                                    )
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.dp_8),
                                        vertical = dimensionResource(R.dimen.dp_4)
                                    ),
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen.sp_14).value.sp,
                            )
                            // The spacer is emitted inside the index check, so it trails each
                            // shown chip and sits before the link.
                            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
                        }

                    }
                    // This throttle state is separate from the image's, so a tap on the photo does
                    // not block a tap here within the same 700 ms.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    Text(
                        text = "查看更多",
                        modifier = Modifier.clickableNoRipple {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - 700 >= lastClickTime) {
                                UserInfoManager.setData(
                                    userInfo.userId,
                                    UserInfoPop.TYPE.JINGXUAN
                                )
                                lastClickTime = currentTimeMillis
                            }
                        },
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen.sp_14).value.sp
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(vertical = dimensionResource(R.dimen.dp_20)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The ImageLoader gets a GIF-capable decoder so the super_like image can animate.
                // On API 28 and up it uses ImageDecoderDecoder; below that it uses GifDecoder.
                val imageLoader = ImageLoader.Builder(context)
                    .components {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // GIF Support
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            // GIF Support
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                // The button keeps its own 700 ms throttle, separate from the other two.
                var lastClickTime by remember { mutableStateOf(0L) }
                Image(
                    painter = rememberAsyncImagePainter(R.mipmap.super_like, imageLoader = imageLoader),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_68))
                        .clickableNoRipple {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - 700 >= lastClickTime) {
                                // The call passes the card's userId with the flag set to true. It
                                // runs only when the throttle check passes.
                                homeViewModel.sendYjZq(userInfo.userId, true)
                                lastClickTime = currentTimeMillis
                            }
                        }
                )
            }
        }
    }
}

//精选
@Composable
fun SelectPage(hViewModel: HomeViewModel) {
    val context = LocalContext.current
    // Collecting the flow as state makes the page recompose, and pick a branch again, whenever
    // getSFriends() emits.
    val state by hViewModel.getSFriends().collectAsState()
    val model = viewModel<MineViewModel>()
    val imgs by model.imgs.collectAsState()
    val collection = imgs.filter { it.status == 1 }
    val homeViewModel = viewModel<HomeViewModel>()
    val unlockPop = XPopup.Builder(context)
        .setPopupCallback(SimpleCallback())
        .asCustom(UnlockJingXuanPop(context, FeedbackType.BECOME_VIP))
    // A null list and an empty list are treated the same way.
    when {
        state.isNullOrEmpty()->{
            // The placeholder's action calls hViewModel.getData() to request the list again.
            showDataEmpty(R.mipmap.select_empty, "暂无精选用户") { hViewModel.getData() }
        }
        else -> {
            // The list is given the HomeViewModel resolved through viewModel(), while the
            // emptiness check above reads from the hViewModel parameter.
            listData(homeViewModel)
        }
    }
}

@Composable
private fun listData(homeViewModel: HomeViewModel) {
    val context = LocalContext.current

    // The factory inflates include_jingxuan once, with no parent. The update block runs after that
    // and again on later updates. Each time, it creates a new JingxuanAdapter, attaches it with a
    // two-column GridLayoutManager and passes it to homeViewModel.setJingXuanList.
    AndroidView(
        factory = {
            LayoutInflater.from(it).inflate(R.layout.include_jingxuan, null)
        }, update = { view ->
            val jingXuanListAdapter = JingxuanAdapter()
            val llUnlock = view.findViewById<LinearLayout>(R.id.ll_unlock)
            val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
            rvList.layoutManager = GridLayoutManager(KtxActivityManger.currentActivity, 2)
            rvList.adapter = jingXuanListAdapter
            homeViewModel.setJingXuanList(jingXuanListAdapter)
            val tvUnlock = view.findViewById<TextView>(R.id.tv_unlock)
            if (CacheUtil.user?.vipType.equals("ORDINARY")
            ) {
                // The banner shows only when the cached user exists and its vipType equals
                // "ORDINARY". A null user makes the safe call yield null, and null compared to
                // "ORDINARY" is false, so the banner is hidden.
                llUnlock.visibility = View.VISIBLE
                tvUnlock.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The timestamp is kept on the view through the lastClickTime extension. The
                    // gap must be strictly over 800 ms: after a tap at 1,000, a tap at 1,800 is
                    // ignored and one at 1,801 opens the popup. A view that is Checkable skips the
                    // gap check.
                    if (currentTimeMillis - tvUnlock.lastClickTime > 800 || tvUnlock is Checkable) {
                        tvUnlock.lastClickTime = currentTimeMillis
                        // Both the builder and UpVipPop take the activity from KtxActivityManger.
                        // UpVipPop needs it to be non-null at the moment of the tap.
                        val currentActivity = KtxActivityManger.currentActivity
                        XPopup.Builder(currentActivity)
                            .asCustom(UpVipPop(KtxActivityManger.currentActivity!!))
                            .show()
                    }
                }
            } else {
                // GONE removes the banner from the layout entirely, so the list takes up its
                // space.
                llUnlock.visibility = View.GONE
            }
        })
}
