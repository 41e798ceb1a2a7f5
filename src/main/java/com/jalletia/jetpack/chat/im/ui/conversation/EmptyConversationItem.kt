package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Conversation

/**
 * 空消息提示
 */
internal class EmptyConversationItem(private val conversationList: List<Conversation>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Draws nothing unless the list is empty, so this slot then takes no space.
        if (conversationList.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With top arrangement, this fixed gap sets how far down the placeholder starts;
                // it is not centred vertically.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_76)))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Color.Unspecified keeps the image's own colours; Icon would otherwise tint
                    // it with the current content colour.
                    Icon(
                        painter = painterResource(R.mipmap.message_empty),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dp_129))
                            .height(dimensionResource(id = R.dimen.dp_115))
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_31)))
                    Text(
                        text = "暂无新消息",
                        style = TextStyle(
                            fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                            fontWeight = FontWeight.W400,
                            color = Color.Black,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_4)))
                    Text(
                        text = "快去滑动卡片认识新朋友吧",
                        style = TextStyle(
                            fontSize = dimensionResource(id = R.dimen.sp_14).value.sp,
                            fontWeight = FontWeight.W400,
                            color = Color(0xFF828282),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
