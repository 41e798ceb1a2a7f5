package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel
import unnamed.BusEvent

/**
 * Compose host of the story editor (sendHistory). The pictures or video picked before opening it
 * go to the view model the same way a later pick does (event 10044).
 */
class SendHistoryActivity : ComponentActivity() {

    companion object {
        private const val MEDIA = "media"

        fun start(context: Context, list: ArrayList<ImgsHistoryModel>) {
            context.startActivity(Intent(context, SendHistoryActivity::class.java).putExtra(MEDIA, list))
        }
    }

    private val viewModel: SendHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            (intent.getSerializableExtra(MEDIA) as? ArrayList<*>)?.let {
                viewModel.onEventBusCome(BusEvent(10044, it))
            }
        }
        setContent {
            sendHistory(viewModel)
        }
    }
}
