/*
 * Draws the two fixed-size action buttons for one conversation, as a composable lambda object
 * bound to that conversation. Conversations whose id starts with "s_" get nothing drawn. Both
 * buttons use the same size resource and the same white, centered text style, and differ only in
 * background color and label. The first label depends on isFriend, and the second is fixed. Each
 * button throttles its clicks with its own remembered timestamp.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.view.clickableNoRipple

class ConversationItemRowContent(private val conversation: Conversation) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only ids without the "s_" prefix reach the button row; any other id leaves this
        // composable empty.
        if (conversation.id.startsWith("s_").not()) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The timestamp survives recomposition through remember and starts at 0, so with a
                // real clock the first click always passes the throttle check.
                val lastTime1 = remember {
                    mutableStateOf(0L)
                }
                Box(modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_87))
                    .height(dimensionResource(R.dimen.dp_87))
                    .background(color = Color(0xFFFC5D68))
                    .clickableNoRipple {
                        // Throttle clicks to one per 700 ms
                        val currentTimeMillis = System.currentTimeMillis()
                        // A click passes only when at least 700 ms have passed since the last
                        // accepted one. For example, with the last click at 1000, a click at 1500
                        // fails because 800 < 1000, while a click at 1700 passes because 1000 >=
                        // 1000.
                        if ((currentTimeMillis - 700) >= lastTime1.value){
                            lastTime1.value = currentTimeMillis
                        }
                    },contentAlignment = Alignment.TopStart) {
                    // Only isFriend equal to 1 picks the two-line label; any other value,
                    // including 0, picks the single-word one.
                    val text = if( conversation.isFriend == 1){
                        "解除\n配对"
                    }else{
                        "删除"
                    }
                    Text(
                        text = text,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            textAlign = TextAlign.Center,

                            ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // Kept separate from lastTime1, so a click on one button never throttles the
                // other.
                val lastTime2 = remember {
                    mutableStateOf(0L)
                }
                Box(modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_87))
                    .height(dimensionResource(R.dimen.dp_87))
                    .background(color = Color(0xFF4F4F4F))
                    .clickableNoRipple {
                        // Throttle clicks to one per 700 ms
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((currentTimeMillis - 700) >= lastTime2.value){
                            lastTime2.value = currentTimeMillis
                        }
                    },contentAlignment = Alignment.TopStart) {
                    Text(
                        text = "拉黑\n举报",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            textAlign = TextAlign.Center,

                            ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

            }
        }
    }
}
