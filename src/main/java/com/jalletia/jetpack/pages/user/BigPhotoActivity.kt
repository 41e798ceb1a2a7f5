package com.jalletia.jetpack.pages.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.pages.home.BigPicAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * The big picture viewer: the user's pictures full screen, opened on the tapped one and growing
 * from where it was shown. A tap on a picture closes it.
 */
class BigPhotoActivity : BaseVmActivity() {

    private var banner: BannerViewPager<String?>? = null

    companion object {
        private const val BEAN = "big_pic_bean"
        private const val PICS = "pics"

        /** Opens the viewer on [bean]'s picture of [pics], scaling up from [rect] of [view] (the window when null). */
        fun startPlayer(rect: Rect, bean: BigPicBean, view: View?, activity: Activity, pics: List<String>) {
            val intent = Intent(activity, BigPhotoActivity::class.java)
            intent.putExtra(BEAN, bean)
            intent.putStringArrayListExtra(PICS, ArrayList(pics))
            val options = ActivityOptionsCompat.makeScaleUpAnimation(
                view ?: activity.window.decorView, rect.left, rect.top, rect.width(), rect.height()
            )
            activity.startActivity(intent, options.toBundle())
        }
    }

    override fun layoutView(): View? {
        banner = BannerViewPager<String?>(this).apply { setBackgroundColor(Color.BLACK) }
        return banner
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pics = intent.getStringArrayListExtra(PICS) ?: arrayListOf()
        val bean = intent.getParcelableExtra<BigPicBean>(BEAN)
        banner?.apply {
            setAdapter(BigPicAdapter()).setAutoPlay(false).setCanLoop(false)
                .setOnPageClickListener { _, _ -> finish() }
                .create(pics)
            setCurrentItem(bean?.position ?: 0, false)
        }
    }
}
