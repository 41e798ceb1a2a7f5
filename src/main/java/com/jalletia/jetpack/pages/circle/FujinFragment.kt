/*
 * Shows a paged list of RecommendUser entries in one RecyclerView, which switches between a linear
 * list, a two-column grid and two night adapters. getInitData asks CircleViewModel for the current
 * page, and the LiveData observers merge each result into the shared dataList or yhList. They then
 * notify the adapters that were handed those same lists. Pull-to-refresh, load-more, the
 * SwitchCompat and BusEvent codes change page, isDisturb, listType and the attached adapter. A
 * scroll listener reports each visible user once on fixThreadPool. switchLayoutForNight touches
 * rvList and the adapters, so it must only run after onViewCreated has assigned them.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.util.JumpPermissonSettingUtil
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.drake.net.utils.scopeLife
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.model.YhNormalModel
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import unnamed.BusEvent
import com.hjq.permissions.XXPermissions
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

/**
 * Keeps view references, adapter wrappers and list state in mutable properties that the listeners,
 * observers and event handler below all read and write.
 */
class FujinFragment : BaseNewFragment() {
    lateinit var includeTopNight: View
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var rvList: RecyclerView
    lateinit var llEmpty: LinearLayout
    lateinit var llLineEmpty: LinearLayout
    lateinit var tvOpen: TextView
    lateinit var ivEmpty: ImageView
    lateinit var tvStatusName: TextView
    lateinit var tvStatus: TextView
    lateinit var scStatus: SwitchCompat
    lateinit var viewTrans: View

    lateinit var fujinItemAdapter: FujinItemAdapter
    lateinit var fujinGridAdapter: YhFujinListAdapter
    lateinit var yhFujinNightAdapter: YhFujinNightAdapter
    lateinit var fujinYhNormalAdapter: FujinYhNormalAdapter
    /**
     * Wraps yhFujinNightAdapter alone, with no top adapter, and is attached when the disturb
     * switch is turned off.
     */
    lateinit var nightAdapter: ConcatAdapter
    /**
     * Wraps fujinYhNormalAdapter, which shows yhList, and is attached while the disturb switch is
     * on.
     */
    lateinit var nightNotAdapter: ConcatAdapter
    /**
     * Built in onViewCreated as friendListTopAdapter followed by fujinItemAdapter, so data rows
     * start at position 1.
     */
    lateinit var listAdapter: ConcatAdapter
    /**
     * Built as friendListTopAdapter followed by fujinGridAdapter and paired with
     * friendGridLayoutManager.
     */
    lateinit var gridAdapter: ConcatAdapter
    lateinit var friendGridLayoutManager: GridLayoutManager
    lateinit var friendLinearLayoutManager: LinearLayoutManager
    var friendListTopAdapter: FriendListTopAdapter = FriendListTopAdapter()

    /**
     * 1 selects the two-column grid and any other value the linear list. The choice is persisted
     * through SPBase.INSTANCE.filterFuJinList and toggled by event 10128.
     */
    var listType = SPBase.INSTANCE.filterFuJinList
    /**
     * Refresh sets this to 1 and load-more increments it; the observers clear dataList only when
     * it is 1 and append otherwise.
     */
    var page = 1

    //是勿扰还是自定义
    var isNight = false
    /**
     * True while scStatus is checked; the two night-related observers read it to decide whether
     * the yhList view or the dataList view owns llEmpty.
     */
    var isDisturb = false
    /**
     * Sized to the processor count and used only for exposure uploads from the scroll listener;
     * onDestroy shuts it down.
     */
    val fixThreadPool: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    private val viewModel: CircleViewModel by viewModels()

    /**
     * The same list instance goes to the submitList of three adapters and is then cleared and
     * refilled in place, so every change here must be followed by notifyDataSetChanged on those
     * adapters.
     */
    var dataList =  ArrayList<RecommendUser>()
    var fujinDataList =  ArrayList<RecommendUser>()
    /**
     * Replaced wholesale by the fujinNightFriends observer, with no paging.
     */
    var yhList =  ArrayList<YhNormalModel>()

    override fun initView() {
        haveIsNight()
    }


    fun haveIsNight() {
        // isNight is true only when appYhType is exactly 1, and any other value is treated as the
        // normal mode.
        isNight = SPBase.INSTANCE.appYhType == 1
        switchLayoutForNight()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_fujin, container, false)
    }

    /**
     * Binds views, builds adapters and wrappers, registers listeners and observers, and only then
     * checks location permission and starts the first load, so no result can arrive before its
     * observer exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        includeTopNight=view.findViewById(R.id.include_friend_top_night)
        smartRefreshLayout = view.findViewById(R.id.smartrefresh)
        rvList = view.findViewById(R.id.rv_list)
        llEmpty = view.findViewById(R.id.ll_empty)
        llLineEmpty = view.findViewById(R.id.ll_lineempty)
        tvOpen = view.findViewById(R.id.tv_open)
        ivEmpty = view.findViewById(R.id.iv_empty)
        tvStatus = view.findViewById(R.id.tv_stauts)
        viewTrans = view.findViewById(R.id.view_trans)



        fujinItemAdapter = FujinItemAdapter()
        fujinGridAdapter = YhFujinListAdapter()
        yhFujinNightAdapter = YhFujinNightAdapter()
        // Hands over dataList itself, so later in-place changes show up here after
        // yhFujinNightAdapter is notified.
        yhFujinNightAdapter.submitList(dataList)
        nightAdapter = QuickAdapterHelper.Builder(yhFujinNightAdapter).build().adapter

        fujinYhNormalAdapter = FujinYhNormalAdapter()
        fujinYhNormalAdapter.submitList(yhList)
        fujinItemAdapter.addOnItemChildClickListener(
            R.id.iv_sound,
            object : BaseQuickAdapter.OnItemChildClickListener<RecommendUser> {
                override fun onItemClick(adapter: BaseQuickAdapter<RecommendUser, *>, view: View, position: Int) {
                    // Reads the row straight from dataList by the position the adapter reports. A
                    // user with no videoFileId toggles voice playback, and any other user opens
                    // the video popup.
                    val recommendUser = dataList[position]
                    if (recommendUser.videoFileId.isNullOrEmpty()) {
                        // Only a user whose isPlay equals false starts playback; any other value
                        // goes to the stop branch.
                        if (recommendUser.isPlay == false) {
                            //停止其他播放
                            for (i in dataList) {
                                i.isPlay = false
                            }
                            recommendUser.isPlay = true
                            // The playable address is Constans.ALIYUN_BUCKET_URL with voiceUrl
                            // appended directly.
                            AudioPlayerAudioSignSound.play(Constans.ALIYUN_BUCKET_URL + recommendUser.voiceUrl)

                        } else {
                            //停止播放
                            recommendUser.isPlay = false
                            AudioPlayerAudioSignSound.stop()
                        }
                        // A full refresh is needed because the loop above may have changed the
                        // flag on any row, not only the clicked one.
                        adapter.notifyDataSetChanged()
                    } else {
                        //播放视频
                        XPopup.Builder(KtxActivityManger.currentActivity)
                            .asCustom(
                                VideoPlayerPop(
                                    KtxActivityManger.currentActivity!!,
                                    recommendUser.videoUrl.toString(),
                                    recommendUser.coverUrl.toString(),
                                    recommendUser.videoFileId.toString(),
                                    recommendUser.videoPlaySign.toString(),
                                    recommendUser.yundianboAppId.toString()
                                )
                            )
                            .show()
                    }

                }
            })
        fujinGridAdapter.submitList(dataList)

        fujinItemAdapter.submitList(dataList)


        tvOpen.singleClick {
            //开启定位
            JumpPermissonSettingUtil.GoToSetting(requireActivity())
        }



        // Starts the top adapter empty; the bannerListModel observer later fills it with
        // setItem(it, true).
        friendListTopAdapter.setItem(emptyList(), false)
        listAdapter =
            QuickAdapterHelper.Builder(fujinItemAdapter).build().addBeforeAdapter(friendListTopAdapter).adapter
        gridAdapter =
            QuickAdapterHelper.Builder(fujinGridAdapter).build().addBeforeAdapter(friendListTopAdapter).adapter
        nightNotAdapter = QuickAdapterHelper.Builder(fujinYhNormalAdapter).build().adapter

        friendLinearLayoutManager = LinearLayoutManager(context)
        friendGridLayoutManager = GridLayoutManager(context, 2)
        // Gives full width (2 spans) to position 0 and to position dataList.size + 1, and one span
        // to everything else. With 4 users, position 0 spans the row, positions 1 to 4 form two
        // rows of two, and position 5 would span the row.
        friendGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0 || position == dataList.size + 1) 2 else 1
            }
        }
        // This manager is attached only at first; the listType and layout switches replace it with
        // friendLinearLayoutManager or friendGridLayoutManager.
        val linearLayoutManager = LinearLayoutManager(context)
        rvList.layoutManager = linearLayoutManager
        rvList.adapter = listAdapter

        smartRefreshLayout.setOnRefreshListener {
            // Resetting page before the request makes the arriving result replace dataList instead
            // of appending to it.
            page = 1
            getInitData()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The observers append whatever this page returns; a null result shows a toast, and an
            // empty list adds nothing.
            page++
            getInitData()
        }


        scStatus=view.findViewById(R.id.sc_status)
        scStatus.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{

            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checked sends state 1 and shows the yhList adapter, with the empty view
                // following yhList. Unchecked sends state 0 and shows nightAdapter, with the empty
                // view following dataList.
                if (isChecked) {

                    //点击勿扰
                    isDisturb = true
                    viewModel.updateDisturbState(1)
                    tvStatus.text = "切换状态，回到派对"
                    // Only the adapter is swapped, so the current layout manager, grid or linear,
                    // stays attached.
                    rvList.adapter = nightNotAdapter
                    viewTrans.visibility = View.VISIBLE
                    if (yhList.size != 0) {
                        llEmpty.visibility = View.GONE
                    } else {
                        llEmpty.visibility = View.VISIBLE
                    }
                    // Load-more is turned off in this state because yhList is reloaded whole and
                    // never paged.
                    smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    smartRefreshLayout.setEnableLoadMore(true)
                    viewModel.updateDisturbState(0)
                    isDisturb = false
                    tvStatus.text = "不想被邀约，切换自己状态"
                    // Switching off attaches nightAdapter, not listAdapter or gridAdapter; only a
                    // listType toggle or switchLayoutForNight brings those back.
                    rvList.adapter = nightAdapter
                    if (dataList.size != 0) {
                        llEmpty.visibility = View.GONE
                    } else {
                        llEmpty.visibility = View.VISIBLE
                    }
                    viewTrans.visibility = View.GONE
                }
            }

        })

        //添加滚动监听
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Exposure is reported only when SettingUtil.isNight is false.
                if (!SettingUtil.isNight) {
                    // GridLayoutManager extends LinearLayoutManager, so this branch covers both
                    // the list and the grid.
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Both finders return -1 when nothing is visible, and the check below
                        // excludes that along with the top row at 0.
                        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (dataList.size > 0) {
                            // Requiring first > 0 and last <= dataList.size keeps every index read
                            // in the loop below, after skipping the top row, inside dataList.
                            if (firstVisibleItemPosition > 0 && lastVisibleItemPosition <= dataList.size) {
                                if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                                    while (true) {
                                        // Subtracting 1 skips the top row; for first 1 and last 3
                                        // this reads dataList[0], [1] and [2].
                                        val user = dataList[firstVisibleItemPosition - 1]
                                        if (!user.isUpload) {
                                            // The flag is set on the main thread before the task
                                            // is queued, so later scroll callbacks do not queue
                                            // the same user again.
                                            user.isUpload = true
                                            // Runs the upload off the main thread; user is
                                            // captured, so the task still sees it if dataList is
                                            // later cleared.
                                            fixThreadPool.execute {
                                                val params = HashMap<String, Any>()
                                                params["event_type"] = "nearby_exposure"
                                                params["exposed_user_id"] = user.userId.toLong()
                                                params["ts"] = System.currentTimeMillis()
                                                AppBuryUtil.uploadPoint("display",params)

                                            }
                                        }
                                        // The loop walks from first to last inclusive and stops
                                        // after the last visible row.
                                        if (firstVisibleItemPosition == lastVisibleItemPosition) {
                                            break
                                        } else {
                                            firstVisibleItemPosition++
                                        }
                                    }

                                }

                            }
                        }


                    }
                }
            }
        })


        //夜聊
        viewModel.fujinNightFriends.observe(viewLifecycleOwner) {
//            跟夜聊相关

            smartRefreshLayout.finishRefresh()
            //不扰状态
            yhList.clear()
            // yhList is replaced rather than appended, then its adapter is notified before the
            // adapter choice below.
            yhList.addAll(it)
            fujinYhNormalAdapter.notifyDataSetChanged()
            // nightNotAdapter is attached here only in night mode with the switch on. An empty
            // result leaves the current adapter in place and shows llEmpty.
            if (isNight) {
                if (isDisturb) {
                    //自己手动切换未勿扰状态,先判断勿扰是否为空
                    if (it.size > 0) {
                        rvList.adapter = nightNotAdapter
                        llEmpty.visibility = View.GONE
                    } else {
                        llEmpty.visibility = View.VISIBLE
                    }
                }
            }


        }
        viewModel.fujinRecommendFriends.observe(viewLifecycleOwner) {

            Logger.i("附近集合" + it)
            // On page 1 a null or empty result clears dataList and shows ivEmpty. Later pages keep
            // existing rows and append.
            if (page == 1) {
                dataList.clear()
                if (it != null && it.size > 0) {
                    dataList.addAll(it)
                    ivEmpty.visibility = View.GONE
                } else {
                    ivEmpty.visibility = View.VISIBLE
                }
            } else {
                if (it != null) {
                    dataList.addAll(it)
                } else ToastUtil.show("没有更多数据")
            }

            fujinItemAdapter.notifyDataSetChanged()
            fujinGridAdapter.notifyDataSetChanged()

            // Unlike fujinFriends, this observer also updates the night adapter, because it shares
            // dataList.
            yhFujinNightAdapter.notifyDataSetChanged()
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // In both modes llEmpty changes only on page 1 and only while the switch is off. An
            // empty list shows it, while a null result hides it even though ivEmpty is shown.
            if (isNight) {
                //点亮夜聊
                if (!isDisturb) {
                    if (page == 1) {
                        if (it != null && it.size == 0) {
                            llEmpty.visibility = View.VISIBLE
                        } else {
                            llEmpty.visibility = View.GONE
                        }
                    }
                }

            } else {
                //没有点亮夜聊

                if (page == 1) {
                    if (it != null && it.size == 0) {
                        llEmpty.visibility = View.VISIBLE
                    } else {
                        llEmpty.visibility = View.GONE
                    }
                }

            }

        }


        // Merges into dataList the same way as fujinRecommendFriends, but notifies only the list
        // and grid adapters and leaves llEmpty alone.
        viewModel.fujinFriends.observe(viewLifecycleOwner) {

//            不跟夜聊相关
            Logger.i("附近集合" + it)
            if (page == 1) {
                dataList.clear()
                if (it != null && it.size > 0) {
                    dataList.addAll(it)
                    ivEmpty.visibility = View.GONE
                } else {
                    ivEmpty.visibility = View.VISIBLE
                }
            } else {
                if (it != null) {
                    dataList.addAll(it)
                } else ToastUtil.show("没有更多数据")
            }
            fujinItemAdapter.notifyDataSetChanged()
            fujinGridAdapter.notifyDataSetChanged()
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        viewModel.bannerListModel.observe(viewLifecycleOwner) {
            Logger.i("it" + it.size)
            // Passing true here, after the empty setItem in setup, fills the header row that both
            // listAdapter and gridAdapter place before the data.
            friendListTopAdapter.setItem(it, true)
        }

        context?.apply {
            // Without coarse location permission the empty view stays visible and refresh and
            // load-more are disabled. No data is requested until event 10000 turns them back on.
            if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                //无权限 显示空页面
                llEmpty.visibility = View.VISIBLE
                smartRefreshLayout.setEnableRefresh(false)
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                //有权限 隐藏空页面 显示数据
                llEmpty.visibility = View.GONE
                getInitData()
                smartRefreshLayout.setEnableRefresh(true)
                smartRefreshLayout.setEnableLoadMore(true)

            }
        }
        // The banner request runs whether or not location permission is granted.
        viewModel.getBannerList()
    }

    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {
            // Receives an AMapLocation, re-enables paging gestures, optionally reports the
            // position, then hides llEmpty and reloads from page 1.
            10000 -> {
                smartRefreshLayout.setEnableRefresh(true)
                smartRefreshLayout.setEnableLoadMore(true)
                val aMapLocation = event.data as AMapLocation
                // The location is sent and recorded only when aMapLocation.province is non-empty; the
                // reload below runs either way.
                if (aMapLocation.province != "") {
                    val params = HashMap<String, Any>()
                    params["longitude"] = aMapLocation.longitude
                    params["latitude"] = aMapLocation.latitude
                    // Joins province, city and district with commas, such as "A,B,C".
                    params["location_name"] =
                        aMapLocation.province + "," + aMapLocation.city + "," + aMapLocation.district
                    params["ts"] = System.currentTimeMillis()
                    try {
                        // Sends a type 3 SocketModel with the cached user id. SocketData leaves
                        // its leading fields null and fills the trailing ones with coordinates as
                        // text, the location name, app version, device info, OS release and
                        // channel, using "1" when no context is attached.
                        WebSocketUtils.sendMsg(
                            SocketModel(
                            3,
                            CacheUtil.user?.id?.toLong(),
                            SocketData(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,null,null,
                                aMapLocation.latitude.toString(),
                                aMapLocation.longitude.toString(),
                                aMapLocation.province + "," + aMapLocation.city + "," + aMapLocation.district,
                                AppUtils.getAppVersionName(),
                                SettingUtil.getDeviceInfo(),
                                Build.VERSION.RELEASE,
                                context?.let { SettingUtil.getChannel(it) } ?: "1",
                            )
                        )
                        )

                    } catch (e: Exception) {
                    }

                    // Runs even when sendMsg threw, since that exception is caught and discarded
                    // above.
                    AppBuryUtil.uploadPoint("position",params)
                }

                llEmpty.visibility = View.GONE
                // The coroutine waits 500 ms, then resets page to 1 and requests the first page
                // again.
                scopeLife {
                    delay(500)
                    page = 1
                    getInitData()
                }
            }
            // Stops both refresh indicators without changing any data.
            10071 -> {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
            // Clears every play flag and stops audio, but only fujinItemAdapter is redrawn.
            10085 -> {
                for (item in dataList) {
                    item.isPlay = false
                }
                fujinItemAdapter.notifyDataSetChanged()
                AudioPlayerAudioSignSound.stop()
            }
            10128 -> {
                Logger.i("listType" + listType)
                // Only 0 switches to the grid; any other value, including 1, switches back to the
                // linear list and stores 0.
                if (listType == 0) {
                    listType = 1
                    SPBase.INSTANCE.filterFuJinList = 1
                    rvList.layoutManager = friendGridLayoutManager
                    rvList.adapter = gridAdapter
                } else {
                    listType = 0
                    SPBase.INSTANCE.filterFuJinList = 0
                    rvList.layoutManager = friendLinearLayoutManager
                    rvList.adapter = listAdapter
                }
            }
        }


    }


    /**
     * Chooses the layout from listType alone; isNight is only logged and never changes the choice.
     */
    fun switchLayoutForNight() {
        Logger.i("isnieght" + isNight)
        if (listType == 1) {
            rvList.layoutManager = friendGridLayoutManager
            rvList.adapter = gridAdapter
        } else {
            rvList.layoutManager = friendLinearLayoutManager
            rvList.adapter = listAdapter
        }

    }

    fun getInitData() {
        // Returns nothing; the result comes back through the observers registered in
        // onViewCreated.
        viewModel.getFujinInitData(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already-queued exposure uploads finish but rejects new ones.
        fixThreadPool.shutdown()
    }

}
