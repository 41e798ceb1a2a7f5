/*
 * Hosts a Compose screen whose Scaffold has an empty top bar and empty content. onCreate sets that
 * composable as the content, layoutView returns null and initView does nothing. navTo builds and
 * starts the intent that opens the screen.
 */
package com.jalletia.jetpack.pages.circle

import androidx.activity.compose.setContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.base.BaseVmActivity

class PaperFeelActivity : BaseVmActivity() {


    @Composable
    fun PaperFeelPage(){
        Scaffold(topBar = {}) {
            
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PaperFeelPage() }
    }
    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {


    }



    companion object {
        fun navTo(context: Context) {
            Intent(context, PaperFeelActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK, while an Activity context launches
                // into its own task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also {
                context.startActivity(it)
            }
        }

    }
}
