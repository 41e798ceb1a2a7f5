/*
 * A vertical bar with rounded dark corners whose inner marker, mViewProgress, moves down by a
 * percentage of the bar's height. setProgress scrolls the binding root, and a negative y pushes
 * the content downward. The view's current height is used, so a call made before layout, when the
 * height is 0, leaves the marker at the top.
 */
package com.jalletia.jetpack.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ViewScrollProgressBinding

class ScrollProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This block runs before the binding initializer below, so orientation and background are set
     * before inflation.
     */
    init {
        orientation = VERTICAL
        background = context.getDrawable(R.drawable.shape_radius_12_color_black30)
    }

    private val binding = ViewScrollProgressBinding.inflate(LayoutInflater.from(context), this)

    fun setProgress(progress: Float) {
        // The offset is height times progress as a percentage, e.g. height 200 and progress 50 give 100 px.
        val relHeight = height.times(progress).div(100f)
        // The matches are exact float comparisons, so 99.99 falls to the general branch.
        when (progress) {
            0f -> {
                binding.root.scrollTo(0, 0)
            }
            100f -> {
                // Height 200 with a 20 px marker scrolls to -180, which keeps the marker inside
                // the bar, whereas the general formula would give -200.
                val y = height.minus(binding.mViewProgress.height)
                binding.root.scrollTo(0, -y)
            }
            else -> {
                binding.root.scrollTo(0, -relHeight.toInt())
            }
        }
    }
}
