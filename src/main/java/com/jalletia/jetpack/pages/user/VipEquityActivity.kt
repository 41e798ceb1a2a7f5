/*
 * Shows a VIP benefits page built with Jetpack Compose, whose header, status text and bottom
 * button all take their styling from the cached user's vipType. `VipEquityPage` reads
 * `CacheUtil.user` while it composes. `onCreate` sets the content and passes a `goPay` callback
 * that opens `UpVipPop` in an XPopup dialog. When `receiveEvent` receives bus code 10023, it calls
 * `setContent` again, so the page reads the cached user once more. The base class's view hooks are
 * stubbed because Compose provides the whole UI.
 */
package com.jalletia.jetpack.pages.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import android.view.View

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

import coil.compose.rememberAsyncImagePainter

import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UpVipPop

import org.json.JSONException

import unnamed.BusEvent
import com.lxj.xpopup.XPopup

/**
 * VIP 权益页
 *
 * 布局：
 *  - 顶部区域等比缩放，左侧叠加头像/昵称/有效期。
 *  - VIP 详情纵向滚动。
 *  - 底部悬浮「立即开通 / 立即续费」按钮，固定底部。
 */
class VipEquityActivity : BaseVmActivity() {

    companion object {
        /**
         * Opens this page from any Context. CLEAR_TOP reuses an existing instance in the task and
         * clears the activities above it. NEW_TASK is added only when the caller is not an
         * Activity, because Android needs it when starting an activity from such a context.
         */
        fun start(context: Context) {
            val starter = Intent(context, VipEquityActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    /**
     * Reads the user once for each composition of this function. `goPay` is the only way the page
     * hands control back to the activity.
     */
    @Composable
    private fun VipEquityPage(goPay: () -> Unit) {
        val user = CacheUtil.user
        val vipState = user?.vipType
        Scaffold { values ->
            val info = user
            // Only the exact string "ORDINARY" selects the no-VIP styling. A null user gives a
            // null vipState, so it falls into the renewal styling and the "remaining days" text.
            val isOrdinary = vipState == "ORDINARY"
            // Uses a Box so the button declared after the scrolling column draws on top of it and
            // can align to the bottom edge independently of the scroll position.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()) {
                    // Applies the Scaffold insets to the inner column, so the content inside the
                    // scroll starts below any system-bar padding.
                    Column(modifier = Modifier.fillMaxWidth().padding(values)) {
                        // The header height follows the width. For example, at a width of 385dp
                        // the height is 385 / 3.8539326, about 100dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(3.8539326f),
                        ) {
                            // FillBounds stretches the background to exactly the Box, which the
                            // aspect ratio already sizes. The drawable is chosen by VIP state.
                            Image(
                                painter = painterResource(if (isOrdinary) R.mipmap.vip_0_on else R.mipmap.vip_0_off),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds,
                            )
                            Row(
                                modifier = Modifier.fillMaxSize().padding(start = dimensionResource(R.dimen.dp_25)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Builds the avatar URL by appending the user's avatar path to the
                                // bucket prefix. Coil loads it asynchronously, and it is cropped
                                // into a 56dp circle.
                                Image(
                                    painter = rememberAsyncImagePainter(model = Constans.ALIYUN_BUCKET_URL + info?.avatar),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen.dp_56))
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop,
                                )
                                // Adds a 7dp start gap that separates the nickname and status text
                                // from the avatar.
                                Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_7))) {
                                    Text(
                                        text = info?.nickname ?: "",
                                        color = if (isOrdinary) Color(0xFF333333) else Color(0xFF763805),
                                        fontSize = dimensionResource(R.dimen.sp_18).value.sp,
                                        style = TextStyle(fontWeight = FontWeight(600)),
                                    )
                                    // Shows the plain no-VIP text for ordinary users. Otherwise it
                                    // interpolates vipSurplusDays into the validity text.
                                    Text(
                                        text = if (isOrdinary) "当前无VIP" else "有效期剩余${info?.vipSurplusDays}天",
                                        color = if (isOrdinary) Color(0xFF333333) else Color(0xFF763805),
                                        fontSize = dimensionResource(R.dimen.sp_12).value.sp,
                                    )
                                }
                            }
                        }
                        // VIP 权益详情图
                        Image(
                            painter = painterResource(R.mipmap.vip_detail),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.77225673f),
                            contentScale = ContentScale.Crop,
                        )
                        // 给底部悬浮按钮腾空间，避免遮挡权益图
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_70)))
                    }
                }

                // 底部悬浮：立即开通 / 立即续费
                Button(
                    onClick = { goPay() },
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.dp_15))
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.dp_46))
                        .align(Alignment.BottomCenter)
                        .offset(y = (-22).dp),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_23)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(if (isOrdinary) 0xFFC9F300 else 0xFFFEDE9E),
                    ),
                ) {
                    // Repeats the isOrdinary test on vipState directly, so the label and text
                    // colour switch between "open now" and "renew now" together with the button
                    // background.
                    Text(
                        text = if (vipState == "ORDINARY") "立即开通" else "立即续费",
                        color = Color(if (vipState == "ORDINARY") 0xFF333333 else 0xFF763805),
                        fontSize = dimensionResource(R.dimen.sp_16).value.sp,
                        style = TextStyle(fontWeight = FontWeight(600)),
                    )
                }
            }
        }
    }

    /**
     * Draws the page in Compose rather than through `layoutView`. The pay callback builds a new
     * UpVipPop on each tap, and the popup cannot be dismissed by tapping outside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VipEquityPage(goPay = {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(UpVipPop(this))
                    .show()
            })
        }
    }

    /**
     * Runs the base class handling first. For code 10023 it replaces the whole content, so
     * VipEquityPage composes again and picks up whatever `CacheUtil.user` holds now.
     */
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        if (event?.code == 10023) {
            setContent {
                VipEquityPage(goPay = {
                    XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(UpVipPop(this)).show()
                })
            }
        }
    }

    /**
     * Left empty because `onCreate` builds all of the UI.
     */
    override fun initView(savedInstanceState: Bundle?) = Unit

    /**
     * Returns null so the base class inflates no view.
     */
    override fun layoutView(): View? = null
}
