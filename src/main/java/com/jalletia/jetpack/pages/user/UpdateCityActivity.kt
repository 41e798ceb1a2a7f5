package com.jalletia.jetpack.pages.user

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Compose host whose whole content is EdittextWithButtonComponent.
 */
class UpdateCityActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EdittextWithButtonComponent()
        }
    }
}
