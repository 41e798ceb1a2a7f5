/*
 * Hosts a Compose screen. On creation it sets its content to the app theme wrapping a full-size
 * Scaffold, which shows Greeting4 with the fixed name "Android".
 */
package com.jalletia.jetpack.pages.user

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme

class UpdateWorkActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Jetpack_android_onlineTheme {
                // The Scaffold hands its content area's insets in as innerPadding. Applying them
                // as padding keeps the text inside that area.
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    Greeting4(
                        name = "Android",
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }
        }
    }
}
