/*
 * Turns a pager tab title into a circle whose background image and size follow the pager.
 * onSelected and onDeselected swap per-index images for the first three tabs. onEnter and onLeave
 * scale the view linearly between mMinScale and full size as a page scrolls in or out.
 */
package com.jalletia.jetpack.view

import android.content.Context
import com.jalletia.jetpack.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CircleScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    /**
     * Scale used when fully left; setMinScale should be called before scrolling starts, since the
     * value is read on each scroll callback.
     */
    private var mMinScale = 0.7f
    fun getMinScale(): Float {
        return mMinScale
    }

    fun setMinScale(minScale: Float) {
        mMinScale = minScale
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Only indices 0 to 2 have images; other tabs keep whatever background they already had.
        when(index) {
            0->setBackgroundResource(R.mipmap.circle1)
            1->setBackgroundResource(R.mipmap.circle2)
            2->setBackgroundResource(R.mipmap.circle3)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        when(index) {
            0->setBackgroundResource(R.mipmap.circle11)
            1->setBackgroundResource(R.mipmap.circle22)
            2->setBackgroundResource(R.mipmap.circle33)
        }
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Shrinks from 1.0 toward mMinScale; with 0.7 and leavePercent 0.5 this gives 1.0 + (-0.3
        // × 0.5) = 0.85.
        scaleX = 1.0f + (mMinScale - 1.0f) * leavePercent
        scaleY = 1.0f + (mMinScale - 1.0f) * leavePercent
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Mirrors onLeave: enterPercent 0 gives 0.7, 0.5 gives 0.85 and 1 gives 1.0, so entering
        // and leaving views meet at the same scale mid-scroll.
        scaleX = mMinScale + (1.0f - mMinScale) * enterPercent
        scaleY = mMinScale + (1.0f - mMinScale) * enterPercent
    }
}
