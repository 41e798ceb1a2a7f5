package com.jalletia.jetpack.pages.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a story's full video detail (layout_feed_detail_type_video): holds the player, its
 * comment list and the bottom bar.
 */
class ViewZoomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
