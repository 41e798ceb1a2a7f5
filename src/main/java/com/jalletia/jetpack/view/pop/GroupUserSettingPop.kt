/*
 * Slides up a bottom sheet built from the pop_groupusersetting layout. Its onCreate runs only the
 * base setup and binds no views or click handlers.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R

class GroupUserSettingPop(context: Context) : BottomPopupView(context) {
    /**
     * No lateinit field here is assigned in this class, so a caller must set each one before
     * reading it.
     */
    lateinit var rlSetting: RelativeLayout
    lateinit var tvOne: TextView
    lateinit var tvOneTime: TextView
    lateinit var scSetting: SwitchCompat
    lateinit var ivRight: ImageView
    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_groupusersetting
}
