/*
 * Sizes the ivTop image to fill the screen height left over after the top and bottom views.
 * initView first sets resultHeight to the full screen height. Once the window gains focus, the
 * activity subtracts both views' measured heights and applies the result as ivTop's layout height
 * with center-crop scaling.
 */
package com.jalletia.jetpack.pages

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityTestBinding
import com.jalletia.jetpack.util.PixUtil
class TestActivity : BaseVBActivity<ActivityTestBinding, BaseViewModel>()  {
    var resultHeight = 0
    override fun initView(savedInstanceState: Bundle?) {
        resultHeight = PixUtil.getScreenHeight()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Views have their measured heights once the window has focus, so the subtraction waits
        // until then.
        if (hasFocus) {
            //获取 top view 的高度
            val onehegth = viewBinding?.viewTop?.height

            //获取 Bottom view 的高度
            val twoHegith = viewBinding?.viewBottom?.height

            // For example, a 2000 px screen with a 300 px top view and a 200 px bottom view leaves
            // 1500 px for the image.
            resultHeight =  PixUtil.getScreenHeight() - onehegth!!

            //计算出drawable的高度
            resultHeight =  resultHeight - twoHegith!!
            val windowhegith = PixUtil.getScreenHeight()
            Logger.i("onehegth$onehegth twoHegith$twoHegith windowhegith$windowhegith")


            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                resultHeight
            )
            viewBinding?.ivTop?.layoutParams = params
            viewBinding?.ivTop?.scaleType = ImageView.ScaleType.CENTER_CROP
        }

    }

    /**
     * Returns the binding's root, or null while viewBinding is not set.
     */
    override fun layoutView(): View? {
        return  viewBinding?.root
    }


}
