package com.jalletia.jetpack.pages.video

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The title and info bar over the player's picture (layouts superplayer_vod_view and
 * superplayer_vod_portrait_view); SuperPlayerView.setGoneInfo is the player's switch for hiding it.
 */
class VideoInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
