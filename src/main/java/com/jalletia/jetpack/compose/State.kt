package com.jalletia.jetpack.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

//Note, we need to use remember to prevent losing state during recomposition.
//    Note, we also need to use mutableState to let the system track changes in the value and trigger recomposition,
//     therefore, the UI is getting updated.
@Composable
fun Recompose1() {
    // The count starts at 0 and is kept only while this call stays in composition.
    val state = remember {
        mutableStateOf(0)

    }

    //  the text will be recomposed each time we click on it due to its parent is being
    //  recomposed not due to the Text Composable itself being recomposed
    Text(
        text = state.value.toString() ,
        modifier = Modifier.background(Color.Blue).size(100.dp).clickable {
                      // Runs outside composition on each click; the count goes 0, 1, 2, and so on.
                      state.value = state.value  + 1
                                                                    },
        color = Color.White,
        textAlign = TextAlign.Center

    )
}

/**
  if we have a composable wrapper for the Text Composable, then it will not be recomposed each time we click
  on it.
  This is due to the composable wrapper and the Text Composable has their own scope.
 **/

@Composable
fun Recompose2() {
    val state = remember {
        mutableStateOf(0)
    }
    Button(onClick = { state.value = state.value  + 1 }) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The state read sits inside this lambda, so a click invalidates only this lambda's
            // scope rather than the whole Column content.
            TextWrapper {
                Text(text = state.value.toString())
            }


            // Takes a constant and reads no state, so a click gives it nothing to change.
            Text("Text")
        }

    }




}

@Composable
fun TextWrapper(content: @Composable () -> Unit){
    // Adds no layout or parameters; it only runs content in its own scope.
    content()
}
