/*
 * Compose button demos: a click counter, a pill-shaped button whose label and colors follow its
 * own pressed state, a row of three tinted icon buttons, and a red-bordered outlined button with
 * an icon and text. State lives only in `remember` blocks inside each composable, so each call
 * site keeps its own count or interaction source.
 */
package com.jalletia.jetpack.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.twotone.Home
import androidx.compose.material.icons.twotone.Info
import androidx.compose.material.icons.twotone.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 主要介绍Compose的Button基础类
 */
@Composable
fun ButtonDemo(){
    // `remember` keeps the count across recompositions; each click increments it, and the change
    // recomposes the label below.
    var count by remember { mutableStateOf(0) }
    val s="ButtonDemo: $count"

    Button(onClick = { count++ }) {
        Text("点击了:$count")
    }
}


@Composable
fun ButtonSample(){


    // The same remembered source is passed to the Button below. That lets
    // `collectIsPressedAsState` see the presses and return true while the button is held down.
    val interactionSource = remember { MutableInteractionSource() }

    val s="ButtonSample: ${interactionSource.collectIsPressedAsState().value}"

    // This is recomputed on every recomposition, so pressing switches to "Just Pressed" and
    // releasing switches back to "Just Button".
    var buttonState =
        if (interactionSource.collectIsPressedAsState().value){
        ButtonState("Just Pressed", Color.Red, Color.Black)
    }else{
        ButtonState("Just Button", Color.White, Color.Red)
    }

    //把上面的buttonState拆分为字段,进行访问，
    val (title, titleColor,bgColor)=buttonState
    // Setting `elevation` to null drops the shadow. `RoundedCornerShape(50)` rounds each corner by
    // 50 percent, giving a pill shape. `IntrinsicSize.Min` shrinks the button to its content.
    Button(
        onClick = { },
        interactionSource = interactionSource,//点击事件
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor
        ),
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min
        )
    ) {

        Text(title, color = titleColor)
    }
}

/**
 * 一排三个图标按钮
 */
@Composable
fun IconButtonDemo(){
    // Arrangement.Start packs the three 'IconButton's from the left.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        IconButton(
            onClick = { }
        ) {
            Icon(
                Icons.TwoTone.Info,
                contentDescription = "按钮1",
                tint = Color.Red
            )
        }
        IconButton(
            onClick = { }
        ) {
            Icon(Icons.TwoTone.Home, contentDescription = "按钮1", tint = Color.Red)
        }
        IconButton(
            onClick = { }
        ) {
            Icon(Icons.TwoTone.Settings, contentDescription = "按钮1", tint = Color.Red)
        }
    }
}
/**
 * 具有描边的Button,边框BorderStroke
 */
@Composable
fun OutlinedButton(){
    // This resolves to the material `OutlinedButton`, not this zero-argument function, because it
    // passes `onClick` and `border`.
    OutlinedButton(
        onClick = { },
        border = BorderStroke(2.dp, color = Color.Red)
    ) {
        Icon(
            Icons.Filled.Call,
            contentDescription = "按钮1",
            tint = Color.Red
        )
        Text("Outline Button", color = Color.Red)
    }
}
