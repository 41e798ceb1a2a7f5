/*
 * Hosts the app's five-tab main screen, where a TabLayout is bound to a ViewPager2 of five
 * fragments, and routes work that arrives through intents, OpenInstall install and wake-up
 * callbacks, and EventBus2 events. initView builds the tabs with setLayout before reading intent
 * extras, because the notification and share handling selects tabs that must already exist.
 * Tab-icon state is shared between the bus handler and the tab listeners through the
 * isCircleRefresh, isDiscover and isMessageTop flags, which decide whether a selected tab shows
 * its refresh or top icon. Pending share-link data lives in SPBase.INSTANCE.appShareAppParams and
 * is consumed once by shareJump. Network and setup work runs in lifecycleScope coroutines wrapped
 * in scopeLife.
 */
package com.jalletia.jetpack.chat.im.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.drake.net.utils.scopeLife
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.logic.GiftListLoader
import com.jalletia.jetpack.chat.im.ui.logic.MainViewModel
import com.jalletia.jetpack.chat.im.ui.login.LoginActivity
import com.jalletia.jetpack.chat.im.ui.login.logic.LoginViewModel
import com.jalletia.jetpack.databinding.ActivityMainBinding
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.circle.NewDongTaiFragment
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.home.CircleFragment
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.pages.home.HomeFragment
import com.jalletia.jetpack.pages.home.MessageFragment
import com.jalletia.jetpack.pages.home.MineFragment
import com.jalletia.jetpack.pages.user.InvateFriendActivity
import com.jalletia.jetpack.pages.user.JfGoodsDetailActivity
import com.jalletia.jetpack.pages.user.MineViewModel
import com.jalletia.jetpack.service.WebSocketService
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.GuidePop
import com.jalletia.jetpack.view.pop.OperateSuccessPop
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class MainActivity : BaseVBActivity<ActivityMainBinding, BaseViewModel>() {
    /**
     * Read from the "intent_registersuccess" extra in initView; while true, shareJump does nothing
     * and the install callback may call bindMobLink.
     */
    var isRegisterSuccess = false
    lateinit var fragmentManager: FragmentManager
    lateinit var fragments: ArrayList<Fragment>
    lateinit var titles: Array<String>
    /**
     * Selected tab icons, indexed by tab position; the size of five matches titles and fragments,
     * and setLayout fills both arrays before the tabs are built.
     */
    val selectDrawables = IntArray(5)
    val unSelectDrawables = IntArray(5)
    /**
     * Time of the last back press that showed the exit toast; starting at zero makes the first
     * press always show the toast.
     */
    private var exitTime: Long = 0
    /**
     * Makes onResume start WebSocketService only once per activity instance, even though onResume
     * runs on every return to the screen.
     */
    private var isInitWebSocketService: Boolean = false
    private val mainViewModel by viewModels<MainViewModel>()
    internal val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Set to the current time on tab taps, but only when more than 300 ms have passed since the
     * stored value.
     */
    private var quanziClickTime: Long = 0
    /**
     * Set by bus event 10125, cleared by event 10126 or by reselecting tab 1; while true,
     * selecting tab 1 shows the refresh icon instead of the normal one.
     */
    private var isCircleRefresh = false
    private var isDiscover = false
    private var isMessageTop = false
    /**
     * Guide state machine: "0" at start, "1" after tab 1 is first selected, "2" once showGuide has
     * run, so the guide is offered at most once per activity instance.
     */
    private var showType = "0"

    /**
     * 通过openInstall 获取分享信息得到的跳转页面数据
     */
    var wakeUpAdapter: AppWakeUpAdapter? = object : AppWakeUpAdapter() {
            // Stores the restored channel and share data, then calls shareJump, which parses the
            // stored data and clears it when it finds an enterId.
            override fun onWakeUp(appData: AppData) {
                //被还原的渠道：appData.getChannel();
                Constans.channelCode = appData.getChannel()
                //绑定数据：appData.getData();
                SPBase.INSTANCE.appShareAppParams = appData.getData()
                Logger.i("获取binddata" + appData.getData() + "  本地参数" + SPBase.INSTANCE.appShareAppParams)
                shareJump()
            }
        }
    
    companion object {
        /**
         * Clears CacheUtil.isFirstMake before launching, then passes the register flag and tab
         * index as extras that initView reads back.
         */
        fun start(context: Context, isRegisterSuccess: Boolean = false, selectPosition: Int = 0)
        {
            CacheUtil.isFirstMake = false
            Logger.i("点击通知跳转positoin" + SPBase.INSTANCE.circleIndex);
            
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("intent_registersuccess", isRegisterSuccess)
            intent.putExtra("intent_selectposition", selectPosition)
            context.startActivity(intent)
            
        }
        
        /**
         * 可以用于消息通知点击跳转
         */
        fun startForNotify(
            context: Context,
            isRegisterSuccess: Boolean = false,
            selectPosition: Int = 0,
            jumpType: Int = 0,
            params: String = ""
        )
        {
            CacheUtil.isFirstMake = false
            Logger.i("点击通知跳转positoin" + selectPosition);
            
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("intent_registersuccess", isRegisterSuccess)
            intent.putExtra("intent_selectposition", selectPosition)
            // These key strings, including their spelling, must match what initView and
            // onNewIntent read; the presence of "intnet_notify" alone marks the launch as coming
            // from a notification.
            intent.putExtra("intnet_notify", true)
            intent.putExtra("intnet_notify_jumptype", jumpType)
            intent.putExtra("intnet_notify_params", params)
            
            // FLAG_ACTIVITY_NEW_TASK is needed here because Android requires it when an activity
            // is started from a non-Activity context such as a notification handler.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            context.startActivity(intent)
        }
    }
    
    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task, so the login
     * screen becomes the only one and back cannot return here.
     */
    internal fun navToLoginPage() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }
    
    private fun showGuide() {
        showType = "2"
        if (CacheUtil.isFirstLogin) {
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        CacheUtil.isFirstLogin = false
                        appVersionControl()
                    }
                })
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asCustom(GuidePop(this))
                .show()
        }
        
    }
    
    fun initFragments() {
        fragments = arrayListOf<Fragment>(
            HomeFragment(),
            CircleFragment(),
            NewDongTaiFragment(),
            MessageFragment(),
            MineFragment()
        )
    }
    
    /**
     * Order matters: user data and the wake-up hook come first, then setLayout creates the tabs,
     * and only then are extras read and tabs selected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel.getUserData()
        
        // Hands the launch intent to OpenInstall; if it carries wake-up data, onWakeUp stores it
        // and triggers shareJump.
        wakeUpAdapter?.let { OpenInstall.getWakeUp(intent, it) }

        setLayout()
        
        val mineViewModel = MineViewModel();
        initEvent(mainViewModel)
        lifecycleScope.launch {
            initViewPart(mineViewModel)
        }
        
        // A freshly registered user gets the success animation, with the version check run when
        // the animation finishes; a returning user gets the version check and the pending share
        // jump straight away.
        isRegisterSuccess = intent.getBooleanExtra("intent_registersuccess", false)
        if (isRegisterSuccess) {
            OpenInstall.reportRegister();
            
            
            SVGAnimManager.showAnimPop("registersuccess.svga", false, true) {
                appVersionControl()
            }
            // Clearing the share data here means a link that led to registration is not replayed
            // later by onNewIntent or by the wake-up callback.
            SPBase.INSTANCE.appShareAppParams = ""
        } else {
            appVersionControl()
            shareJump()
        }
        
        //用于消息通知点击
        val selectPosition: Int = intent.getIntExtra("intent_selectposition", 0)
        // For notification launches the tab is selected first, then the jump type picks a target:
        // 1 opens the invite page, 2 opens the web view with the params, and 3 opens the params as
        // an external URI.
        if (intent.hasExtra("intnet_notify")) {
            viewBinding?.tbLayout?.getTabAt(selectPosition)?.select()
            //跳转类型 1：邀请好友 2：webview跳转 3：外部链接跳转
            val jumpType: Int = intent.getIntExtra("intnet_notify_jumptype", 0)
            
            // Zero, the default when the extra is missing, and any value other than 1 to 3 do
            // nothing.
            if (jumpType > 0) {
                when (jumpType) {
                    1 -> InvateFriendActivity.start(this)
                    
                    2 -> {
                        val params: String?
                            = intent.getStringExtra("intnet_notify_params")
                        // A missing params extra skips the web view silently instead of opening it
                        // with no URL.
                        params?.let { CommonWebViewActivity.start(this, it) }
                    }

                    3 -> {
                        val params: String? = intent.getStringExtra("intnet_notify_params")

                        params?.let {
                            // This local intent shadows the activity's intent property; only the
                            // new ACTION_VIEW intent is started.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(it)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                    }
                }
            }
        }
        
        //获取音乐列表
        getMusicList()
        //请求通知权限
        requestNotifyPermission()
        
        //获取渠道
        OpenInstall.getInstall(object : AppInstallAdapter() {
            // The channel is always stored, but the install data is kept only when it contains the
            // substring "no"; bindMobLink runs only if this launch also came from a successful
            // registration.
            override fun onInstall(appData: AppData) {
                //被还原的渠道：appData.getChannel();
                Constans.channelCode = appData.getChannel()
                //绑定数据：appData.getData();
                val params = appData.data
                if (params.contains("no")) {
                    SPBase.INSTANCE.appOpenAppParams = params
                    if (isRegisterSuccess) {
                        mainViewModel.bindMobLink()
                    }
                }
            }
        })
        
    }
    
    /**
     * Exit needs two presses within 2000 ms; for example, presses at t and t+1500 exit, while a
     * second press at t+2500 only shows the toast again and resets the timer.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show("再按一次退出APP")
            exitTime = System.currentTimeMillis()
        } else {
            // Sends a socket message before the app process and all tracked activities are torn
            // down.
            WebSocketUtils.sendMsg(SocketModel(33))
            AppUtils.exitApp()
            KtxActivityManger.finishAllActivity()
        }
    }
    
    private fun logout() {
    }
    
    /**
     * The binding is inflated and set as the content view here, after super.onCreate; layoutView
     * returns null because the view comes from this binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding?.root)
    }
    
    override fun layoutView(): View? {
        return null
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        
        // setIntent makes later reads of intent, such as the one in shareJump's callers, see this
        // new intent instead of the one that first launched the activity.
        this.setIntent(intent)
        intent?.let {
            val selectPosition: Int = intent.getIntExtra("intent_selectposition", 0)
            
            // Pending share data takes priority over the other cases. Otherwise a notification
            // intent only switches the tab, and a plain intent with an index below titles.size
            // switches the tab and sets circleIndex to 1.
            if (SPBase.INSTANCE.appShareAppParams != "") {
                Logger.i("重新跳转")
                viewBinding?.tbLayout?.getTabAt(selectPosition)?.select()
                shareJump()
            } else if (intent.hasExtra("intnet_notify")) {
                
                Logger.i("执行")

                viewBinding?.tbLayout?.getTabAt(selectPosition)?.select()
            } else if (selectPosition < titles.size) {
                viewBinding?.tbLayout?.getTabAt(selectPosition)?.select()
                SPBase.INSTANCE.circleIndex = 1
            }
            
        }
        
    }

    override fun onResume() {
        super.onResume()
        // Starts WebSocketService on the first resume only; starting it again on every resume is
        // avoided by the flag.
        if (!isInitWebSocketService) {
            isInitWebSocketService = true
            val intent = Intent(this, WebSocketService::class.java)
            startService(intent)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    /**
     * Each event code is handled by an unchecked cast of event.data, so the sender must post the
     * matching type: AMapLocation for 10000, Int for 10110, 10125 and 10112, and Long for 10037.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        
        if (event != null) {
            when (event.code) {
                //地图定位成功
                10000 -> {
                    Logger.i("定位成功")
                    val aMapLocation = event.data as AMapLocation
                    // With a non-empty province, the coordinates are saved to SPBase, reported
                    // over the socket together with device and app details, and uploaded as a
                    // "position" point.
                    if (aMapLocation.province != "") {
                        SPBase.INSTANCE.currentLongitude = aMapLocation.longitude.toString()
                        SPBase.INSTANCE.currentLatitude = aMapLocation.latitude.toString()
                        val map = HashMap<String, Any>()
                        map["longitude"] = aMapLocation.getLongitude()
                        map["latitude"] = aMapLocation.getLatitude()
                        map["location_name"] =
                            aMapLocation.province + "," + aMapLocation.city + "," + aMapLocation.district
                        map["ts"] = System.currentTimeMillis()
                        
                        // A failed socket send is swallowed, so the analytics upload below still
                        // runs; the user id is null when there is no cached user or id.
                        try {
                            WebSocketUtils.sendMsg(
                                SocketModel(
                                    3,
                                    CacheUtil.user?.id?.toLong(),
                                    SocketData(
                                        latitude = aMapLocation.getLatitude().toString(),
                                        longitude = aMapLocation.getLongitude().toString(),
                                        location = aMapLocation.province + "," + aMapLocation.city + "," + aMapLocation.district,
                                        appVersion = AppUtils.getAppVersionName(),
                                        deviceInfo = SettingUtil.getDeviceInfo(),
                                        systemVersion = Build.VERSION.RELEASE,
                                        downloadChannel = SettingUtil.getChannel(this) ?: "1"
                                    )
                                )
                            )
                        } catch (e: Exception) {
                        
                        }
                        // The map carries numeric coordinates, the "province,city,district" name
                        // and a timestamp; SPBase above keeps the coordinates as strings.
                        AppBuryUtil.uploadPoint("position", map)
                    }
                }

                //发布成功提示
                10024 -> {
                    // Shows a success popup with the "发布成功" text whenever code 10024 arrives,
                    // whatever tab is current.
                    XPopup.Builder(this).asCustom(
                        OperateSuccessPop(this, R.mipmap.icon_lihua, "发布成功")
                    ).show()
                }

                //设备信息
                10064 -> {
                    // Sends the same socket payload as the location case, but with empty
                    // coordinates and location, so device and app info is reported without a
                    // position fix.
                    try {
                        WebSocketUtils.sendMsg(
                            SocketModel(
                                3,
                                CacheUtil.user?.id?.toLong(),
                                SocketData(
                                    latitude = "",
                                    longitude = "",
                                    location = "",
                                    appVersion = AppUtils.getAppVersionName(),
                                    deviceInfo = SettingUtil.getDeviceInfo(),
                                    systemVersion = Build.VERSION.RELEASE,
                                    downloadChannel = SettingUtil.getChannel(this) ?: "1"
                                )
                            )
                        )
                    } catch (e: Exception) {
                    
                    }
                }
                
                //发现页刷新提示
                10110 -> {
                    // The hint is applied only while the pager shows page 2; if another page is
                    // current, the event is dropped and isDiscover stays unchanged, so a later tab
                    // selection will not show the refresh icon.
                    val position = viewBinding?.viewPager2?.currentItem ?: -1
                    
                    val select = event.data as Int
                    // Example: on page 2 with data 1, the tab shows circle_refresh and isDiscover
                    // becomes true; with any other value, it shows the normal selected icon and
                    // isDiscover becomes false.
                    if (position == 2) {
                        val newItem = viewBinding?.tbLayout?.getTabAt(2)?.customView
                        if (newItem != null) {
                            val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                            isDiscover = (select == 1)
                            if (select == 1) {
                                iv_top.setImageResource(R.mipmap.circle_refresh)
                            } else {
                                iv_top.setImageResource(R.mipmap.icon_fx_select)
                            }
                        }
                    }
                }
                
                //交友页刷新提示
                10125 -> {
                    // Same pattern as 10110, for page 1 and isCircleRefresh; -1 is used when there
                    // is no binding, so no page matches.
                    val position = viewBinding?.viewPager2?.currentItem ?: -1
                    
                    val select = event.data as Int
                    if (position == 1) {
                        val newItem = viewBinding?.tbLayout?.getTabAt(1)?.customView
                        if (newItem != null) {
                            val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                            isCircleRefresh = (select == 1)
                            
                            if (select == 1) {
                                iv_top.setImageResource(R.mipmap.circle_refresh)
                            } else {
                                iv_top.setImageResource(R.mipmap.icon_jiaoyou)
                            }
                        }
                    }
                }
                
                //关闭交友页刷新提示
                10126 -> {
                    // Clears the tab 1 refresh hint, but only while page 1 is shown.
                    val position = viewBinding?.viewPager2?.currentItem ?: -1
                    if (position == 1) {
                        val newItem = viewBinding?.tbLayout?.getTabAt(1)?.customView
                        if (newItem != null) {
                            val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                            isCircleRefresh = false
                            iv_top.setImageResource(R.mipmap.icon_jiaoyou)
                        }
                    }
                }
                //检测数据变动,消息页提示
                10112 -> {
                    // Same pattern for page 3: data 1 shows message_top and sets isMessageTop; any
                    // other value restores the selected message icon.
                    val select = event.data as Int
                    val position = viewBinding?.viewPager2?.currentItem ?: -1
                    if (position == 3) {
                        val newItem = viewBinding?.tbLayout?.getTabAt(3)?.customView
                        if (newItem != null) {
                            val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                            isMessageTop = (select == 1)
                            if (select == 1) {
                                iv_top.setImageResource(R.mipmap.message_top)
                            } else {
                                iv_top.setImageResource(R.mipmap.icon_message_select)
                            }
                        }
                    }
                    
                    
                }
                
                //未读消息数量
                10037 -> {
                    // Updates the unread badge on tab 3 whatever page is current.
                    val unMsg: Long = event.data as Long
                    setUnMsg(unMsg)
                }
                
                
            }
        }
    }
    
    /**
     * Fills the icon tables and titles, creates the fragments, registers the tab listener, binds
     * the pager, builds each tab's custom view through TabLayoutMediator and opens page 1;
     * initView relies on the tabs existing after this call.
     */
    fun setLayout() {
        selectDrawables[0] = R.mipmap.icon_index
        selectDrawables[1] = R.mipmap.icon_jiaoyou
        selectDrawables[2] = R.mipmap.icon_fx_select
        selectDrawables[3] = R.mipmap.icon_message_select
        selectDrawables[4] = R.mipmap.icon_mine_select
        unSelectDrawables[0] = R.mipmap.recommend_off_off
        unSelectDrawables[1] = R.mipmap.cicle_off
        unSelectDrawables[2] = R.mipmap.icon_fx_default
        unSelectDrawables[3] = R.mipmap.message_off
        unSelectDrawables[4] = R.mipmap.mine_off
        titles = arrayOf("首页", "交友", "发现", "消息", "我的")
        
        fragmentManager = supportFragmentManager
        initFragments()

        // The listener is added before the mediator attaches, so selection callbacks fired during
        // attach and by setCurrentItem already reach it.
        viewBinding?.tbLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(selecttab: TabLayout.Tab) {
                // The loop visits every tab but acts only on the reselected one; reselecting tabs
                // 1 to 3 clears that tab's hint flag, restores its normal icon and posts a refresh
                // event (10060, 10111 or 10092).
                for (i in 0 until viewBinding?.tbLayout?.getTabCount()!!) {
                    if (i == selecttab.position) {//选中状态
                        when (i) {
                            1//朋友圈刷新
                                -> {
                                if (System.currentTimeMillis() - quanziClickTime > 300) {
                                    quanziClickTime = System.currentTimeMillis()
                                }
                                isCircleRefresh = false
                                
                                EventBus2.post(BusEvent(10060))
                                
                                val tabChildAt: View? = selecttab.customView
                                if (tabChildAt != null) {
                                    val iv_top = tabChildAt.findViewById<View>(R.id.iv_top) as ImageView
                                    iv_top.setImageResource(
                                        R.mipmap.icon_jiaoyou
                                    )
                                    
                                }
                            }
                            
                            
                            2//发现刷新
                                -> {
                                isDiscover = false
                                
                                if (System.currentTimeMillis() - quanziClickTime > 300) {
                                    quanziClickTime = System.currentTimeMillis()
                                }
                                
                                EventBus2.post(BusEvent(10111))
                                
                                val tabChildAt: View? = selecttab.customView
                                if (tabChildAt != null) {
                                    val iv_top = tabChildAt.findViewById<View>(R.id.iv_top) as ImageView
                                    iv_top.setImageResource(
                                        R.mipmap.icon_fx_select
                                    )
                                }
                            }
                            
                            3//消息刷新
                                -> {
                                isMessageTop = false
                                
                                if (System.currentTimeMillis() - quanziClickTime > 300) {
                                    quanziClickTime = System.currentTimeMillis()
                                }
                                
                                EventBus2.post(BusEvent(10092))
                                
                                val tabChildAt: View? = selecttab.customView
                                if (tabChildAt != null) {
                                    val iv_top = tabChildAt.findViewById<View>(R.id.iv_top) as ImageView
                                    iv_top.setImageResource(
                                        R.mipmap.icon_message_select
                                    )
                                }
                            }
                            
                            // Reselecting the last tab posts 10138 only while
                            // Constans.mine_isbottom is true.
                            4//我的底部
                                -> if (Constans.mine_isbottom) {
                                EventBus2.post(
                                    BusEvent(10138)
                                )
                            }
                            
                            
                        }
                    }
                }
            }
            
            // Does nothing when the tab has no custom view, which also skips the currentIndexLD
            // update.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val newItem = tab.customView
                if (newItem != null) {
                    val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                    val tv_title = newItem.findViewById<View>(R.id.tv_title) as TextView
                    
                    // Selecting tab 1 moves showType from "0" to "1"; a later selection of tab 0
                    // while in "1" calls showGuide, which sets "2", so the guide is offered once.
                    if (tab.position == 1 && showType == "0") {
                        showType = "1"
                        
                    }
                    
                    if (tab.position == 0 && showType == "1") {
                        
                        
                        showGuide()
                        
                    }
                    // Every selection of tab 1 records the time in SPBase.appQzTime and uploads a
                    // "page" point with that same timestamp.
                    if (tab.position == 1) {
                        if (System.currentTimeMillis() - quanziClickTime > 300) {
                            quanziClickTime = System.currentTimeMillis()
                        }
                        
                        val map = HashMap<String, Any>()
                        map["page_name"] = "make_friend_page"
                        SPBase.INSTANCE.appQzTime = System.currentTimeMillis()
                        map["ts"] = SPBase.INSTANCE.appQzTime
                        AppBuryUtil.uploadPoint("page", map)
                        
                    }
                    
                    if (tab.position == 3) {
                        EventBus2.post(BusEvent(10051))
                    }
                    
                    tv_title.setTextColor(resources.getColor(R.color.black_33))
                    // Icon choice for the selected tab: a raised hint flag on tabs 1, 2 or 3 picks
                    // the refresh or top icon; otherwise the icon comes from selectDrawables by
                    // position, for example tab 4 gets icon_mine_select.
                    if (tab.position == 1 && isCircleRefresh) {
                        iv_top.setImageResource(
                            R.mipmap.circle_refresh
                        )
                    } else if (tab.position == 3 && isMessageTop) {
                        iv_top.setImageResource(
                            R.mipmap.message_top
                        )
                    } else if (tab.position == 2 && isDiscover) {
                        iv_top.setImageResource(
                            R.mipmap.circle_refresh
                        )
                    } else {
                        iv_top.setImageResource(
                            selectDrawables[tab.position]
                        )
                    }
                    
                    if (tab.position == 4) {
                        EventBus2.post(BusEvent(10030))
                    }
                    
                    // postValue delivers the index to observers asynchronously, on the main
                    // thread, after this callback returns.
                    mainViewModel.currentIndexLD.postValue(tab.position)
                }
                
            }
            
            // Restores the grey title and the unselected icon; any hint icon is replaced, but the
            // hint flags are kept, so selecting the tab again brings the hint icon back.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val newItem = tab.customView
                if (newItem != null) {
                    val iv_top = newItem.findViewById<View>(R.id.iv_top) as ImageView
                    val tv_title = newItem.findViewById<View>(R.id.tv_title) as TextView
                    
                    iv_top.setImageResource(
                        unSelectDrawables[tab.position]
                    )
                    tv_title.setTextColor(resources.getColor(R.color.color_999))
                }
            }
            
            
        })
        
        
        // Keeping three pages off screen on each side keeps all five fragments alive whatever page
        // is current.
        viewBinding?.viewPager2?.offscreenPageLimit = 3
        viewBinding?.viewPager2?.init(this, fragments, false)
        
        // The boolean arguments are autoRefresh true and smoothScroll false; tab clicks jump
        // between pages without animation.
        TabLayoutMediator(
            viewBinding?.tbLayout!!, viewBinding?.viewPager2!!, true, false
        ) { tab, position ->
            tab.customView = run {
                // Each tab starts grey with its unselected icon; onTabSelected then applies the
                // selected look.
                val tabView = View.inflate(this, R.layout.item_main_tab, null)
                //设置tab上的标题
                val tv_title = tabView.findViewById<TextView>(R.id.tv_title)
                val rl_parent = tabView.findViewById<RelativeLayout>(R.id.rl_parent)
                
                tv_title.text = titles[position]
                val iv_top = tabView.findViewById<ImageView>(R.id.iv_top)
                iv_top.setImageResource(
                    unSelectDrawables[position]
                )
                tv_title.setTextColor(resources.getColor(R.color.color_999))
                
                tabView
            }
        }.attach()
        
        // The screen opens on page 1 without animation, which also fires onTabSelected for tab 1
        // and moves showType to "1".
        viewBinding?.viewPager2?.setCurrentItem(1, false)
        
    }
    
    /**
     * The badge is tab 3's tv_num; for example 0 or a negative count hides it, 42 shows "42", and
     * 150 shows "99+".
     */
    fun setUnMsg(unMsg: Long) {
        val newItem = viewBinding?.tbLayout?.getTabAt(3)?.customView
        if (newItem != null) {
            val tv = newItem.findViewById<TextView>(R.id.tv_num)
            if (unMsg > 0) {
                tv.text = if (unMsg > 99) "99+" else unMsg.toString()
                
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
            
        }
        
    }
    
    /**
     * Only acts when not just registered and share data is stored; data that does not parse as
     * JSON leaves the stored value in place and returns.
     */
    fun shareJump()
    {
        if (!isRegisterSuccess) {
            if (SPBase.INSTANCE.appShareAppParams != "") {
                val json = runCatching { JSONObject(SPBase.INSTANCE.appShareAppParams) }.getOrNull() ?: return

                // The stored data is cleared before navigating, so the same link is not replayed
                // by a later onNewIntent or resume.
                if (json.has("enterId")) {
                    val type=json.opt("type")
                    val enterId=json.get("enterId")
                    Logger.i("mainactivity获取传递数据后跳转" + SPBase.INSTANCE.appShareAppParams + " type" + type )
                    SPBase.INSTANCE.appShareAppParams = ""
                    // type comes from opt, so it matches only when the JSON holds an integer 0 or
                    // 3; a string such as "0", or the types 1 and 2, lead to no navigation.
                    when (type) {
                        0 -> {
                            Logger.i("mainactivity获取传递数据后跳转成功")

                            // Type 0 starts the detail page from the activity that
                            // KtxActivityManger reports as current, passing enterId as a string.
                            HistoryNewDetailActivity.start(KtxActivityManger.currentActivity!!, enterId.toString())


                        }
                        1 -> {
                        }
                        2 -> {
                        }
                        3 -> {
                            // Type 3 casts enterId to Int, so it works only when the JSON value is
                            // an integer.
                            JfGoodsDetailActivity.start(this,enterId as Int)

                        }
                    }
                }
            }
        }
    }
    
    /**
     * Runs the version check in a scopeLife scope tied to this activity; it is called after the
     * guide, after the register animation or straight from initView.
     */
    private fun appVersionControl() {
        lifecycleScope.launch {
            this@MainActivity.scopeLife {
                appVersionControlCheck()
            }
        }
    }
    
    /**
     * Starts event data loading and the gift list load in their own scopeLife scopes, then
     * collects serverConnectState into ServerStateCollector; collect suspends this coroutine until
     * the flow completes or the lifecycle scope is cancelled.
     */
    private fun initEvent(mainViewModel: MainViewModel) {
        lifecycleScope.launch {
            this@MainActivity.scopeLife { initEventData() }
            this@MainActivity.scopeLife { GiftListLoader().load() }

            //监听服务连接状态
            mainViewModel.serverConnectState.collect(ServerStateCollector(this@MainActivity))
        }
    }
    
    
    /**
     * Requests POST_NOTIFICATIONS and passes the outcome to NotifyPermissionResultHandler.
     */
    private fun requestNotifyPermission() {
        PermissonUtils.getPermissions(Manifest.permission.POST_NOTIFICATIONS, NotifyPermissionResultHandler)
    }
    
    /**
     * Runs signInCheck with this activity inside a lifecycle-bound scope.
     */
    internal fun signIn(){
        lifecycleScope.launch {
            this@MainActivity.scopeLife {
                signInCheck(this@MainActivity)
            }
        }
    }
    
    
    /**
     * Returns the launched Job, so callers can wait for or cancel the music list load.
     */
    fun getMusicList(): Job = lifecycleScope.launch {
        this@MainActivity.scopeLife { musicListPart() }
        
    }
    
}
