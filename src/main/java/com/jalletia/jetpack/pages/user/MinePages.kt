/*
 * Renders the "Mine" profile screen in Compose. A cropped header image sits behind a two-column
 * staggered grid. The grid shows, in order, a full-width profile header (CollItem), a one-cell
 * "publish story" tile (SendHistory), and one tile per History entry from MineViewModel.imgs. Once
 * the grid scrolls past its third item, a white floating bar (xuanfuTop) is drawn over it, and the
 * global Constans.mine_isbottom flag records which of the two headers is showing. Every tappable
 * element uses the same 700 ms debounce: a remembered timestamp of the last accepted tap, where
 * any tap arriving less than 700 ms after it returns early.
 */
package com.jalletia.jetpack.pages.user

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.JolnImage
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.UserInfoState
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.util.DateUtils
import com.jalletia.jetpack.view.pop.HisPicViewPop
import com.jalletia.jetpack.view.pop.SignInPop
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * 我的页面
 *
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun MinePages() {
    // Grid scroll state is kept at this level so the scroll-to-top request and the floating-header
    // check below can both read and drive the same grid.
    val gridState = rememberLazyStaggeredGridState()
    val coroutineScope = rememberCoroutineScope()
    val mineViewModel: MineViewModel = viewModel<MineViewModel>()

    // scroolToTop is a view-model flag. When it is true, a coroutine is launched directly from
    // composition, which is what the CoroutineCreationDuringComposition suppression on this
    // function covers. The flag stays true until scrollToItem returns and the next lines clear it.
    if (mineViewModel.scroolToTop) {
        coroutineScope.launch {
            gridState.scrollToItem(0, 0)
            mineViewModel.scroolToTop = false
            // Jumping back to item 0 brings the full header into view, so the floating-header flag
            // is reset together with the request flag.
            Constans.mine_isbottom = false
        }
    }

    // Invoked every time this composable body runs, so whatever loadData does happens on each
    // recomposition and not just on first entry.
    mineViewModel.loadData()
    var userInfoState = mineViewModel.userInfoState
    val context = LocalContext.current
    // Collecting the flow as Compose state makes each new history list recompose the grid and
    // change the number of tiles below.
    val imgsState by mineViewModel.imgs.collectAsState()

    // Children are drawn in declaration order: the background image first, the grid over it, and
    // the floating header last so it covers the grid.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // Only the header background's height comes from this value. The grid has zero top
        // padding, so the CollItem header starts at the very top and overlaps this image.
        val sizeSHR = dimensionResource(R.dimen.dp_288)

        //背景图
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(sizeSHR),
            painter = painterResource(id = R.mipmap.bg_mine_top),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Two fixed columns; the large bottom content padding lets the last tiles scroll clear of
        // whatever sits along the bottom edge of the screen.
        LazyVerticalStaggeredGrid(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.dp_15),
                top = 0.dp,
                end = dimensionResource(id = R.dimen.dp_15),
                bottom = dimensionResource(id = R.dimen.dp_115)
            ),
            columns = StaggeredGridCells.Fixed(2),

            state = gridState,
            reverseLayout = false,
            verticalItemSpacing = dimensionResource(id = R.dimen.dp_9),

            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_8)),

            content = {
                item(span = StaggeredGridItemSpan.FullLine) {
                    // FullLine span makes the profile header take both columns. It is grid index
                    // 0.
                    CollItem(context, userInfoState, mineViewModel)
                }
                item() {
                    // The publish tile occupies one column cell as grid index 1. The view model's
                    // choosePic callback is passed straight through as its tap action.
                    SendHistory(choosePic = userInfoState.choosePic)
                }


                items(imgsState.size) {
                    // Keyed by the tile index, so a tile keeps the same height across
                    // recompositions while it stays composed. nextInt(180, 260) excludes the upper
                    // bound, giving 180 through 259, which is later used as dp.
                    val height = remember(it) { Random.nextInt(180, 260) }
                    // The tile index is forwarded as position alongside the History entry and the
                    // chosen height.
                    VerticalRandomColorBox(imgsState[it], height, it)
                }
            }
        )

        // Index 0 is the header, 1 the publish tile and 2 the first history tile. The floating bar
        // therefore appears only once index 3 or later is the first visible item. The global flag
        // is rewritten on every composition to match.
        if (gridState.firstVisibleItemIndex > 2) { //滚动超过2个元素时显示悬浮头部
            Constans.mine_isbottom = true

            xuanfuTop(context, userInfoState, mineViewModel)
        } else {
            Constans.mine_isbottom = false
        }
    }
}


/**
 * 头部信息item
 */
@Composable
fun CollItem(
    context: Context,
    userInfoState: UserInfoState,
    mineViewModel: MineViewModel
) {

    // Header height follows the real-person auth status. Values 0 and 2 use dp_389; every other
    // value, including 1 for which authLayout hides its banner, uses dp_360.
    var sizeConstarin = when (userInfoState.userInfo.realPersonAuthStatus) {
        0 -> {
            dimensionResource(id = R.dimen.dp_389)
        }

        2 -> {
            dimensionResource(id = R.dimen.dp_389)
        }

        else -> {
            dimensionResource(id = R.dimen.dp_360)
        }
    }

    // Everything inside is placed by explicit offsets from this box's top, not by stacking.
    // Changing one offset does not move the other blocks.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(sizeConstarin),
    ) {


        //设置
        val sizeSet = dimensionResource(id = R.dimen.dp_23)
        // The same dp_55 vertical offset is used for the settings, sign-in and add-friend icons so
        // they sit on one row at the top right.
        val paddingSet = dimensionResource(id = R.dimen.dp_55)
        // Last accepted tap time for the settings icon. It starts at 0, so the first tap always
        // passes the check.
        val lastClickSet = remember { mutableStateOf(0L) }
        // Aligned to the top-right corner with no horizontal shift; the sign-in and add-friend
        // icons are measured leftward from this same corner.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(sizeSet)
                .offset(y = (paddingSet))
                .clickableNoRipple {

                    // Worked case: last accepted at 10_000 ms, tap at 10_500 gives 9_800 < 10_000
                    // and is dropped; a tap at 10_800 gives 10_100, which is not below 10_000, so
                    // it opens settings.
                    var currentTime = System.currentTimeMillis()
                    if (currentTime - 700 < lastClickSet.value) {
                        return@clickableNoRipple
                    }

                    SettingActivity.start(context)
                    // The timestamp is recorded only after the activity start, so a tap is counted
                    // as accepted once its action has been issued.
                    lastClickSet.value = currentTime
                },
            painter = painterResource(id = R.mipmap.set),
            contentDescription = null
        )

        //签到
        val sizeCalaner = dimensionResource(id = R.dimen.dp_23)
        val paddingCailner = dimensionResource(id = R.dimen.dp_55)

        // The sign-in icon shares the top-right anchor and is pushed left by dp_52 so it sits
        // beside the settings icon.
        val paddingCailer52 = dimensionResource(id = R.dimen.dp_52)

        // Each icon owns its own timestamp, so a quick tap on settings does not block an immediate
        // tap on sign-in.
        val lastClickCalaner = remember { mutableStateOf(0L) }
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(sizeCalaner)
                .offset(
                    x = (-(paddingCailer52)),
                    y = ((paddingCailner))
                )
                .clickableNoRipple {

                    val curTime = System.currentTimeMillis()
                    if (curTime - 700 < lastClickCalaner.value) {
                        return@clickableNoRipple
                    }

                    // Opens the sign-in dialog as an XPopup custom popup built with the
                    // composable's context.
                    XPopup.Builder(context)
                        .asCustom(SignInPop(context))
                        .show()
                    lastClickCalaner.value = curTime
                },
            painter = painterResource(id = R.mipmap.calaner),
            contentDescription = null
        )


        val sizeAddFriend = dimensionResource(id = R.dimen.dp_23)
        val paddingAddFriend = dimensionResource(id = R.dimen.dp_55)
        // dp_109 is the leftward shift that places add-friend to the left of the sign-in icon on
        // the same row.
        val paddingAddFriend15 = dimensionResource(id = R.dimen.dp_109)

        // Add-friend is shown only when showInveFriend equals exactly 1. Its debounce state is
        // remembered inside this branch, so it starts from 0 again whenever the icon is hidden and
        // re-shown.
        if (mineViewModel.showInveFriend == 1) {
            val lastClickAddFriend = remember { mutableStateOf(0L) }
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(sizeAddFriend)
                    .offset(
                        (-paddingAddFriend15),
                        paddingAddFriend
                    )
                    .clickableNoRipple {
                        val curTime = System.currentTimeMillis()
                        if (curTime - 700 < lastClickAddFriend.value) {
                            return@clickableNoRipple
                        }
                        AddFriendActivity.start(context)
                        lastClickAddFriend.value = curTime
                    },
                painter = painterResource(id = R.drawable.add_friend),
                contentDescription = null
            )
        }


        //头像信息
        val mineWidth = dimensionResource(id = R.dimen.dp_72)
        // The avatar row is pushed dp_100 down from the header top and is exactly one avatar size
        // tall. The audit label below aligns to the bottom of this same box.
        Box(
            modifier = Modifier
                .offset(y = dimensionResource(id = R.dimen.dp_100))
                .fillMaxWidth()
                .height(mineWidth)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(mineWidth)
            ) {

                // Wraps the avatar so the auth badge can be drawn over it in the same box.
                Box {

                    val borederW =
                        dimensionResource(id = R.dimen.dp_2)
                    var lastClickAvatar = remember {
                        mutableStateOf(0L)
                    }
                    // The avatar URL falls back to an empty string. The placeholder depends on sex
                    // (1 gives the boy image, anything else the girl image), while the error image
                    // is always the boy image.
                    JolnImage(
                        modifier = Modifier
                            .size(mineWidth)
                            .clip(CircleShape)
                            .border(borederW, colorResource(R.color.white), CircleShape)
                            .clickableNoRipple {

                                var curTime = System.currentTimeMillis()
                                if (curTime - 700 < lastClickAvatar.value) {
                                    return@clickableNoRipple
                                }
                                // Unlike the other handlers, the timestamp is stored before the
                                // action here. A tap is counted even if the call that follows does
                                // not complete.
                                lastClickAvatar.value = curTime

                                //弹出个人信息弹窗
                                UserInfoManager.setData(
                                    CacheUtil.user?.id ?: "",
                                    UserInfoPop.TYPE.SELF_USER_INFO
                                )
                            },
                        url = userInfoState.userInfo.avatar ?: "",
                        placeHolder = if (userInfoState.userInfo.sex == 1) R.mipmap.default_boy else R.mipmap.default_girl,
                        errorRes = R.mipmap.default_boy,
                        context = context
                    )

                    // The badge appears when any one of three checks passes: education status 1,
                    // real-person status 1, or real-name flag "Y".
                    var realPerSatus = userInfoState.userInfo.realPersonAuthStatus
                    var eduAuthStatus = userInfoState.userInfo.eduCertStatus

                    if (eduAuthStatus == 1 || realPerSatus == 1 || userInfoState.userInfo.isRealNameAuthentication == "Y") {
                        //只要任意一个认证通过了,则都显示认证图标

                        val authOffsetX = dimensionResource(R.dimen.dp_28)
                        val authOffsetY = dimensionResource(id = R.dimen.dp_12)

                        val sizeCalaner = dimensionResource(id = R.dimen.dp_43)
                        // The badge image picks one icon by priority: real-person first, then
                        // real-name, then education. For example, real-person 0, real-name "Y" and
                        // education 1 shows the real-name icon.
                        Image(
                            modifier = Modifier
                                .width(sizeCalaner)
                                .height(dimensionResource(R.dimen.dp_37))
                                .offset(
                                    x = authOffsetX,
                                    y = -authOffsetY
                                ),
                            painter = painterResource(
                                id = if (realPerSatus == 1) R.mipmap.icon_auth_person_head
                                else if (userInfoState.userInfo.isRealNameAuthentication == "Y") R.mipmap.icon_auth_name_head
                                else R.mipmap.icon_auth_xueli_head
                            ),
                            contentDescription = null
                        )

                    }
                }
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_8)))

                // Nickname and ID column, centred vertically against the 72 dp avatar row.
                Column(
                    Modifier.align(Alignment.CenterVertically)
                ) {

                    Row {
                        // A null nickname renders as empty text, so the VIP badge then sits
                        // directly after the spacer.
                        Text(
                            text = userInfoState.userInfo.nickname ?: "",
                            color = colorResource(R.color.black),
                            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                            style = TextStyle(
                                fontWeight = FontWeight(600),
                            )
                        )

                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))

                        // Any vipType other than the exact string "ORDINARY" shows the VIP badge,
                        // and that includes a null value.
                        if (userInfoState.userInfo.vipType != "ORDINARY") {
                            //是VIP,则显示
                            val vipWidth = dimensionResource(id = R.dimen.dp_34)
                            val vipHeight = dimensionResource(id = R.dimen.dp_12)
                            Image(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(vipWidth, vipHeight)
                                    .clickable(onClick = {}),
                                painter = painterResource(id = R.mipmap.icon_vip_show),
                                contentDescription = null
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_3)))

                    // The uid is concatenated as-is after the "ID:" prefix.
                    Text(
                        text = "ID:" + userInfoState.userInfo.uid,
                        color = colorResource(R.color.gray_9a9),
                        fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                    )
                }
                // The weighted spacer takes all leftover width, pushing the "complete my profile"
                // link to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                val lastClickProve = remember { mutableStateOf(0L) }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickableNoRipple {
                            val curTime = System.currentTimeMillis()
                            if (curTime - 700 < lastClickProve.value) {
                                return@clickableNoRipple
                            }
                            // Delegates to the view model's UserInfoState. The screen itself holds
                            // no navigation logic for this link.
                            mineViewModel.userInfoState.goInProve()
                            lastClickProve.value = curTime
                        }
                ) {

                    Text(
                        text = "完善我的资料",
                        color = colorResource(R.color.black),
                        fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                    )

                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_2)))

                    Image(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dp_4))
                            .height(dimensionResource(R.dimen.dp_8))
                            .align(Alignment.CenterVertically),
                        painter = painterResource(
                            id = R.mipmap.mine_back
                        ), contentDescription = null
                    )
                }
            }

            //头像审核状态
            if (CacheUtil.user?.avatarAuditStatus != "PASS") {
                // Reached only when the cached user's avatar status is not "PASS": "REJECT" shows
                // the error label and "REVIEW" shows the in-review label. Any other value,
                // including a missing cached user (the safe call yields null, which is not
                // "PASS"), shows the upload prompt.
                if (CacheUtil.user?.avatarAuditStatus == "REJECT") {
                    Image(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dp_73))
                            .height(dimensionResource(R.dimen.dp_18))
                            .align(Alignment.BottomStart)
                            .offset(x = dimensionResource(R.dimen.dp_0)),
                        painter = painterResource(id = R.mipmap.icon_mine_avatar_error),
                        contentDescription = null
                    )
                } else if (CacheUtil.user?.avatarAuditStatus == "REVIEW") {
                    Image(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dp_73))
                            .height(dimensionResource(R.dimen.dp_18))
                            .align(Alignment.BottomStart)
                            .offset(x = dimensionResource(R.dimen.dp_0)),
                        painter = painterResource(id = R.mipmap.icon_mine_avatar_ing),
                        contentDescription = null
                    )
                } else {
                    Image(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dp_73))
                            .height(dimensionResource(R.dimen.dp_18))
                            .align(Alignment.BottomStart)
                            .offset(x = dimensionResource(R.dimen.dp_0)),
                        painter = painterResource(id = R.mipmap.icon_uploadavatar_empty),
                        contentDescription = null
                    )
                }
            }
        }

        // Auth banner and wallet/invite card, stacked in a column offset dp_184 from the header
        // top, below the avatar row.
        Box {
            Column(
                modifier = Modifier.offset(y = dimensionResource(R.dimen.dp_184))
            ) {
                // Bridges to an XML layout. It collapses to nothing when the real-person status is
                // 1, which is why the header height above depends on that status.
                authLayout(mineViewModel.userInfoState)

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))

                // clip = false lets the shadow draw outside the rounded card. The white rounded
                // background is applied after the shadow so it sits on top of it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = dimensionResource(R.dimen.dp_4),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
                            clip = false,
                            ambientColor = Color(0x4D000000),
                            spotColor = Color(0x4D000000)
                        )
                        .background(Color.White, RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
                        .height(dimensionResource(R.dimen.dp_85))
                ) {

                    // Fixed left inset before the wallet entry; the two entries split the
                    // remaining width.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_34)))

                    //钱包
                    val lastClickWallet = remember { mutableStateOf(0L) }
                    // In a Row, an unweighted child is measured against the width still free. The
                    // wallet entry takes 47% of what is left after the 34 dp spacer, and the
                    // invite entry's fillMaxWidth(1f) then takes everything after it.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(0.47f)
                            .clickableNoRipple {
                                val curTime = System.currentTimeMillis()
                                if (curTime - 700 < lastClickWallet.value) {
                                    return@clickableNoRipple
                                }
                                // The wallet destination comes from UserInfoState, the same object
                                // that supplies the profile link.
                                mineViewModel.userInfoState.goWallet()
                                lastClickWallet.value = curTime
                            }
                    ) {
                        Image(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.dp_32))
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = R.mipmap.wallet),
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))

                        Column {
                            Text(
                                text = "钱包",
                                color = Color.Black,
                                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
                            )
                            Text(
                                text = "礼物可提现",
                                color = Color(0xFF9A9A9A),
                                fontSize = TextUnit(dimensionResource(R.dimen.sp_12).value, TextUnitType.Sp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))

                    //邀请好友
                    val lastClickInvite = remember { mutableStateOf(0L) }
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth(1f)
                            .clickableNoRipple {
                                val curTime = System.currentTimeMillis()
                                if (curTime - 700 < lastClickInvite.value) {
                                    return@clickableNoRipple
                                }
                                // Opens the in-app web view at the configured web host plus the
                                // fixed "/app/invitation" path.
                                CommonWebViewActivity.start(context, "${AppConfig.webHost}/app/invitation")
                                lastClickInvite.value = curTime
                            }
                    ) {
                        Image(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.dp_32))
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = R.mipmap.invite),
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))

                        Column {
                            Text(
                                text = "邀请好友",
                                color = Color.Black,
                                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
                            )
                            Text(
                                text = "双方可获得奖励",
                                color = Color(0xFF9A9A9A),
                                fontSize = TextUnit(dimensionResource(R.dimen.sp_12).value, TextUnitType.Sp)
                            )
                        }
                    }
                }
            }
        }

        //会员区域
        val vipOffset = when (userInfoState.userInfo.realPersonAuthStatus) {
            0 -> {
                dimensionResource(id = R.dimen.dp_306)
            }

            2 -> {
                dimensionResource(id = R.dimen.dp_306)
            }

            else -> {
                dimensionResource(id = R.dimen.dp_270)
            }
        }

        // The VIP strip's vertical offset uses the same 0/2 status rule as the header height, so
        // the strip moves together with the header's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = vipOffset)
                .padding(top = dimensionResource(R.dimen.dp_18))
        ) {
            // FillBounds stretches the background to the strip's full width and dp_66 height. The
            // Row below has the same height so its contents sit centred on the image.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_66)),
                painter = painterResource(id = R.mipmap.vip_bg),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_66))
                    .padding(
                        start = dimensionResource(R.dimen.dp_22),
                        top = dimensionResource(R.dimen.dp_0),
                        end = dimensionResource(R.dimen.dp_18),
                        bottom = dimensionResource(R.dimen.dp_0)
                    )
            ) {
                Image(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_30))
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.mipmap.vip_icon),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_7)))

                val lastClickVip = remember { mutableStateOf(0L) }
                // "ORDINARY" members see the open-membership prompt. Anyone else sees the
                // remaining-days text built from vipSurplusDays.
                Text(
                    text = if (userInfoState.userInfo.vipType == "ORDINARY") "开通会员"
                    else "当前会员剩余" + userInfoState.userInfo.vipSurplusDays + "天",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickableNoRipple {
                            val curTime = System.currentTimeMillis()
                            if (curTime - 700 < lastClickVip.value) {
                                return@clickableNoRipple
                            }
                            // Both the membership text and the "view privileges" link call
                            // vipEquity, with separate debounce timestamps.
                            userInfoState.vipEquity()
                            lastClickVip.value = curTime
                        },
                    color = Color.Black,
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp)
                )

                Spacer(modifier = Modifier.weight(1f))

                val lastClickVipEquity = remember { mutableStateOf(0L) }
                Text(
                    text = "查看会员特权",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickableNoRipple {
                            val curTime = System.currentTimeMillis()
                            if (curTime - 700 < lastClickVipEquity.value) {
                                return@clickableNoRipple
                            }
                            userInfoState.vipEquity()
                            lastClickVipEquity.value = curTime
                        },
                    color = Color.Black,
                    fontSize = dimensionResource(R.dimen.sp_12).value.sp
                )
            }
        }
    }
}

/**
 * 发布
 */
@Composable
fun SendHistory(choosePic: () -> Unit) {

    // The outer box only wraps the card; the card's size and rounded background come from the
    // inner box.
    Box {

        var lastClickTimeHis = remember { mutableStateOf(0L) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_205))
                .background(Color(0xFFECF2F4), RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
                .padding(
                    start = dimensionResource(R.dimen.dp_16),
                    top = dimensionResource(R.dimen.dp_22),
                    end = dimensionResource(R.dimen.dp_12),
                    bottom = dimensionResource(R.dimen.dp_18),
                )
                .clickableNoRipple {

                    // Same 700 ms debounce as elsewhere, guarding the picture chooser supplied by
                    // the caller.
                    var newTime = System.currentTimeMillis()
                    if (newTime - 700 < lastClickTimeHis.value) {
                        return@clickableNoRipple
                    }
                    choosePic()
                    lastClickTimeHis.value = newTime
                }
        ) {

            // The title includes a line break so it shows on two lines at the top-left of the
            // card.
            Text(
                text = "发布\n专属故事",
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.sp_13).value.sp
            )

            // Shows today's month and day from DateUtils in large text, pinned to the card's
            // bottom-left corner.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = dimensionResource(R.dimen.dp_4), y = 0.dp),
                text = DateUtils.INSTANCE.todayForMonthAndDay(),
                color = Color.Black,
                fontSize = dimensionResource(R.dimen.sp_24).value.sp
            )

            //加号
            Icon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(dimensionResource(R.dimen.dp_29))
                    .offset(y = (dimensionResource(R.dimen.dp_2))),
                painter = painterResource(id = R.mipmap.mine_add),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * 瀑布流的item
 */
@Composable
fun VerticalRandomColorBox(
    item: History,
    height: Int,
    position: Int
) {

    // The context is needed here because both the image loader and the story viewer popup take it.
    var context = LocalContext.current

    // Type 0 uses the first image's path prefixed with the bucket base URL, or an empty string if
    // the list is null or empty. Any other type uses coverUrl, which may be null and falls back to
    // "" at the image call.
    var imageUrl = if (item.type == 0) {
        if (!item.imageList.isNullOrEmpty()) {
            Constans.ALIYUN_BUCKET_URL + item.imageList!![0].imageUrl
        } else {
            ""
        }
    } else {
        item.coverUrl
    }

    // Per-tile debounce timestamp guarding the story viewer popup.
    var lastClickTime = remember { mutableStateOf(0L) }

    Box {
        // Tile height is the random value from the grid, read as dp. The tile width fills its
        // column.
        JolnImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_15)))
                .clickableNoRipple {
                    var newTime = System.currentTimeMillis()
                    if (newTime - 700 < lastClickTime.value) {
                        return@clickableNoRipple
                    }
                    //去看故事
                    goHisLooker(item, context)
                    lastClickTime.value = newTime
                },
            url = imageUrl ?: "",
            contentScale = ContentScale.Crop,
            placeHolder = R.mipmap.history_picture_default,
            errorRes = R.mipmap.history_picture_default,
            context = context
        )

        // Only type 1 gets the play icon centred on the cover. Other non-zero types show their
        // cover with no icon.
        if (item.type == 1) {
            //视频
            val sizeVideo = dimensionResource(R.dimen.dp_30)
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(sizeVideo),
                painter = painterResource(id = R.mipmap.icon_videoplay),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        // Status 2 overlays a centred, semi-transparent "content blocked" notice. The tile stays
        // tappable because the click handler is on the image underneath.
        if (item.status == 2) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(colorResource(R.color.trans_50))
                    .padding(dimensionResource(R.dimen.dp_4)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                val sizeX = dimensionResource(R.dimen.dp_16)

                Icon(
                    modifier = Modifier.size(sizeX),
                    painter = painterResource(id = R.mipmap.nono),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_4)))

                Text(
                    text = "内容违规已屏蔽",
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen.sp_12).value.sp
                )
            }
        }
    }
}


/**
 * 认证布局
 */
@Composable
fun authLayout(userInfoState: UserInfoState) {

    // factory inflates layout_mine_auth once. update runs after inflation and again on
    // recompositions where state it reads has changed, so visibility follows the current auth
    // status.
    AndroidView(
        factory = { View.inflate(it, R.layout.layout_mine_auth, null) },
        update = { view ->
            var iv_left = view.findViewById<ImageView>(R.id.iv_left)
            var tv_auth = view.findViewById<TextView>(R.id.tv_auth)
            var tv_submit = view.findViewById<TextView>(R.id.tv_submit)
            var rl_parent = view.findViewById<RelativeLayout>(R.id.rl_parent)

            //当前是否已经认证
            var hadAuth = userInfoState.userInfo.realPersonAuthStatus == 1

            if (hadAuth) {
                //已经认证了,则隐藏
                rl_parent.visibility = View.GONE
            } else {
                // Visibility must be set back to VISIBLE explicitly, because a reused view may
                // have been set to GONE by an earlier update.
                rl_parent.visibility = View.VISIBLE
                iv_left.setImageResource(R.mipmap.icon_green_auth)
                tv_auth.text = "真人认证"
                tv_submit.singleClick { }
            }
        }
    )
}

/**
 * 去看故事
 */
fun goHisLooker(item: History, context: Context) {

    // Prefixes every stored image path with the bucket base URL. A null image list, for example
    // for a video story, gives an empty list.
    val images = java.util.ArrayList<String>()
    item.imageList?.forEach {
        images.add(Constans.ALIYUN_BUCKET_URL + it.imageUrl)
    }

    //弹窗查看动态
    val hisLooker = HisPicViewPop(
        context,
        images,
        0,
        item.storyDesc.isNullOrEmpty(),
        item.storyDesc ?: "",
        item.storyId.toString(),
        item.status ?: 0,
        item.type,
        item.fileId.toString(),
        item.coverUrl.toString()
    )

    // The popup is built fresh on each accepted tap and shown through XPopup with the caller's
    // context.
    XPopup.Builder(context).asCustom(hisLooker).show()

}


/**
 * 悬浮头部内容
 */
@Composable
fun xuanfuTop(
    context: Context,
    userInfoState: UserInfoState,
    mineViewModel: MineViewModel
) {

    // White bar drawn over the grid's top edge once it has scrolled past index 2. It repeats the
    // header's avatar, nickname and top-right icons in a compact form.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dp_105))
            .background(Color.White)
    ) {

        // Avatar and nickname are placed by offset from the bar's top-left instead of by
        // alignment.
        Row(
            modifier = Modifier
                .offset(
                    x = dimensionResource(R.dimen.dp_16),
                    y = dimensionResource(R.dimen.dp_54)
                ),
            verticalAlignment = Alignment.Top
        ) {

            val sizeImg = dimensionResource(R.dimen.dp_32)

            var lastClickDown = remember { mutableStateOf(0L) }
            // Same avatar behaviour as in CollItem, at 32 dp: sex-based placeholder, boy error
            // image, and a tap that opens the user's own profile dialog.
            JolnImage(
                modifier = Modifier
                    .size(sizeImg)
                    .clip(CircleShape)
                    .border(
                        dimensionResource(id = R.dimen.dp_2),
                        colorResource(R.color.white),
                        CircleShape
                    )
                    .clickableNoRipple {

                        var curTime = System.currentTimeMillis()
                        if (curTime - 700 < lastClickDown.value) {
                            return@clickableNoRipple
                        }

                        //弹出个人信息弹窗
                        UserInfoManager.setData(
                            CacheUtil.user?.id ?: "",
                            UserInfoPop.TYPE.SELF_USER_INFO
                        )

                        lastClickDown.value = curTime
                    },
                url = userInfoState.userInfo.avatar ?: "",
                placeHolder = if (userInfoState.userInfo.sex == 1) R.mipmap.default_boy else R.mipmap.default_girl,
                errorRes = R.mipmap.default_boy,
                context = context
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))

            // The nickname is nudged down dp_6 to line up with the smaller avatar, since the row
            // aligns its children to the top.
            Text(
                text = userInfoState.userInfo.nickname ?: "",
                modifier = Modifier.offset(
                    y = dimensionResource(id = R.dimen.dp_6),
                ),
                color = colorResource(R.color.black),
                fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                style = TextStyle(
                    fontWeight = FontWeight(600)
                )
            )
        }

        //设置
        val sizeSet = dimensionResource(id = R.dimen.dp_23)
        val paddingSet = dimensionResource(id = R.dimen.dp_55)
        // In this bar the settings icon is pushed left by dp_25, which CollItem does not do. The
        // sign-in icon uses its own dp_77 shift.
        val paddingSet25 = dimensionResource(id = R.dimen.dp_25)
        val lastClickSet = remember { mutableStateOf(0L) }
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(sizeSet)
                .offset(x = -paddingSet25, y = paddingSet)
                .clickableNoRipple {
                    val curTime = System.currentTimeMillis()
                    if (curTime - 700 < lastClickSet.value) {
                        return@clickableNoRipple
                    }
                    SettingActivity.start(context)
                    lastClickSet.value = curTime
                },
            painter = painterResource(id = R.mipmap.set),
            contentDescription = null
        )

        //签到
        val sizeCalaner = dimensionResource(id = R.dimen.dp_23)
        val paddingCalaner = dimensionResource(id = R.dimen.dp_55)
        val paddingCalaner77 = dimensionResource(id = R.dimen.dp_77)
        val lastClickCalaner = remember { mutableStateOf(0L) }
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(sizeCalaner)
                .offset(x = -paddingCalaner77, y = paddingCalaner)
                .clickableNoRipple {
                    val curTime = System.currentTimeMillis()
                    if (curTime - 700 < lastClickCalaner.value) {
                        return@clickableNoRipple
                    }
                    XPopup.Builder(context)
                        .asCustom(SignInPop(context))
                        .show()
                    lastClickCalaner.value = curTime
                },
            painter = painterResource(id = R.mipmap.calaner),
            contentDescription = null
        )

        //加好友
        val sizeAddFriend = dimensionResource(id = R.dimen.dp_23)
        val paddingAddFriend = dimensionResource(id = R.dimen.dp_55)
        val paddingAddFriend15 = dimensionResource(id = R.dimen.dp_109)
        // Same showInveFriend == 1 rule and same dp_109 shift as in CollItem. The debounce state
        // resets whenever the bar or the icon leaves composition.
        if (mineViewModel.showInveFriend == 1) {
            val lastClickAddFriend = remember { mutableStateOf(0L) }
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(sizeAddFriend)
                    .offset(
                        (-paddingAddFriend15),
                        paddingAddFriend
                    )
                    .clickableNoRipple {
                        val curTime = System.currentTimeMillis()
                        if (curTime - 700 < lastClickAddFriend.value) {
                            return@clickableNoRipple
                        }
                        // Opens the add-friend screen, then records the accepted tap.
                        AddFriendActivity.start(context)
                        lastClickAddFriend.value = curTime
                    },
                painter = painterResource(id = R.drawable.add_friend),
                contentDescription = null
            )
        }
    }
}
