/*
 * A tab title for MagicIndicator that keeps the inherited colour blending and adds scaling and
 * background swaps. onEnter and onLeave blend the scale between minScale and 1 by the given
 * fraction. onSelected and onDeselected change the background: tab 0 uses the recommend images and
 * every other tab uses the select images.
 */
package com.jalletia.jetpack.view

import android.content.Context
import com.jalletia.jetpack.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView (context: Context): ColorTransitionPagerTitleView(context) {
    /**
     * A new value takes effect on the next enter or leave callback.
     */
    var minScale = 0.9f //最小缩放值
    /**
     * tab 各种状态改变时需要做的改变
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        //未选中
        super.onDeselected(index, totalCount)
        if (index == 0) {
            setBackgroundResource(R.mipmap.recommend_off)
        } else {
            setBackgroundResource(R.mipmap.select_off)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.9, enterPercent 0.5 gives 0.95 and 1.0 gives full size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent)
        setScaleY(minScale + (1.0f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // With minScale 0.9, leavePercent 0.5 gives 0.95 and 1.0 gives 0.9.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent)
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        //被选中
        if (index == 0) {
            setBackgroundResource(R.mipmap.recommend_in)
        } else {
            setBackgroundResource(R.mipmap.select_in)
        }
    }
}
