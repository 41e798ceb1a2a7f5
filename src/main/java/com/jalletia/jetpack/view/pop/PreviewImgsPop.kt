/*
 * Shows a list of image URLs as a full-screen swipeable pager that opens at a given index, and
 * keeps the URL of the page on screen in imgUrl. It registers with EventBus2 in onCreate and
 * unregisters in onDismiss, so bus events reach it only while it is shown. A report event then
 * opens ReportPop for the image currently displayed.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * 全屏图片预览弹窗
 */
class PreviewImgsPop(context:Context,imgList:ArrayList<String>,index:Int) : FullScreenPopupView(context), View.OnClickListener {
    var imgList = imgList
    lateinit var rlBack:RelativeLayout
    lateinit var indicatorView:IndicatorView
    lateinit var banner:BannerViewPager<String>
    var praiseCount = 0//点赞数
    /**
     * URL of the visible page. The page callback overwrites it on each selection, and it stays
     * empty when the list is empty.
     */
    var imgUrl = ""
    var currentIndex = index
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_back -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus2.register(this)
        rlBack = findViewById(R.id.rl_back)
        indicatorView = findViewById(R.id.indicator_view)

        rlBack.singleClick {
            dismiss()
        }
        banner = findViewById(R.id.banner)
        // Seeds imgUrl with the first image. The size check keeps an empty list from throwing and
        // leaves imgUrl blank.
        if(imgList.size > 0) {
            imgUrl = imgList[0]
        }
        banner?.let {
            it.setAutoPlay(false)
            it.setPageMargin(0)
            it.setIndicatorSliderGap(PixUtil.dp2px(10f))
            it.setIndicatorSliderWidth(PixUtil.dp2px(10f))
            it.setIndicatorSliderColor(
                Color.parseColor("#80ffffff"),
                Color.parseColor("#FFFFFFFF")
            )
            it.setIndicatorSlideMode(2)
            it.setPageStyle(0)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // position indexes imgList directly. This holds only while the pager is built
                    // from this same list by create below.
                    imgUrl = imgList[position]
                }
            })
            it.setIndicatorSlideMode(2)
            it.setIndicatorSlideMode(2)
            it.setAdapter(RecommendPicViewAdapter())
            it.create(imgList)
            // currentIndex must lie within imgList's range to open on the intended image.
            it.setCurrentItem(currentIndex)
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if(event != null) {
            when(event.code) {
                // Code 10072 opens a ReportPop for the image now shown, using the current activity
                // as its context. Code 10028 only shows a toast, and other codes are ignored.
                10072 -> {
                    XPopup.Builder(context)
                        .asCustom(ReportPop(KtxActivityManger.currentActivity!!, imgUrl = imgUrl, type = 3))
                        .show()
                }
                10028 -> {
                    ToastUtil.show("正在删除")
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_previewimgs
    }
}
