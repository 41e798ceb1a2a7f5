/*
 * Composable top-bar action for the publishing screen: a rounded accent-coloured button labelled
 * "发布" that calls the view model's publish. Clicks are debounced with a timestamp held in
 * remembered state, so it survives recomposition but resets when the action leaves composition.
 * The view model is fixed at construction, and invoke is called with the enclosing row's scope.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel

/**
 *描述：发布作品Navigation
 * */
class SendHistoryTopBarAction(private val viewModel: SendHistoryViewModel) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Starts at 0, so the first click always passes the 700 ms check.
        var lastClickTime by remember{
            mutableStateOf(0L)
        }
        Row(modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_16)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            Box(modifier = Modifier
                .height(dimensionResource(id = R.dimen.dp_26))
                .width(dimensionResource(R.dimen.dp_52))
                .background(
                    Color(0xffc9f300), RoundedCornerShape(
                        dimensionResource(
                            R.dimen.dp_25
                        )
                    )
                )
                .clickableNoRipple{
                    val time = System.currentTimeMillis()
                    // Accepts a click only when at least 700 ms have passed since the last publish
                    // call. For example, with last 10000, a tap at 10500 is dropped and one at
                    // 10700 goes through.
                    if(time - 700 >= lastClickTime){
                        viewModel.publish()
                        // Written only after publish, so dropped taps do not push the window
                        // forward.
                        lastClickTime = time
                    }
                }, contentAlignment = Alignment.TopStart){
                // The label is centred by its own modifier, even though the box's content
                // alignment is top-start.
                Text(text = "发布", modifier = Modifier.align(Alignment.Center), color = Color(0xff333333), fontSize = 14.sp, textAlign = TextAlign.Center, style = TextStyle(
                    fontWeight = FontWeight(600),
                ),)
            }
        }
    }
}
