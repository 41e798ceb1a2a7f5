/*
 * Builds the wallet screen in Compose. It has a header with a help link and a coin card with the
 * balance, a help popup, a recharge button and a spending-records link. Below the card is a list
 * of rows leading to membership, points, coupons, exchange codes, video purchases and, for some
 * users, promotion earnings. WalletActivity only hosts Greeting. Greeting gets a WalletViewModel,
 * asks it to load data, reads walletState, and passes both to ContentListView, which builds the
 * row texts and calls itemContent once per row. Taps on the help icon and on each row are
 * debounced against a remembered last-click time.
 */
package com.jalletia.jetpack.pages.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.LogUtils
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.pages.user.CouponActivity
import com.jalletia.jetpack.pages.user.ExchangeCodeActivity
import com.jalletia.jetpack.pages.user.MyIntegralActivity
import com.jalletia.jetpack.pages.user.VipEquityActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.view.pop.MyWalletPop
import com.lxj.xpopup.XPopup
import androidx.activity.compose.setContent

/**
 * @describe  钱包页面
 */
class WalletActivity : BaseVmActivity() {
    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing WalletActivity in the task and finishes the
     * activities above it. FLAG_ACTIVITY_NEW_TASK is added when the caller is not an Activity,
     * because Android requires it to start an activity from such a context.
     */
    companion object {
        fun start(mContext: Context) {
            val intent = Intent(mContext, WalletActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI comes from setContent with the Greeting composable; here layoutView returns null
        // and initView does nothing.
        this.setContent {
            Greeting()
        }
    }

    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {}
}

/**
 * Builds three parallel lists of icons, titles and right-hand texts, where the same index
 * describes one row, then renders one itemContent per index. The index also chooses the screen
 * that a tap opens in itemContent, so the order must match across all three lists and that when
 * block.
 */
@Composable
fun ContentListView(viewModel: WalletViewModel, walletState: WalletState) {
    //判断是否显示推广收益
    val user = CacheUtil.user
    // The lists are ArrayLists so the promotion entry can be removed below; each holds six entries
    // before removal.
    val res = arrayListOf(
        R.mipmap.wallet1,
        R.drawable.icon_integral,
        R.mipmap.icon_mycoupon,
        R.mipmap.exchange_code,
        R.mipmap.icon_wallet_video,
        R.mipmap.icon_tgsy
    )
    val list1 = arrayListOf(
        "会员卡",
        "我的积分",
        "我的卡券",
        "兑换码",
        "短剧记录",
        "推广收益"
    )
    // Row 0 shows the remaining VIP days from viewModel.vipDay and row 1 a fixed label. Row 2
    // shows the card count from walletState.wallet.myCards, and rows 3 to 5 show nothing on the
    // right.
    val list2 = arrayListOf(
        "有效期剩余" + viewModel.vipDay + "天", "可兑换", walletState.wallet.myCards.toString() + "张", "", "", ""
    )
    //移除推广收益
    if (user?.isPresident == "0") {
        // Removing index 5 from all three lists leaves five rows, so itemContent never receives
        // index 5 and the promotion-earnings screen is not reachable. When user is null the check
        // is false and all six rows stay.
        res.removeAt(5)
        list1.removeAt(5)
        list2.removeAt(5)
    }
    for (i in 0 until list1.size) {
        // The last argument is true only when vipType is exactly "ORDINARY"; itemContent then
        // replaces row 0's right-hand text with a fixed label.
        itemContent(res, list1, list2, i, user?.vipType=="ORDINARY")
    }
}

/**
 * Composes the whole wallet screen. boxRect carries the help icon's window bounds from its layout
 * callback to its click handler, which uses them to position the popup.
 */
@Composable
fun Greeting(modifier: Modifier = Modifier) {
    // 使用viewModel()获取ViewModel实例
    val viewModel: WalletViewModel = viewModel()
    // loadData is called in the composable body, so it runs on every composition of Greeting, not
    // only the first.
    viewModel.loadData()
    // walletState is read once per composition and passed to both the card and ContentListView.
    val walletState = viewModel.walletState
    val ctx = LocalContext.current
    // Holds Rect.Zero until the help icon is laid out, then takes its bounds on each layout pass.
    var boxRect by remember {
        mutableStateOf(Rect.Zero)
    }
    // A full-screen column holding the header row, a spacer, the coin card and then the list rows.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题文本
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_54))
                .padding(horizontal = dimensionResource(R.dimen.dp_16)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // 返回按钮
            IconButton(
                onClick = { },
                modifier = Modifier.size(dimensionResource(id = R.dimen.dp_24))
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                contentDescription = null,
                tint = colorResource(id = R.color.color_333)
            ) }

            Text(
                text = "我的钱包",
                color = colorResource(id = R.color.color_333),
                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp),
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            Text(
                text = "帮助中心",
                modifier = Modifier.clickableNoRipple {
                    // Opens the help list page under AppConfig.webHost, the same URL that
                    // WalletClickLambda opens.
                    CommonWebViewActivity.start(ctx, "${AppConfig.webHost}/help-list/1")
                },
                color = Color(0xFF828282),// 设置灰色字体颜色
                fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp),
            )
        }
        // The card below is padded on every side by dp_16 and then sized by aspectRatio 2, so its
        // height is half its remaining width. If dp_16 is 16 on a screen 360 wide, the card is 328
        // by 164.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_45)))
        // 卡片
        Box(
            modifier = Modifier
                .padding(PaddingValues(dimensionResource(id = R.dimen.dp_16)))
                .fillMaxWidth()
                .aspectRatio(2f)
                .background(
                    color = Color(0xFFC9F300),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8))
                )
        ) {
            // Top-centre row inside the card with the coin-name label; its start padding shifts it
            // right of true centre.
            Row(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dp_10), top = dimensionResource(id = R.dimen.dp_14)).align(Alignment.TopCenter),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "小猪币",
                    color = Color.Black,
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp),
                    fontWeight = FontWeight.Medium
                )
            }

            // 余额和充值按钮
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    ,
                horizontalAlignment = Alignment.Start,
            ) {
                // 余额
                Text(
                    text = if (walletState.wallet.pigCoin.isNullOrBlank()) "0" else NumUtil.getHe(walletState.wallet.pigCoin,walletState.wallet.freezeCoin).toString() ,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen.dp_38)),
                    color = Color.Black,
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_40).value, TextUnitType.Sp),
                    fontWeight = FontWeight.Bold
                )
                // Shows the raw available and frozen amounts. The large text above shows "0" when
                // pigCoin is null or blank, and otherwise shows the NumUtil.getHe result for
                // pigCoin and freezeCoin.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "可使用:${walletState.wallet.pigCoin} 冻结中:${walletState.wallet.freezeCoin}",
                        color = Color.Black,
                        fontSize = TextUnit(dimensionResource(R.dimen.sp_13).value, TextUnitType.Sp),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_2)))
                    // 防止重复点击
                    var lastClickTime by remember { mutableStateOf(0L) }
                    // boundsInWindow gives the icon's rectangle in window pixels. Its left and
                    // bottom edges are passed to MyWalletPop as the popup's position.
                    Image(
                        painter = painterResource(id = R.mipmap.icon_help_circle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.dp_16))
                            .align(Alignment.CenterVertically)
                            .onGloballyPositioned { layoutCoordinates ->
                                val position = layoutCoordinates.boundsInWindow()
                                boxRect = position
                                LogUtils.i(boxRect.toString())
                            }
                            .clickableNoRipple {
                                val currentTimeMillis = System.currentTimeMillis()
                                // lastClickTime starts at 0, so the first tap always passes. A tap
                                // at time t is accepted and stored. A tap at t+300 fails because
                                // t+300−700 < t, and one at t+700 passes again.
                                if (currentTimeMillis - 700 >= lastClickTime) {
                                    LogUtils.i(boxRect.toString())
                                    // hasShadowBg(false) shows the popup without dimming the
                                    // screen behind it.
                                    XPopup.Builder(ctx)
                                        .hasShadowBg(false)
                                        .asCustom(
                                            MyWalletPop(
                                                ctx,
                                                boxRect.left,
                                                boxRect.bottom
                                            )
                                        )
                                        .show()
                                    // Only accepted taps are stored, so ignored taps do not extend
                                    // the wait.
                                    lastClickTime = currentTimeMillis
                                }
                            }
                    )
                }
                //充值按钮
                Button(
                    onClick = { walletState.recharge() },
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.dp_106))
                        .height(dimensionResource(R.dimen.dp_40))
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen.dp_8)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_15)),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                    contentPadding = PaddingValues(Dp(0f))
                ) {
                    Text(
                        text = "充值",
                        color = colorResource(id = R.color.white),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen.dp_4),
                                bottom = dimensionResource(R.dimen.dp_4),
                                start = dimensionResource(R.dimen.dp_15),
                                end = dimensionResource(R.dimen.dp_15)
                            )
                    )
                }
            }

            // A records tag pinned to the card's top-right corner and moved down by dp_14. Only
            // its start corners are rounded, so its end edge meets the card's end edge squarely.
            Row(
                modifier = Modifier
                    .offset(y = dimensionResource(id = R.dimen.dp_14))
                    .background(
                        color = Color(0xFFFBFFE7),
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.dp_15),
                            bottomStart = dimensionResource(id = R.dimen.dp_15)
                        )
                    )
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_6),
                        top = dimensionResource(id = R.dimen.dp_4),
                        end = dimensionResource(id = R.dimen.dp_5),
                        bottom = dimensionResource(id = R.dimen.dp_4)
                    )
                    .align(Alignment.TopEnd),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.c_money),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_13)).align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_2)))
                Text(
                    text = "消费记录",
                    modifier = Modifier.clickableNoRipple {
                        // Only the text is clickable, not the icon beside it.
                        RecordsActivity.start(ctx)
                    },
                    color = colorResource(id = R.color.color_333),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_12).value, TextUnitType.Sp),
                )
            }

        }
        // The rows follow the card in the same column and read the same viewModel and walletState.
        ContentListView(viewModel,walletState)
    }
}

/**
 * A Scaffold with a chat-style top bar that holds the help link; its content slot draws nothing.
 */
@Composable
fun GreetingPreview() {
    val ctx = LocalContext.current
    // 使用Scaffold创建UI骨架
    Scaffold(
        topBar = {
            ChatPageTopBar(title = "我的钱包") {
                Text(
                    text = "帮助中心",
                    modifier = Modifier.clickableNoRipple {
                        CommonWebViewActivity.start(ctx, "${AppConfig.webHost}/help-list/1")
                    }
                )
            }
        },
        content = { paddingValues ->
        }
    )
}

/**
 * Draws one wallet row for index: the icon from res, the title from text, the right-hand text from
 * textd, then an arrow and a divider. Each row remembers its own lastClickTime, so the 700 ms
 * debounce works per row, and a tap opens the screen chosen by index.
 */
@Composable
fun itemContent(
    res: ArrayList<Int>,
    text: ArrayList<String>,
    textd: ArrayList<String>,
    index: Int,
    isVip: Boolean
) {
    // Context from the composition, used to start the target activities.
    val ctx = LocalContext.current
    // 防止重复点击
    var lastClickTime by remember { mutableStateOf(0L) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp_54))
            .padding(
                horizontal = dimensionResource(R.dimen.dp_15)
            )
            .clickableNoRipple {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - 700 >= lastClickTime) {
                    // Indices map to screens in the order of the lists built in ContentListView.
                    // An index outside 0–5 opens nothing but still updates lastClickTime.
                    when (index) {
                        0 -> {
                            VipEquityActivity.start(ctx)
                        }

                        1 -> {
                            MyIntegralActivity.start(ctx)
                        }

                        2 -> {
                            CouponActivity.start(ctx)
                        }

                        3 -> {
                            ExchangeCodeActivity.start(ctx)
                        }

                        4 -> {
                            VideoBuyActivity.start(ctx)
                        }
                        5 -> {
                            TgsyActivity.start(ctx)
                        }
                    }
                    // Stored only when a tap is accepted, so ignored taps do not push the next
                    // allowed time further out.
                    lastClickTime = currentTimeMillis
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The row's dp_53 height plus the dp_1 divider below fill the Column's dp_54 height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dp_53)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            //一级标题图标
            Icon(
                painter = painterResource(id = res.get(index)),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.dp_27)),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_12)))
            // 一级内容
            Text(
                text = text.get(index),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = R.color.color_333),
                fontSize = TextUnit(dimensionResource(R.dimen.sp_16).value, TextUnitType.Sp),
            )
            // The weighted spacer pushes the right-hand text and the arrow to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // 二级内容
            if(index==0&&isVip){
                Text(
                    text = "开通会员",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.color_333),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp),
                )
            }else {
                Text(
                    text = textd.get(index),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.color_999),
                    fontSize = TextUnit(dimensionResource(R.dimen.sp_14).value, TextUnitType.Sp),
                )
            }
            // The arrow below, like the leading icon, uses Color.Unspecified so the drawable keeps
            // its own colours.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
            // 箭头
            Icon(
                painter = painterResource(id = R.mipmap.into_gray),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.dp_15)),
                tint = Color.Unspecified
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.color_f5))
                .height(dimensionResource(id = R.dimen.dp_1))
        )
    }

}
