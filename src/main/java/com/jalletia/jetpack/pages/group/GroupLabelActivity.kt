package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalletia.jetpack.pages.login.CompleteInterestViewModel
import kotlinx.coroutines.launch

//创建群聊: pick the group's interest labels
class GroupLabelActivity : ComponentActivity() {

    private val viewModel: CompleteInterestViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GroupLabelActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GroupLabelPage(viewModel) { finish() }
        }
        lifecycleScope.launch { viewModel.getInterests() }
    }
}
