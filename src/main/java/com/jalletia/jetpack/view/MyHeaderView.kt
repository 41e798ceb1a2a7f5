/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a single hint line. All three
 * constructors lead to the last one, which inflates view_my_header into this component and looks
 * up mTvHint. onStateChanged sets the hint for the pull-down, cancel, release and refreshing
 * states. onFinish sets the success or failure text and asks the layout to wait before springing
 * back. The texts are public vars, so callers can replace them before those states fire.
 */
package com.jalletia.jetpack.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.jalletia.jetpack.R

class MyHeaderView : SimpleComponent, RefreshHeader {

    /**
     * 刷新文案
     */
    var REFRESH_HEADER_DOWN_TO_TRFRESH = "下拉可以刷新"
    var REFRESH_HEADER_DOWN_CANCEL = "下拉取消"
    var REFRESH_HEADER_RELEASE = "释放立即刷新"
    var REFRESH_HEADER_LOADING = "正在加载..."
    var REFRESH_HEADER_FINISH = "刷新成功"
    var REFRESH_HEADER_FAILED = "刷新失败"

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_my_header, this)
        mTvHint = view.findViewById(R.id.mTvHint)
    }

    /**
     * This initializer runs before the constructor body, so the lookup done in the constructor is
     * not overwritten with null.
     */
    private var mTvHint: TextView? = null

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            mTvHint?.text = REFRESH_HEADER_FINISH
        } else {
            mTvHint?.text = REFRESH_HEADER_FAILED
        }
        // The text is set before the base class is called, and the base class's return value is
        // ignored.
        super.onFinish(layout, success)
        return 500 //延迟500毫秒之后再弹回（动画效果结束）
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Other states, such as None or RefreshFinish, keep whatever text is already shown.
        when (newState) {
            RefreshState.PullDownToRefresh -> mTvHint!!.text = REFRESH_HEADER_DOWN_TO_TRFRESH
            RefreshState.PullDownCanceled -> mTvHint!!.text = REFRESH_HEADER_DOWN_CANCEL
            RefreshState.ReleaseToRefresh -> mTvHint!!.text = REFRESH_HEADER_RELEASE
            RefreshState.Refreshing -> mTvHint?.text = REFRESH_HEADER_LOADING
            else -> {}
        }
    }

}
