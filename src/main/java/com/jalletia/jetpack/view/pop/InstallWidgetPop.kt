/*
 * Bottom sheet whose submit button closes the sheet and sends the user to the device home screen.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

class InstallWidgetPop(context: Context) : BottomPopupView(context) {
    lateinit var tvSubmit: TextView

    override fun getImplLayoutId(): Int = R.layout.pop_installwidget

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.singleClick {
            dismiss()
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            // The new-task flag lets startActivity succeed even when context is not an Activity.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(homeIntent)
        }
    }


}
