package com.jalletia.jetpack.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Images inside HTML text (Html.fromHtml), loaded with Glide and fitted to the text's width. */
object ImageGetterUtils {

    class MyImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable {
            val holder = LevelListDrawable()
            Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val width = textView.width.takeIf { it > 0 } ?: resource.intrinsicWidth
                    val height = if (resource.intrinsicWidth > 0) resource.intrinsicHeight * width / resource.intrinsicWidth else resource.intrinsicHeight
                    holder.addLevel(1, 1, resource)
                    holder.setBounds(0, 0, width, height)
                    holder.level = 1
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            return holder
        }
    }
}
