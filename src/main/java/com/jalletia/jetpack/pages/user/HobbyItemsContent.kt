/*
 * Renders hobbies as tappable pill-shaped labels, packaged as a composable function object that
 * can be passed wherever a content lambda is expected. Calling it emits one column per hobby
 * straight into the caller's layout, which arranges the pills, and a tap reports the hobby and its
 * list index through the optional callback.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.model.Hobby

/**
 * A null callback leaves every pill shown but not clickable.
 */
class HobbyItemsContent(
    private val hobbies: List<Hobby>,
    private val onItemClick: ((Hobby, Int) -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items are emitted in list order, so the index given to the callback is the hobby's
        // position in hobbies.
        hobbies.forEachIndexed { index, item ->
            val interactionSource = remember {
                MutableInteractionSource()
            }
            Column(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = onItemClick != null
                    ) {
                        onItemClick?.invoke(item, index)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier
                        .background(Color(0xFFF3FBC7), shape = RoundedCornerShape(19.dp))
                        .padding(14.dp, 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // maxLines = 1 keeps each pill one line high, and longer names are cut off.
                    Text(
                        text = item.hobbyName,
                        color = Color(0xFF384304),
                        fontSize = 13.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
