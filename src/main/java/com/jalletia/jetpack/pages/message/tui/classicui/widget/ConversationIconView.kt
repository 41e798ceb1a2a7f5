package com.jalletia.jetpack.pages.message.tui.classicui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalletia.jetpack.R

/**
 * 会话头像（圆形）
 */
class ConversationIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    fun setConversation(iconPath: String) {
        Glide.with(this).load(iconPath).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_launcher).into(this)
    }
}
