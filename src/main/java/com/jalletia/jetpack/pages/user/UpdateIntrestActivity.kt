/*
 * Declares an activity whose onCreate sets empty Compose content, so it draws no screen of its
 * own.
 */
package com.jalletia.jetpack.pages.user

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class UpdateIntrestActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { }
    }
}
