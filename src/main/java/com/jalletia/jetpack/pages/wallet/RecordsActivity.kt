/*
 * Shows the wallet's consumption records as a Compose screen hosted by RecordsActivity. The
 * activity has no XML layout and an empty initView, and it installs RecordsPage with setContent
 * after the base onCreate. RecordsPage reads records from WalletRecordViewModel as Compose state,
 * so each new list the model emits recomposes the LazyColumn. The top bar carries a help link to a
 * web page, and each row shows the remark, the creation time and the coin amount.
 */
package com.jalletia.jetpack.pages.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import androidx.activity.compose.setContent

class RecordsActivity : BaseVmActivity() {

    companion object {

        /**
         * 充值记录
         */
        fun start(context: Context) {
            // CLEAR_TOP reuses a RecordsActivity already in the task by finishing the activities
            // above it, so no second copy is stacked. NEW_TASK is added only for non-Activity
            // contexts, where Android refuses to start an activity without it.
            val intent = Intent(context, RecordsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 返回布局文件
     */
    override fun layoutView(): View? {
        // No View is returned here; the UI is produced by setContent in onCreate.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RecordsPage()
        }
    }

}

@Composable
fun RecordsPage() {
    // viewModel() takes the model from the activity's ViewModelStore, so the records survive
    // configuration changes. collectAsState turns the records flow into state that recomposes the
    // page.
    val model = viewModel<WalletRecordViewModel>()
    val list by model.records.collectAsState()
    val context = LocalContext.current
    Scaffold(
        topBar = {
        ChatPageTopBar(title = "消费记录") {
            Text(
                text = "帮助中心  ",
                modifier = Modifier
                    .clickable {
                        // Opens the help list at webHost plus "/help-list/1" in the in-app web
                        // view, using the composable's context.
                        CommonWebViewActivity.start(context,"${AppConfig.webHost}/help-list/1")
                    },
                color = Color(0xFF828282),
                fontSize = dimensionResource(id = R.dimen.sp_13).value.sp
            )
        }
    }) {
        // padding(it) applies the Scaffold's inner padding, so the content starts below the top
        // bar.
        Column(
            modifier = Modifier.fillMaxWidth().padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A dp_16-high color_f5 strip separates the top bar from the first record.
            Spacer(
                modifier = Modifier
                    .background(colorResource(id = R.color.color_f5))
                    .height(dimensionResource(id = R.dimen.dp_16))
                    .fillMaxWidth())
            LazyColumn(
                content = {
                items(list.size) {
                    val records = list[it]
                    // Row height depends on remark length. A 20-character remark gets the taller
                    // dp_70 row so it can wrap, while one of 16 characters or fewer gets dp_54.
                    Column(
                        modifier = Modifier
                            .height(
                                if (records.remark.length > 16) dimensionResource(id = R.dimen.dp_70)
                                else dimensionResource(id = R.dimen.dp_54)
                            )
                            .background(Color.White)
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_15)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives this row all the height left in the fixed-height column
                        // after the divider, which keeps the divider at the bottom.
                        Row(
                            modifier = Modifier
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text block is capped at dp_240 wide, which is where a long
                            // remark wraps onto a second line.
                            Column(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.dp_240)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = records.remark,
                                    color = Color(0xFF333333),
                                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp
                                )
                                Spacer(
                                    modifier = Modifier
                                        .height(dimensionResource(id = R.dimen.dp_1))
                                )
                                Text(
                                    text = records.createTime,
                                    color = Color(0xFF999999),
                                    fontSize = dimensionResource(id = R.dimen.sp_12).value.sp
                                )
                            }
                            // The weighted spacer takes the free width and pushes the amount to
                            // the right edge.
                            Spacer(modifier = Modifier.weight(1f))
                            // The amount joins operatorType, pigCoin and the coin unit with no
                            // separator; with operatorType "-" and pigCoin 20 it reads "-20小猪币".
                            Text(
                                text = "${records.operatorType}${records.pigCoin}小猪币",
                                fontSize = dimensionResource(id = R.dimen.sp_14).value.sp
                            )
                        }
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.dp_1)),
                            color = Color(0xFFF5F5F5)
                        )
                    }
                }
                }
            )
        }
    }
}
