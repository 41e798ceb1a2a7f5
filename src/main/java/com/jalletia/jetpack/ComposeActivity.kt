/*
 * Shows a fixed Compose screen with a red strip at the top, a gray strip at the bottom, and a
 * scrollable column between them holding an image and a gray box. The activity does nothing but
 * hand this composable to setContent when it is created, and the same composable is also marked
 * for the editor preview.
 */
package com.jalletia.jetpack

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

class ComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            JolnT()
        }

    }

}

@Composable
@Preview
fun JolnT() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text("1111", Modifier.fillMaxWidth().height(20.dp).background(Color.Red))
        // weight(1f) gives this column all the height left after the two 20dp strips, so its
        // content scrolls inside that gap and never pushes the bottom strip off screen.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside verticalScroll the height is unbounded, so fillMaxSize only stretches the
            // image to the column's width, and its height comes from the image itself.
            Image(painterResource(id = R.mipmap.praise_empty), null, Modifier.fillMaxSize())
            Text("4444", Modifier.fillMaxWidth().height(80.dp).background(Color.Gray))
        }
        Text("555", Modifier.fillMaxWidth().height(20.dp).background(Color.Gray))
    }

}
