package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.login.CompleteAvatarActivity

/**
 * Avatar state tip: type 1 auditing, 2 rejected (with the reason), 3 waiting for an upload.
 * A rejected or missing avatar offers the upload page.
 */
class AvatarPop(context: Context, var type: Int, var reason: String? = "") : CenterPopupView(context) {

    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvSubmit: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_avatar_status
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView as LinearLayout
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        tvTitle = TextView(context)
        tvContent = TextView(context)
        tvSubmit = TextView(context)
        root.addView(tvTitle)
        root.addView(tvContent)
        root.addView(tvSubmit)
        when (type) {
            1 -> {
                tvTitle.text = "头像审核中"
                tvContent.text = "头像审核通过后即可使用该功能"
                tvSubmit.text = "我知道了"
            }
            2 -> {
                tvTitle.text = "头像审核未通过"
                tvContent.text = if (reason.isNullOrEmpty()) "请重新上传头像" else reason
                tvSubmit.text = "重新上传"
            }
            else -> {
                tvTitle.text = "请上传头像"
                tvContent.text = "上传真实头像后即可使用该功能"
                tvSubmit.text = "去上传"
            }
        }
        tvSubmit.singleClick {
            if (type != 1) {
                CompleteAvatarActivity.start(context, true)
            }
            dismiss()
        }
    }
}
