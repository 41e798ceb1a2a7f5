/*
 * Provides an activity whose whole content is a text field with a confirm button, plus a separate
 * page composable that draws a scaffold with a progress bar. The page takes its progress as a
 * parameter and keeps no state of its own. The field's text lives in remembered Compose state.
 */
package com.jalletia.jetpack.pages.user

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager

class UpdateCityActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's only content is the text field component.
        setContent {
            EdittextWithButtonComponent()
        }
    }
}

/**
 * progress is passed straight to LinearProgressIndicator, which expects a value from 0 to 1; for
 * example, 0.5f fills half of the bar's width. The scaffold's paddingValues are applied only to
 * the Row, while the column keeps a fixed horizontal padding of 23dp.
 */
@Composable
fun UpdateCityPage(progress: Float) {

    val context = LocalContext.current

    Scaffold(topBar = {

    }, content = { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 23.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier.padding(paddingValues),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {



            }

            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8)
            )

        }
    })

}

/**
 * A text field with a confirm button under it; the button ends the editing (the keyboard closes).
 */
@Composable
fun EdittextWithButtonComponent() {
    // remember keeps the text across recompositions, but not across a configuration change,
    // because it is not rememberSaveable.
    var text by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Column {
        // The field shows only the state value, so onValueChange must write each edit back or the
        // typed text would never appear.
        TextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
        Button(onClick = { focusManager.clearFocus() }, modifier = Modifier.fillMaxWidth()) {
            Text("确定")
        }
    }
}
