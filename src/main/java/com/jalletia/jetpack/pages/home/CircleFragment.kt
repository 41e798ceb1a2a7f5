/*
 * Runs a two-page screen: a ViewPager holds FriendFragment and FujinFragment and is linked to a
 * TabLayout whose tabs are image-only views. Selecting a tab swaps its image between resIds and
 * unselectedResIds, records currentPosition and posts the index over EventBus2. The call button
 * reads currentPosition to pick which bus event it posts. On resume, a pending SPBase.circleIndex
 * moves the pager and is reset to 0; on stop an analytics point is uploaded. The view model's
 * hdDetail LiveData shows or hides the rlHd banner, which opens a web page and stores its url in
 * SPBase.yearActive.
 */
package com.jalletia.jetpack.pages.home

import androidx.fragment.app.FragmentPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.google.android.material.tabs.TabLayout
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.pages.circle.CircleViewModel
import com.jalletia.jetpack.pages.circle.FriendFragment
import com.jalletia.jetpack.pages.circle.FujinFragment
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.util.visibleOrGone

import com.github.penfeizhou.animation.loader.AssetStreamLoader
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import unnamed.ToastUtil

@Suppress("DEPRECATION")
class CircleFragment : BaseNewFragment() {
    /**
     * Fragment-scoped view model; its hdDetail LiveData drives the banner, and getHdDetail is
     * called only after that LiveData is observed.
     */
    private val viewModel by viewModels<CircleViewModel>()
    /**
     * Lives as long as the fragment, not its view, so onViewCreated clears it first; otherwise a
     * recreated view would add two more pages to the same list.
     */
    private val fragments = ArrayList<androidx.fragment.app.Fragment>()
    /**
     * Assigned in onViewCreated; callers use safe calls because it is nullable.
     */
    private var viewPager2: androidx.viewpager.widget.ViewPager? = null
    /**
     * Refers to the same view as the local ivCall in onViewCreated. receiveEvent needs this field
     * because it cannot reach that local; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIvCall: ImageView
    lateinit var rlHd: RelativeLayout
    lateinit var ivHd: ImageView
    lateinit var ivHdClose: ImageView
    private fun startMusic() {
        if (Constans.musicList != null) {
            Constans.musicList?.forEach { net ->
                val isAudio = if (net != null && net.type!=null&&net.type==2 ) true else false
               val list= net?.resources
                if (isAudio == true&&list!=null) {
                    if (list.size > 0) {
                        list.forEach {
                            AudioPlayer.addAudioFile(Constans.ALIYUN_BUCKET_URL + it)
                        }
                        AudioPlayer.play()
                    }else{
                        ToastUtil.show("暂无音乐播放")
                    }
                }
            }
        }else{
            ToastUtil.show("暂无音乐播放")
        }

    }

    /**
     * For code 10076 the event data must be an Int, or the cast throws. A value of 1 hides the
     * call button; any other value shows it, except in night mode, where it stays hidden.
     */
    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {
            10059 -> {
                isPlay = false
            }
            10076 -> {
                val data = event.data as Int
                if (data == 1) {
                    mIvCall.visibility = View.GONE
                } else {
                    if (!SettingUtil.isNight) {
                        mIvCall.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initView() {
    }

    private var isPlay = false

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_circle, container, false)
    }
    /**
     * circleIndex acts as a one-shot request: 1 jumps to page 1 and 2 jumps to page 0, both
     * without animation. It is then reset to 0 so the next resume keeps the current page. Any
     * other value leaves the pager as it is.
     */
    override fun onResume() {
        super.onResume()
        Logger.i("SPBAse.circkinedx"+SPBase.INSTANCE.circleIndex)
        if (SPBase.INSTANCE.circleIndex==1){
            viewPager2?.setCurrentItem(1,false)
            SPBase.INSTANCE.circleIndex=0
        }else if (SPBase.INSTANCE.circleIndex==2){
            viewPager2?.setCurrentItem(0,false)
            SPBase.INSTANCE.circleIndex=0
        }
    }
    override fun onStop() {
        super.onStop()
        // page_start_time comes from SPBase.INSTANCE.appQzTime, and ts is the moment the page stops.
        val params= hashMapOf<String,Any>("page_name" to "make_friend_page","ts" to System.currentTimeMillis(),"page_start_time" to SPBase.INSTANCE.appQzTime)
        AppBuryUtil.uploadPoint("page",params)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is the page order. Index 0 (FriendFragment) and index 1 (FujinFragment) line
        // up with the tab positions and with resIds/unselectedResIds.
        fragments.clear()
        fragments.add(FriendFragment())
        fragments.add(FujinFragment())
        viewPager2 = view.findViewById(R.id.vp2)
        ivHd= view.findViewById(com.jalletia.jetpack.R.id.iv_hd)
        ivHdClose= view.findViewById(R.id.iv_hdclose)
        rlHd= view.findViewById(R.id.rl_hd)
        // Example of the guard: clicks at 1000 ms and 1500 ms differ by 500, which is not over
        // 800, so the second click is ignored. An ImageView is not Checkable, so the time check
        // always applies here.
        ivHdClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 获取当前系统时间
                val curClickTime = System.currentTimeMillis()
                // 距上次点击超过800毫秒才处理，防止重复点击
                if (curClickTime - ivHdClose.lastClickTime > 800 || v is Checkable) {
                    ivHdClose.lastClickTime = curClickTime
                   rlHd.visibility=View.GONE
                }
            }
        })
        val tab = view.findViewById<TabLayout>(R.id.mTabLayout)
        mIvCall = view.findViewById(R.id.iv_call)
        val ivCall = view.findViewById<ImageView>(R.id.iv_call)
        // Night mode hides the button at creation. The tab and event handlers re-show it only when
        // night mode is off.
        if (SettingUtil.isNight) {
            ivCall.visibility = View.GONE
        }
        ivCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 获取当前系统时间
                val curClickTime = System.currentTimeMillis()
                // 距上次点击超过800毫秒才处理，防止重复点击
                if (curClickTime - ivCall.lastClickTime > 800 || v is Checkable) {
                    ivCall.lastClickTime = curClickTime
                    
                    // currentPosition is kept up to date by onTabSelected. Page 0 posts one event
                    // code, and every other page posts the other.
                    if (currentPosition==0){
                        EventBus2.post(BusEvent(10106))
                    }else{
                        EventBus2.post(BusEvent(10128))
                    }
                }
            }
        })
        // With two pages, a limit of 1 keeps both page fragments alive while either one is shown.
        viewPager2?.offscreenPageLimit = 1
        // Only the visible page is resumed; the other is held at STARTED. getItem hands out the
        // instances in fragments, and the adapter calls it only when childFragmentManager has no
        // fragment for that position yet.
        viewPager2?.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }
        // Registered before tabs exist, so when freshViews adds the first tab to an empty
        // TabLayout, which selects it, this callback already runs for index 0.
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tabItem ->
                    val selectI = tabItem.position
                    currentPosition = tabItem.position
                    val tabImg = tabItem.customView as ImageView?
                    when (selectI) {
                        0 -> {
                            tabImg?.let {
                                it.setImageResource(resIds[0])
                                if (!SettingUtil.isNight) {
                                    ivCall.visibleOrGone(true)
                                }
                                // Selected tabs are 45×30 dp, while unselected tabs shrink to
                                // 41×20 dp with CENTER_CROP.
                                it.layoutParams =
                                    LinearLayout.LayoutParams(PixUtil.dp2px(45f), PixUtil.dp2px(30f))
                            }
                        }
                        else -> {
                            tabImg?.let {
                                it.setImageResource(resIds[1])
                                if (!SettingUtil.isNight) {
                                    ivCall.visibleOrGone(true)
                                }
                                it.layoutParams =
                                    LinearLayout.LayoutParams(PixUtil.dp2px(45f), PixUtil.dp2px(30f))
                            }

                        }
                    }
                    // Both events are posted on every selection: 10126 first, then 10120 with the
                    // selected index as data.
                    EventBus2.post(BusEvent(10126))
                    EventBus2.post(BusEvent(10120, selectI))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectI = it.position
                    val tabImg = it.customView as ImageView?
                    when (selectI) {
                        0 -> {
                            tabImg?.let {
                                it.setImageResource(unselectedResIds[0])
                                it.layoutParams =
                                    LinearLayout.LayoutParams(PixUtil.dp2px(41f), PixUtil.dp2px(20f))
                                it.scaleType = ImageView.ScaleType.CENTER_CROP
                            }

                        }
                        else -> {
                            tabImg?.let {
                                it.setImageResource(unselectedResIds[1])
                                it.layoutParams =
                                    LinearLayout.LayoutParams(PixUtil.dp2px(41f), PixUtil.dp2px(20f))
                                it.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        }
                    }

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // setupWithViewPager syncs tab selection with pager swipes and fills the tabs from the
        // adapter; freshViews then replaces those tabs with image views.
        tab.setupWithViewPager(viewPager2)
        // Each tab starts with unselectedResIds[1]. The first tab is sized 45×30 dp, and the
        // custom view is set before addTab, so the selection callback can switch that first tab to
        // resIds[0].
        fun freshViews() {
            tab.removeAllTabs()
            fragments.forEachIndexed { i, fragment ->
                val item = tab.newTab()
                val tabItem = ImageView(context)
                tabItem?.setImageResource(unselectedResIds[1])
                LinearLayout.LayoutParams(PixUtil.dp2px(45f), PixUtil.dp2px(30f))
                tabItem.layoutParams = if (i == 0) {
                    LinearLayout.LayoutParams(PixUtil.dp2px(45f), PixUtil.dp2px(30f))
                } else {
                    LinearLayout.LayoutParams(PixUtil.dp2px(41f), PixUtil.dp2px(20f))
                }
                tabItem.scaleType = ImageView.ScaleType.CENTER_CROP
                item.customView = tabItem
                tab.addTab(item)
            }
        }
        freshViews()
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. openStatus is
        // compared with true, so a null value takes the hide branch and clears yearActive.
        viewModel.hdDetail.observe(viewLifecycleOwner, Observer {
            if (it.openStatus==true){
                rlHd.visibility=View.VISIBLE
                // The listener is set again on each emission, so a click opens the url from the
                // latest value; a null url is passed on as "".
                rlHd.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // 获取当前系统时间
                        val curClickTime = System.currentTimeMillis()
                        // 距上次点击超过800毫秒才处理，防止重复点击
                        if (curClickTime - rlHd.lastClickTime > 800 || v is Checkable) {
                            rlHd.lastClickTime = curClickTime
                            context?.let { _context-> CommonWebViewActivity.start(_context, it.url?:"") }

                        }
                    }
                })
                // The banner image is an animated PNG loaded from the app asset named hongbao.png.
                val primitiveData= AssetStreamLoader(context, "hongbao.png")
                val localImageDrawable = APNGDrawable(primitiveData)
                ivHd.setImageDrawable(localImageDrawable)
                SPBase.INSTANCE.yearActive=it.url?:""
            }else{
                SPBase.INSTANCE.yearActive=""
                rlHd.visibility=View.GONE
            }
        })
        // Called after observe so that the fetched detail reaches the observer above.
        viewModel.getHdDetail()
    }

    /**
     * Starts at 0 to match the first page before any tab callback has run.
     */
    var currentPosition = 0

    /**
     * Index-aligned with fragments; images for unselected tabs.
     */
    val unselectedResIds: Array<Int> =
        arrayOf(
            R.mipmap.circle1, R.mipmap.circle2
        )
    /**
     * Index-aligned with fragments; images for the selected tab.
     */
    val resIds: Array<Int> =
        arrayOf(
            R.mipmap.circle11, R.mipmap.circle22
        )

}
