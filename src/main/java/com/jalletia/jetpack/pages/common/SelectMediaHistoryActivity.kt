/*
 * Lets the user pick images and videos from a media history in a tabbed pager, then preview them
 * or hand them on for sending. Callers launch it through start, which packs the limit, the
 * history-page flag and the media type into extras that initView reads back. initView uses those
 * extras to build the fragment list and wire the tabs and buttons. The preview and send buttons
 * both read selection state held in mediaFragment's lists, so that fragment is the single source
 * of what the user picked. The screen also closes itself when certain bus events arrive.
 */
package com.jalletia.jetpack.pages.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySelectmediahistorysBinding
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.user.SendHistoryActivity
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class SelectMediaHistoryActivity : BaseVBActivity<ActivitySelectmediahistorysBinding, BaseViewModel>(){
    lateinit var titles: Array<String>
    lateinit var fragments: ArrayList<Fragment>
    var mediaType = 0//mediaType 0 ALL 1 图片 2视频
    var isUpdate = false
    var isHistoryPage = false
    val permissions = listOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_MEDIA_IMAGES"
    )
    /**
     * All three fragments are created in every branch of initView, but only mediaFragment is
     * always placed in the pager, and it is the one the buttons query.
     */
    lateinit var mediaFragment: MediaFragment
    lateinit var mediaOfImgFragment: MediaOfImgFragment
    lateinit var mediaOfVideoFragment: MediaOfVideoFragment
    var resultList = ArrayList<ImgsHistoryModel>()
    var loaclMedia: LocalMedia? = null
    var localMediaList = ArrayList<LocalMedia>()

    var finalResultList = ArrayList<ImgsHistoryModel>()
    val adapter = SelectImgsHistoryAdapter()

    /**
     * Passed to MediaFragment.newInstance and MediaOfImgFragment.newInstance, and overwritten from
     * the intent extra, which also defaults to 4.
     */
    var maxCount = 4

    companion object {
        /**
         * Default arguments let callers pass only a context, giving four items, the send-screen
         * path and media type 0.
         */
        fun start(
            context: Context,
            maxCount: Int = 4,
            isHistoryPage: Boolean = false,
            mediaType: Int = 0
        ) {
            val intent = Intent(context, SelectMediaHistoryActivity::class.java)
            intent.putExtra("intent_maxcount", maxCount)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes the platform throw, so the flag is added only in that case.
            if (context !is Activity) {
                //If the startup mode is not specified, the created Activity will be added to the task stack of the application that called it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("intent_istorepage", isHistoryPage)
            intent.putExtra("intent_media_type", mediaType)
            context.startActivity(intent)
        }
    }
    override fun finish() {
        super.finish()
        // overridePendingTransition has to follow super.finish() so the slide animation applies to
        // this exit.
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_in_down
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Applies the same slide pair when the screen opens.
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_in_down
        )
        // The extra defaults to false when absent, and start never puts it.
        isUpdate = intent.getBooleanExtra("intent_crop", false)
        maxCount = intent.getIntExtra("intent_maxcount", 4)
        isHistoryPage = intent.getBooleanExtra("intent_istorepage", false)
        mediaType = intent.getIntExtra("intent_media_type", 0)
        titles = arrayOf("全部", "图片", "视频")
        // Types 1 and 2 give a single-page pager whose MediaFragment receives the type. For
        // example, mediaType 2 yields fragments of size 1, so the mediator makes one tab at
        // position 0. Any other value gets all three pages.
        if(mediaType ==1){
            mediaFragment= MediaFragment.newInstance(maxCount,1)
            mediaOfImgFragment= MediaOfImgFragment.newInstance(maxCount)
            mediaOfVideoFragment = MediaOfVideoFragment.newInstance()
            fragments = arrayListOf(mediaFragment)
        }else if(mediaType ==2){
            mediaFragment= MediaFragment.newInstance(maxCount,2)
            mediaOfImgFragment= MediaOfImgFragment.newInstance(maxCount)
            mediaOfVideoFragment = MediaOfVideoFragment.newInstance()
            fragments = arrayListOf(mediaFragment)
        }else{
            mediaFragment= MediaFragment.newInstance(maxCount)
            mediaOfImgFragment= MediaOfImgFragment.newInstance(maxCount)
            mediaOfVideoFragment = MediaOfVideoFragment.newInstance()
            fragments = arrayListOf(mediaFragment, mediaOfImgFragment, mediaOfVideoFragment)
        }

        viewBinding?.run {
            // Each tab uses a custom view, so the underline is drawn by toggling view_line rather
            // than by the TabLayout indicator. INVISIBLE keeps the tab's layout size steady.
            mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        it.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        it.findViewById<View>(R.id.view_line).visibility = View.INVISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // A limit of 3 keeps every page alive, so selections made on one page survive swiping
            // to another.
            viewBinding?.mViewPager?.offscreenPageLimit=3
            viewBinding?.mViewPager?.init(this@SelectMediaHistoryActivity, fragments)

            // attach() must come after init has set the adapter, because the mediator reads the
            // page count from it. Each position gets an inflated item_media_tab with the matching
            // titles entry.
            TabLayoutMediator(mTabLayout, mViewPager, true, true) { tab, position ->
                val tabView = View.inflate(this@SelectMediaHistoryActivity, R.layout.item_media_tab, null)
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = titles[position]
                tab.customView = tabView
            }.attach()
            rlBack.singleClick {
                finish()
            }
            llPreview.singleClick {
                //预览
                val imgsHistoryModels =
                    ArrayList<ImgsHistoryModel>()
                var videoModel: ImgsHistoryModel? = null
                // If several selected items have videoDura above zero, the last one scanned
                // becomes videoModel. A video therefore takes priority: selecting image A and
                // video B plays B in a popup instead of opening the image preview.
                for (i in mediaFragment.resultList.indices) {
                    val mediaModel = mediaFragment.resultList[i]
                    if (mediaModel.isSelect) {
                        if (mediaModel.videoDura > 0){
                            videoModel = mediaModel
                        }
                        imgsHistoryModels.add(mediaModel)
                    }
                }
                if(imgsHistoryModels.size==0){
                    ToastUtil.show("你还未选择任何图片或视频")
                }else{
                    if (videoModel != null) {
                        //视频播放
                        XPopup.Builder(this@SelectMediaHistoryActivity)
                            .asCustom(
                                VideoPlayerPop(
                                    this@SelectMediaHistoryActivity,
                                    videoModel!!.videoPath,
                                    videoModel!!.videoCover,
                                    "",
                                    "",
                                    "",1
                                )
                            ).show()
                    }else{
                        // The preview receives finalResultList whole, not the filtered list built
                        // above.
                        SelectImgsHistoryPerviewActivity.start(this@SelectMediaHistoryActivity, mediaFragment.finalResultList, isHistoryPage)
                    }
                }

            }
            tvSend.singleClick {
                val imgsHistoryModels =
                    ArrayList<ImgsHistoryModel>()
                // Only items flagged isSelect are sent, and an empty result shows a toast and
                // keeps the screen open.
                for (mediaModel in mediaFragment.finalResultList) {
                    Logger.i("是否选中"+mediaModel.isSelect)
                    if (mediaModel.isSelect) {
                        imgsHistoryModels.add(mediaModel)
                    }
                }
                if(imgsHistoryModels.size==0){
                    ToastUtil.show("你还未选择任何图片或视频")
                }else{
                    // When it was opened from the history page, the selection goes back through a
                    // code-10044 bus event. Otherwise it opens SendHistoryActivity. Both paths
                    // close this screen.
                    if(isHistoryPage){
                        EventBus2.post(BusEvent(10044, imgsHistoryModels))
                        finish()
                    }else{
                        SendHistoryActivity.start(this@SelectMediaHistoryActivity, imgsHistoryModels)
                        finish()
                    }
                }
            }
            // Pads the title bar for the status bar and sets a dark status bar with light icons.
            StatusBarUtil.setTitleBar(this@SelectMediaHistoryActivity, rlTitle)
            StatusBarUtil.with(this@SelectMediaHistoryActivity).statusBarColor(R.color.black_3131).statusBarDarkFont(false)
        }
    }


    /**
     * The base handling runs first. Codes 10043 and 10124 then close the screen, and every other
     * code is ignored here.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.run {
            when(event.code){
                10043,
                10124->{
                    finish()
                }
            }
        }
    }
    /**
     * Returns null if the binding has not been created.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
