/*
 * Builds a Compose screen where the user edits a WeChat id and confirms it. The activity reads a
 * progress fraction and the starting id from its launch Intent, then holds the current id in
 * Compose state. UpdateWechatPage lays out the screen. Joln3FieldText owns the text field and
 * reports each accepted edit up through saveWechat, which writes that state. When the confirm
 * button is pressed, the commit callback reads the latest id from that state, so every edit must
 * pass through the field's callback before commit runs.
 */
package com.jalletia.jetpack.pages.user

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import unnamed.ToastUtil
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R

/**
 * Keeps its own TextFieldValue, which holds the text plus cursor and selection, and caps input at
 * 20 characters. Each accepted edit goes to profile, and a right-aligned counter shows the current
 * length.
 */
@Composable
fun Joln3FieldText(weChat: String, profile: (weChat: String) -> Unit) {
    // remember has no key, so weChat is read only on first composition; later changes to the
    // weChat argument do not reset the field.
    var textContent by remember { mutableStateOf(TextFieldValue(weChat)) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFF5F5F5),
                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .padding(
                end = dimensionResource(R.dimen.dp_15),
                bottom = dimensionResource(
                    R.dimen.dp_8
                )
            )
    ) {
        TextField(
            value = textContent,
            onValueChange = {
                if (it.text.length <= 20) {
                    // Reached only when the edited text is at most 20 UTF-16 chars. A longer edit
                    // is dropped whole, so the field keeps its previous value: pasting 25 chars
                    // into an empty field leaves it empty rather than cut to 20.
                    textContent = it
                    // Reports the text just accepted, so the caller's copy always matches what the
                    // field shows.
                    profile(textContent.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(
                        R.dimen.dp_82
                    )
                ),
            placeholder = {
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )

        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.weight(1f))
            // Shows the current length against the fixed cap; for the text "abc" it reads 3/20.
            // The font size takes the numeric value of the sp_12 dimension and reinterprets it as
            // sp.
            Text(
                "${textContent.text.length}/20",
                color = Color(0xFF666666),
                fontSize = TextUnit(dimensionResource(R.dimen.sp_12).value, TextUnitType.Sp)
            )
        }

    }
}

/**
 * Stateless page: progress is the fraction drawn by the bar, weChat seeds the field, saveWechat
 * gets every accepted edit, and commit fires on the confirm button with no argument.
 */
@Composable
fun UpdateWechatPage(
    progress: Float,
    weChat: String,
    saveWechat: (weChat: String) -> Unit,
    commit: () -> Unit
) {
    Scaffold(topBar = {
    }) { values ->
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = dimensionResource(
                        R.dimen.dp_23
                    )
                )
        ) {
            // This Row has no children, so it only adds its start and top padding as empty space
            // above the progress bar.
            Row(
                modifier = Modifier.padding(
                    start = values.calculateStartPadding(LayoutDirection.Ltr),
                    top = dimensionResource(R.dimen.dp_98)
                )
            ) {

            }
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        dimensionResource(
                            R.dimen.dp_5
                        )
                    ),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
            // Forwards each accepted edit unchanged to saveWechat.
            Joln3FieldText(weChat) { saveWechat(it) }
            // Each SpanStyle sets its own fontSize, which overrides the 15.sp given to Text; the
            // phrases in 0xFFABD000 stand out from the grey rule text around them.
            Text(
                buildAnnotatedString {
                    withStyle(style = SpanStyle(color = Color(0xFF666666), fontSize = 14.sp)) {
                        append("规则介绍：")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("\n1. 填写微信后，微信信息会以")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFFABD000), fontSize = 12.sp)) {
                        append("加密")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("形式显示在用户卡片和个人资料中，您将获得全站最强的曝光量和最高的社交效率。")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("\n2. 只有当微信被解锁时才会完全显示，其他用户无法查看，不必担心隐私安全问题。")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("\n3. 每次您的微信成功被")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFFABD000), fontSize = 12.sp)) {
                        append("解锁一次")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("，您将获得相应的积分奖励，积分可兑换好物和现金。")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("\n4. 微信填写必须经过")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFFABD000), fontSize = 12.sp)) {
                        append("实名认证")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("。为了维护站内的社交环境，若检测到不实的微信号，或以非社交为目的的其他不法用途，官方第一时间会将微信号封禁。")
                    }
                    withStyle(style = SpanStyle(color = Color(0xFF999999), fontSize = 12.sp)) {
                        append("\n5.微信号90天内只可修改一次，请务必谨慎填写，禁止提供虚假信息，以免导致账号封禁或解锁功能受限")
                    }
                }, modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.dp_8)
                ), fontSize = 15.sp
            )
            // The weighted spacer takes all leftover height, which pushes the button and bottom
            // gap to the foot of the column.
            Spacer(modifier = Modifier.weight(1f))
            // commit carries no text, so the caller must already hold the latest value received
            // through saveWechat.
            Button(
                onClick = { commit() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_46)),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_23)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFC9F300),
                )
            ) {
                Text(text = "确定", color = Color.Black)
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_55)))
        }

    }

}

/**
 * Edits my WeChat id from "updateData"; a non-empty id is saved and goes back to the profile hub
 * under RESULT_WECHAT as "wechat".
 */
class UpdateWechatActivity : ComponentActivity() {
    companion object {
        /**
         * Passed as the code argument to saveProfileField, together with the "wechat" extra.
         */
        const val RESULT_WECHAT = 10008
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0f, an empty bar, when the extra is missing.
        val progress = intent.getFloatExtra("progress", 0f)
        // A missing extra becomes "", so the field starts empty and blank input is caught at
        // commit.
        val updateData = intent.getStringExtra("updateData") ?: ""
        setContent {
            Jetpack_android_onlineTheme {
                // This state is the only link between the two lambdas below: the saveWechat lambda
                // writes it on each edit and the commit lambda reads it.
                var weChat by remember { mutableStateOf(updateData) }
                UpdateWechatPage(progress, updateData, { weChat = it }) {
                    // isBlank rejects both "" and whitespace-only input such as "   ", and only
                    // calls ToastUtil.show. Nothing is saved in that case.
                    if (weChat.isBlank()) {
                        ToastUtil.show("请输入微信号")
                    } else {
                        // The same trimmed id, for example "abc" from " abc ", goes both as the
                        // field value and as the "wechat" extra of the result Intent.
                        saveProfileField("wechat", weChat.trim(), RESULT_WECHAT, Intent().putExtra("wechat", weChat.trim()))
                    }
                }
            }
        }
    }
}
