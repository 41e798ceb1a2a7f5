/*
 * Shows a scaling popup with an image banner that opens at the caller's chosen page, plus optional
 * detail text. onCreate fills the text, registers with EventBus2 and builds the banner. onDismiss
 * unregisters, so the subscription lasts only while the popup is shown. A BusEvent with code 10045
 * closes it.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2

/**
 * 功能说明 : 自定义弹窗
 */
@SuppressLint("NonConstantResourceId")
class SendPicViewPop(context: Context, imgList: List<String>, position: Int, index: Int) :
    BasePopupView(context) {

    /**
     * The constructor list is cast, not copied, so callers must pass an ArrayList or construction
     * throws ClassCastException.
     */
    var imgList: ArrayList<String> = imgList as ArrayList<String>
    /**
     * Starting page, applied once the banner has its pages; for example 2 opens on the third
     * image.
     */
    var currentIndex: Int = position
    var hasInfo = true
    var content: String = ""
    var location: String? = ""
    var storeId: String = ""
    var isDianzan: String = ""
    var toUserID: String = ""
    var popType: Int = 1
    lateinit var banner: BannerViewPager<String>

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    //执行初始化操作，比如：findView，设置点击，或任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        // content is read only here, so it must be assigned before the popup is created; when it
        // is empty the layout's own text stays.
        if (content.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_detail).text = content
        }

        EventBus2.register(this)

        banner = findViewById(R.id.banner)
        val myAdapter = HistoryBigPicAdapter()
        banner.setAdapter(myAdapter).setAutoPlay(false).setPageStyle(0).setPageMargin(0)
            .setIndicatorSliderGap(PixUtil.dp2px(10f)).setIndicatorSliderWidth(PixUtil.dp2px(10f))
            .setIndicatorSliderColor(Color.parseColor("#80ffffff"), Color.parseColor("#FFFFFFFF"))
            .setIndicatorSlideMode(2).create(imgList)
        // Set after create(imgList) so the index refers to the loaded pages.
        banner.currentItem = currentIndex
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    //在这里执行消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event == null || event.code != 10045) return
        dismiss()
    }

    //返回自定义弹窗的布局
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_sendpicview
    }
}
