/*
 * Hosts the Compose screen BrushPastPage. layoutView supplies no view and initView does nothing,
 * so the screen is set in onCreate through setContent once the base class's onCreate has run.
 * navTo opens the activity from any Context.
 */
package com.jalletia.jetpack.pages.circle

import androidx.activity.compose.setContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity

class BrushPastActivity : BaseVmActivity() {

    override fun layoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set after super.onCreate, so the base class's setup has already run when
        // the composable is attached.
        setContent {
            BrushPastPage()

        }
    }

    companion object {
        fun navTo(context: Context) {
            val intent = Intent(context, BrushPastActivity::class.java)
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // closed instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Starting from a non-Activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
