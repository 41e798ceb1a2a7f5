/*
 * Greeting4 renders "Hello <name>!" as one Text, passing through the caller's modifier.
 * GreetingPreview6 shows it for "Android" in the app theme, on a background, for the Compose
 * tooling preview.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme

@Composable
fun Greeting4(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview6() {
    Jetpack_android_onlineTheme {
        Greeting4("Android")
    }
}
