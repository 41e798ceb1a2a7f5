/*
 * Shows recommended users in a day layout and a night layout, and keeps a small queue of floating
 * socket messages. In the day layout the users appear as a two-column grid or a list, with a
 * banner header. In the night layout the list shows recommendList while the disturb state is off,
 * and yhList while it is on. CircleViewModel LiveData fills recommendList and yhList, and the
 * adapters share these lists, so the observers change them in place and then notify the adapters.
 * Bus events in receiveEvent switch modes, toggle grid and list, refresh the page and feed the
 * message queue. The views and adapters are lateinit and assigned in onViewCreated, so initView
 * and switchLayoutForNight need onViewCreated to have run first.
 */
package com.jalletia.jetpack.pages.circle

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.imageview.ShapeableImageView
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.LasterYyModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.model.YhNormalModel
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.view.pop.GuidFriendPop
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.blankj.utilcode.util.TimeUtils
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class FriendFragment : BaseNewFragment() {

    /**
     * Scoped to this fragment by viewModels(). Every LiveData observed in onViewCreated comes from
     * this view model, and each request method is called on it.
     */
    private val viewModel: CircleViewModel by viewModels()

    lateinit var rvMsg: RecyclerView
    lateinit var llEmpty: LinearLayout
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var rvList: RecyclerView
    lateinit var ivNightLeft: ShapeableImageView
    lateinit var ivNightRight: ShapeableImageView
    lateinit var scStatus: SwitchCompat
    lateinit var tvStatus: TextView
    lateinit var tvStatusName: TextView
    lateinit var includeTopNight: View
    lateinit var yhNightAdapter: YhNightAdapter
    lateinit var yhNormalAdapter: YhNormalAdapter
    lateinit var yhWhiteAdapter: YhWhiteAdapter
    lateinit var yhWhiteListAdapter: YhWhiteListAdapter
    lateinit var viewTrans: View

    /**
     * Built in onViewCreated. rvList.adapter is swapped among these four by the switch listener,
     * switchLayoutForNight, the nightFriends observer and event 10106, depending on isNight,
     * isDisturb and listType.
     */
    lateinit var nightAdapter: ConcatAdapter
    lateinit var normalAdapter: ConcatAdapter
    lateinit var whiteAdapter: ConcatAdapter
    lateinit var whiteListAdapter: ConcatAdapter

    /**
     * Backing list of FloatingMsgAdapter. Event 24 appends to it and trims it to three entries,
     * and startTimeDown removes the oldest entry every 1500 ms until it is empty.
     */
    var socektMsgList = ArrayList<SocketData>()

    private var adapter: FloatingMsgAdapter? = null

    /**
     * Holds one thread per available processor and runs the exposure uploads from the scroll
     * listener off the main thread. onDestroy shuts it down.
     */
    val fixThreadPool: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    var countDownTimer: CountDownTimer? = null

    var isDisturb: Boolean = false //是否主动打开状态

    /**
     * True only while switchScForStatus runs. In day mode the switch listener returns early while
     * it is set, so only user taps change state there.
     */
    private var isApplyingStatus = false

    var isNight: Boolean = false

    private var timeDownJob: Job? = null //启动协程

    var friendListBottomAdapter = FriendListBottomAdapter()
    var friendListTopAdapter = FriendListTopAdapter()

    /**
     * The recommendFriends observer replaces recommendList when this is 1 and appends otherwise.
     * Pull-to-refresh sets it to 1 and load-more sets it to 0.
     */
    var page = 1
    lateinit var friendLinearLayoutManager: LinearLayoutManager
    lateinit var friendGridLayoutManager: GridLayoutManager


    var showHour = ""
    var showMin = ""
    var showSeconds = ""

    /**
     * Set from isYhDisturb. Any non-zero value makes switchScForStatus force the switch on and
     * disable it, whatever the disturb value is.
     */
    var isNoEditStatus = 0

    /**
     * Changed only by event 10120. Event 10060 scrolls to the top and refreshes only while this is
     * true.
     */
    private var isVisible = true

    /**
     * Submitted to the night, white and white-list adapters in onViewCreated. The observers and
     * click handlers mutate it in place, then call notifyDataSetChanged on those adapters.
     */
    var recommendList = ArrayList<RecommendUser>()
    var yhList = ArrayList<YhNormalModel>()
    var lasterYyModel = LasterYyModel()

    /**
     * Read once, when the fragment object is created. After that, event 10106 keeps it and the
     * stored preference in step.
     */
    var listType = SPBase.INSTANCE.filterList //0：网格 1：列表


    /**
     * The same two requests are made by pull-to-refresh and by a real mode change in event 10076.
     * Results return through the observers registered in onViewCreated.
     */
    fun getInitData() {

        viewModel.getData()
        viewModel.getUserListForNormal()
    }

    fun haveIsNight() {
        // Only the stored value 1 selects the night layout; any other value selects the day
        // layout.
        isNight = SPBase.INSTANCE.appYhType == 1
        switchLayoutForNight()
    }

    override fun initView() {
        haveIsNight()
        getInitData()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_friend, container, false)

        return view
    }

    /**
     * timeDownJob runs in its own CoroutineScope, which is not tied to the fragment lifecycle, so
     * cancelling it here is what stops the message loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        fixThreadPool.shutdown()
        countDownTimer?.cancel()
        timeDownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yhNightAdapter = YhNightAdapter()
        yhNormalAdapter = YhNormalAdapter()
        yhNormalAdapter.submitList(yhList)
        yhWhiteAdapter = YhWhiteAdapter()
        yhWhiteAdapter.submitList(recommendList)

        yhWhiteListAdapter = YhWhiteListAdapter()
        yhWhiteListAdapter.submitList(recommendList)

        friendLinearLayoutManager = LinearLayoutManager(context)
        // Position 0 (the banner header) and the position just after the last user take both
        // columns. With 6 users, positions 0 and 7 span the full width, and positions 1–6 fill two
        // columns.
        friendGridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0 || position == recommendList.size + 1) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        yhNightAdapter.submitList(recommendList)
        // Both header adapters start empty. The bannerListModel observer fills the top adapter
        // later.
        friendListBottomAdapter.setItem("", false)
        friendListTopAdapter.setItem(emptyList(), false)

        normalAdapter = QuickAdapterHelper.Builder(yhNormalAdapter)
            .build()
            .adapter

        // Both day adapters place friendListTopAdapter ahead of the user rows, which is why the
        // scroll listener subtracts one from adapter positions.
        whiteAdapter = QuickAdapterHelper.Builder(yhWhiteAdapter)
            .build()
            .addBeforeAdapter(friendListTopAdapter)
            .adapter
        whiteListAdapter = QuickAdapterHelper.Builder(yhWhiteListAdapter)
            .build()
            .addBeforeAdapter(friendListTopAdapter)
            .adapter

        yhWhiteListAdapter.addOnItemChildClickListener(R.id.iv_sound) { adapter, view, position ->
            val model = recommendList[position]
            if (!model.videoFileId.isNullOrEmpty()) {
                XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                    VideoPlayerPop(
                        KtxActivityManger.currentActivity!!,
                        model.videoUrl.toString(),
                        model.coverUrl.toString(),
                        model.videoFileId.toString(),
                        model.videoPlaySign.toString(),
                        model.yundianboAppId.toString(),
                    )
                ).show()
            } else {
                // Starting one user's voice clears every other isPlay flag first, so at most one
                // row shows as playing. Tapping the playing row stops the player.
                if (model.isPlay == false) {
                    recommendList.forEach { it.isPlay = false }
                    model.isPlay = true
                    AudioPlayerAudioSignSound.play(Constans.ALIYUN_BUCKET_URL + model.voiceUrl)
                } else {
                    model.isPlay = false
                    AudioPlayerAudioSignSound.stop()
                }
                adapter.notifyDataSetChanged()
            }
        }
        nightAdapter = QuickAdapterHelper.Builder(yhNightAdapter)
            .build()
            .adapter

        rvMsg = view.findViewById(R.id.mRecyclerFloating)
        llEmpty = view.findViewById(R.id.ll_empty)
        smartRefreshLayout = view.findViewById(R.id.smartrefresh)
        includeTopNight = view.findViewById(R.id.include_friend_top_night)
        rvList = view.findViewById(R.id.rv_list)
        rvList.isNestedScrollingEnabled = false
        viewTrans = view.findViewById(R.id.view_trans)

        ivNightLeft = view.findViewById(R.id.iv_night_left)
        ivNightRight = view.findViewById(R.id.iv_night_right)
        tvStatus = view.findViewById(R.id.tv_stauts)
        tvStatusName = view.findViewById(R.id.tv_status_name)
        scStatus = view.findViewById(R.id.sc_status)
        // Checked means disturb on: rows come from yhList through normalAdapter, and load-more is
        // off because that list has no paging. Unchecked shows recommendList through nightAdapter.
        // In both cases the empty view follows the size of the list now shown.
        scStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isApplyingStatus && !isNight) return@setOnCheckedChangeListener

            if (isChecked) {
                isDisturb = true
                viewModel.updateDisturbState(1)
                tvStatus.text = "切换状态，回到派对"
                rvList.adapter = normalAdapter
                if (yhList.size != 0) {

                    llEmpty.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.VISIBLE
                }

                viewTrans.visibility = View.VISIBLE

                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                smartRefreshLayout.setEnableLoadMore(true)
                viewModel.updateDisturbState(0)
                isDisturb = false
                tvStatus.text = "不想被邀约，切换自己状态"

                rvList.adapter = nightAdapter


                if (recommendList.size != 0) {

                    llEmpty.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.VISIBLE
                }

                viewTrans.visibility = View.GONE
            }
        }
        // Does two things on each scroll: exposure tracking for the day grid, and a bus event
        // whenever the first visible position reaches 1 or 3.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //先做判断，是否是黑夜模式
                if (!SettingUtil.isNight) {
                    if (recyclerView.layoutManager is GridLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        var mFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // Adapter position 0 is the banner header, so position minus one indexes
                        // recommendList. These bounds keep it inside the list. With 8 users and
                        // positions 2..5 on screen, items 1, 2, 3 and 4 are each checked once.
                        if (recommendList.size > 0 && mFirstVisibleItemPosition > 0 && mLastVisibleItemPosition <= recommendList.size) {
                            if (mFirstVisibleItemPosition <= mLastVisibleItemPosition) {
                                while (true) {
                                    val item = recommendList[mFirstVisibleItemPosition - 1]
                                    // The isUpload flag is set before the upload is queued.
                                    // Repeated scroll callbacks over the same user object
                                    // therefore send only one exposure event.
                                    if (!item.isUpload) {
                                        item.isUpload = true
                                        fixThreadPool.execute {
                                            val parmas = HashMap<String, Any>()
                                            parmas["event_type"] = "make_friend_exposure"
                                            parmas["exposed_user_id"] = item.userId.toLong()
                                            parmas["ts"] = System.currentTimeMillis()
                                            //上传埋点数据
                                            AppBuryUtil.uploadPoint("display", parmas)
                                        }
                                    }
                                    if (mFirstVisibleItemPosition == mLastVisibleItemPosition) {
                                        break
                                    }
                                    mFirstVisibleItemPosition++
                                }
                            }
                        }

                    }
                }


                val manager = recyclerView.layoutManager
                // The grid check must come first, because GridLayoutManager is a subclass of
                // LinearLayoutManager and would also match the second branch. Position 1 posts
                // 10125 with 0; position 3 while scrolling down (dy > 0) posts 10125 with 1.
                if (manager is GridLayoutManager) {
                    val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition == 1) {

                        EventBus2.post(BusEvent(10125, 0))
                    } else if (firstCompletelyVisibleItemPosition == 3 && dy > 0) {
                        EventBus2.post(BusEvent(10125, 1))
                    }


                } else if (manager is LinearLayoutManager) {
                    val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition == 1) {

                        EventBus2.post(BusEvent(10125, 0))
                    } else if (firstCompletelyVisibleItemPosition == 3 && dy > 0) {
                        EventBus2.post(BusEvent(10125, 1))
                    }
                }

            }
        })

        ivNightLeft.setImageUrl(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)

        // yhList is always replaced and normalAdapter notified. The adapter and empty view change
        // only when the night layout with disturb on is showing.
        viewModel.nightFriends.observe(viewLifecycleOwner) {
            smartRefreshLayout.finishRefresh()

            yhList.clear()
            yhList.addAll(it)
            yhNormalAdapter.notifyDataSetChanged()
            Logger.i("isneight" + isNight + " 你好" + isDisturb)
            if (isNight && isDisturb) {

                if (it.size > 0) {

                    rvList.adapter = normalAdapter
                    llEmpty.visibility = View.GONE
                } else {
                    //显示空布局
                    llEmpty.visibility = View.VISIBLE
                }
            }
        }
        // Reapplies the last known disturb value, so a change to the edit lock takes effect even
        // when isDisturb itself has not changed.
        viewModel.isYhDisturb.observe(viewLifecycleOwner) {
            isNoEditStatus = it
            Logger.i("isnoeditstatus" + isNoEditStatus)
            viewModel.isDisturb.value?.let { it1 -> switchScForStatus(it1) }
        }
        rvMsg.layoutManager = LinearLayoutManager(context)
        adapter = FloatingMsgAdapter()
        rvMsg.adapter = adapter
        rvMsg.itemAnimator = SlideInRightAnimator()

        viewModel.showOtherAvatar.observe(viewLifecycleOwner) {
            ivNightRight.setImageUrl(Constans.ALIYUN_BUCKET_URL + it)
        }
        // A null result leaves recommendList unchanged but still notifies the adapters. On page 1
        // it also hides the empty view, because only a non-null empty list shows it.
        viewModel.recommendFriends.observe(viewLifecycleOwner) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()

            it?.let { it1 ->
                if (page == 1) {
                    recommendList.clear()
                    recommendList.addAll(it1)
                } else {
                    // Only a later page that returns nothing shows the no-more-data toast. An
                    // empty first page shows the empty view instead.
                    if (it1.size == 0) {
                        ToastUtil.show("没有更多数据")
                    }
                    recommendList.addAll(it1)
                }
            }

            yhWhiteAdapter.notifyDataSetChanged()
            yhWhiteListAdapter.notifyDataSetChanged()
            yhNightAdapter.notifyDataSetChanged()
            // In night mode with disturb on, the empty view belongs to yhList, so this result does
            // not touch it.
            if (isNight) {
                if (!isDisturb) {
                    if (page == 1) {

                        if (it != null && it.isEmpty()) {
                            //显示空布局
                            llEmpty.visibility = View.VISIBLE
                        } else {
                            llEmpty.visibility = View.GONE
                        }
                    }
                    Logger.i("执行数据" + recommendList.size)

                }

            } else {
                if (page == 1) {
                    if (it != null && it.isEmpty()) {
                        //显示空布局
                        llEmpty.visibility = View.VISIBLE
                    } else {
                        llEmpty.visibility = View.GONE
                    }

                }
            }
        }

        viewModel.yhDetail.observe(viewLifecycleOwner) {
            lasterYyModel = it
        }

        viewModel.bannerListModel.observe(viewLifecycleOwner) {
            friendListTopAdapter.setItem(it, true)
        }
        viewModel.dateUser.observe(viewLifecycleOwner) {
        }

        // Each new disturb value goes through switchScForStatus, which sets isDisturb, the switch,
        // the overlay and the label together.
        viewModel.isDisturb.observe(viewLifecycleOwner) {


            switchScForStatus(it)
        }
        // Same requests as getInitData, after page is reset to 1 so the next recommendFriends
        // result replaces the list.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getData()
            viewModel.getUserListForNormal()
        }
        // Night mode with disturb on requests nothing here; the switch listener and
        // switchLayoutForNight turn load-more off in that state.
        smartRefreshLayout.setOnLoadMoreListener { _ ->
            page = 0

            if (isNight) {
                if (!isDisturb) {
                    viewModel.getNightUserList(0)
                }
            } else {
                viewModel.getUserList(0)
            }
        }

    }

    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {

            // socket 消息
            24 -> {
                // A message whose content matches a queued one is not added again. The list is
                // then trimmed from the front: with three messages queued, a new distinct fourth
                // is added and the oldest is dropped, leaving three.
                val model = event.data as SocketModel

                if (model.data != null) {
                    var isHave = socektMsgList.filter { it.content == model.data?.content }
                    if (isHave.isEmpty()) {
                        socektMsgList.add(model.data!!)
                        adapter?.notifyItemInserted(socektMsgList.size)
                    }

                    if (socektMsgList.size > 3) {
                        socektMsgList.removeFirst()
                        adapter?.notifyItemRemoved(0)

                    }


                    adapter?.data = socektMsgList
                    adapter?.notifyDataSetChanged()
                    // Each socket message restarts the removal loop, so its first removal comes
                    // 1500 ms after the latest message.
                    startTimeDown()
                }
            }
            // 切换黑夜和白天模式
            10076 -> {
                // The layout is rebuilt and data reloaded only when the mode really changes. A
                // repeated event only sets the flag again.
                if ((event.data as Int) == 1) { //黑夜模式
                                        if (!isNight) {
                                            isNight = true

                                            switchLayoutForNight()
                                            getInitData()
                                        }else{
                                            isNight = true
                                        }

                } else { //正常模式
                    if (isNight) {
                        isNight = false
                        switchLayoutForNight()
                        getInitData()
                    }else{
                        isNight = false
                    }

                }
            }

            // 更新页面是否可见
            10120 -> {
                // Data that is not an Int leaves isVisible as it was; 0 marks the page visible and
                // any other Int marks it hidden.
                if (event.data is Int) {
                    isVisible = event.data == 0
                }
            }
            10075 -> {
                // The data must be a String user id, because the cast throws on any other type. It
                // is passed to sendYh.
                val userId = event.data as String
                viewModel.sendYh(userId)

            }

            10071 -> {
                smartRefreshLayout.finishRefresh()
            }
            // 语音播放完成
            10085 -> {
                LogUtils.d("播放语音完成")
                // Clears every play flag and stops the player, so no row stays shown as playing
                // once the audio ends.
                recommendList.forEach {
                    it.isPlay = false
                }
                yhWhiteListAdapter.notifyDataSetChanged()
                AudioPlayerAudioSignSound.stop()
            }

            // 刷新自己的头像
            10083 -> {
                // Reloads the own avatar from the cached user only while the host activity exists
                // and is not destroyed.
                if (activity != null && !activity!!.isDestroyed) {
                    ivNightLeft.setImageUrl(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
                }
            }

            // 回到顶部并刷新
            10060 -> {
                // Any running refresh or load-more is closed first. autoRefresh then runs the
                // refresh listener above, which resets page to 1 and reloads both lists.
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                if (isVisible) {
                    rvList.scrollToPosition(0)
                    smartRefreshLayout.autoRefresh()
                }
            }
            // 网格和列表之间切换
            10106 -> {
                // The grid/list choice is persisted in SPBase.INSTANCE.filterList, which seeds listType the
                // next time the fragment is created.
                if (listType == 0) {
                    listType = 1
                    SPBase.INSTANCE.filterList = 1
                    rvList.layoutManager = friendLinearLayoutManager
                    rvList.adapter = whiteListAdapter
                } else {
                    listType = 0
                    SPBase.INSTANCE.filterList = 0
                    rvList.layoutManager = friendGridLayoutManager
                    rvList.adapter = whiteAdapter
                }


            }
        }

    }

    /** 每1500毫秒移除一条最早的socket消息 */
    private fun startTimeDown() {
        // Cancelling the previous job keeps a single removal loop alive. With three messages the
        // list is empty after 4.5 s, and the tick at 6 s cancels the job.
        timeDownJob?.cancel() //清除之前启动的
        timeDownJob = null //清除之前启动的
        // The loop runs on Dispatchers.Main, so it changes socektMsgList and the adapter on the
        // main thread.
        timeDownJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(1500)
                if (socektMsgList.isNotEmpty()) {
                    socektMsgList.removeFirst()
                    withContext(Dispatchers.Main) {
                        adapter?.data = socektMsgList
                        adapter?.notifyDataSetChanged()
                    }

                    adapter?.data = socektMsgList
                    adapter?.notifyDataSetChanged()
                } else {
                    timeDownJob?.cancel() //清除之前启动的
                    timeDownJob = null //清除之前启动的
                }

            }
        }
    }

    /**
     * Counts down to today's appYhHour:00:00, updating the three TextViews each second with
     * zero-padded hours, minutes and seconds. A timer already running is cancelled first.
     */
    fun startCoundTime(tvHour: TextView, tvMin: TextView, tvSeconds: TextView, countdownTime: Long) {

        Logger.i("预约倒计时：countdownTime" + countdownTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val startDate =
            TimeUtils.string2Millis("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} ${SPBase.INSTANCE.appYhHour}:00:00")

        // Target is today at SPBase.INSTANCE.appYhHour:00:00. If that hour has already passed, lastTime is
        // zero or negative, and CountDownTimer goes straight to onFinish without a tick.
        var lastTime = startDate - System.currentTimeMillis()
        Logger.i("倒计时chatmissls" + lastTime)

        countDownTimer?.cancel() //清除之前启动的
        countDownTimer = null //清除之前启动的
        countDownTimer = object : CountDownTimer(lastTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                lastTime = millisUntilFinished
                // For example, 3,723,000 ms left gives 3723 seconds, shown as 01, 02 and 03.
                val totalSeconds = lastTime / 1000
                showHour = String.format("%02d", totalSeconds / 3600)
                showMin = String.format("%02d", totalSeconds % 3600 / 60)
                showSeconds = String.format("%02d", totalSeconds % 60)
                tvHour.text = showHour
                tvMin.text = showMin
                tvSeconds.text = showSeconds
            }

            override fun onFinish() {
            }
        }.start()


    }

    /**
     * Night mode always gets a fresh LinearLayoutManager, and its adapter and load-more setting
     * depend on isDisturb. Day mode restores the grid or list chosen by listType, with the banner
     * header in front.
     */
    fun switchLayoutForNight() {
        if (isNight) {
            includeTopNight.visibility = View.VISIBLE
            rvList.layoutManager = LinearLayoutManager(context)
            if (!isDisturb) {
                smartRefreshLayout.setEnableLoadMore(true)
                rvList.adapter = nightAdapter
            } else {
                rvList.adapter = normalAdapter
                smartRefreshLayout.setEnableLoadMore(false)
            }

        } else {


            // The guide popup shows each time day layout is applied, as long as SPBase.INSTANCE.friendTips
            // is false.
            if (!SPBase.INSTANCE.friendTips) {
                XPopup.Builder(context).shadowBgColor(Color.parseColor("#CC000000"))

                    .asCustom(activity?.let { GuidFriendPop(it) }).show()
            }
            smartRefreshLayout.setEnableLoadMore(true)
            includeTopNight.visibility = View.GONE
            if (listType == 1) {
                rvList.layoutManager = friendLinearLayoutManager
                rvList.adapter = whiteListAdapter
            } else {
                rvList.layoutManager = friendGridLayoutManager
                rvList.adapter = whiteAdapter
            }


        }
    }

    /**
     *  统一切换状态
     */
    fun switchScForStatus(it: Int) {
        // isApplyingStatus is raised before the switch is changed and lowered at the end, so in
        // day mode the listener ignores these programmatic changes.
        isApplyingStatus = true
        if (isNoEditStatus == 0) {

            // 0 turns disturb off, 1 turns it on, and any other value turns it on with the switch
            // disabled. That last case, like the lock below, leaves the label text unchanged.
            when (it) {
                0 -> { //非主动状态
                    isDisturb = false
                    viewTrans.visibility = View.GONE
                    // In night mode, setting isChecked fires the scStatus listener when the value
                    // actually changes, which calls updateDisturbState again with the same state.
                    // In day mode the listener ignores it.
                    scStatus.isChecked = false
                    scStatus.isEnabled = true
                    tvStatus.text = "不想被邀约，切换自己状态"
                }

                1 -> { //主动状态
                    isDisturb = true
                    viewTrans.visibility = View.VISIBLE
                    scStatus.isChecked = true
                    scStatus.isEnabled = true
                    tvStatus.text = "切换状态，回到派对"
                }
                else -> {
                    isDisturb = true
                    viewTrans.visibility = View.VISIBLE
                    scStatus.isEnabled = false
                    scStatus.isChecked = true
                }
            }
        } else {
            // A non-zero isNoEditStatus locks the state: disturb on, overlay shown, switch checked
            // and disabled.
            isDisturb = true
            viewTrans.visibility = View.VISIBLE
            scStatus.isEnabled = false
            scStatus.isChecked = true
        }
        isApplyingStatus = false


    }
}
