/*
 * Shows device videos shorter than 20 seconds in a three-column grid, and tapping selects one item
 * at a time. Once the view exists, two permissions are requested in turn. Only when both are
 * granted does setData attach the click handler and load the picker's media into resultList.
 * Selection changes are posted on EventBus2 and also received from it, which keeps this grid in
 * step with other listeners.
 */
package com.jalletia.jetpack.pages.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.util.PermissonUtils
import java.util.UUID
import unnamed.BusEvent
import unnamed.EventBus2

class MediaOfVideoFragment : BaseNewFragment() {

    companion object {
        /**
         * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
         */
        fun newInstance(): MediaOfVideoFragment {
            val fragment = MediaOfVideoFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    var loaclMedia: LocalMedia? = null

    lateinit var rvList: RecyclerView

    /**
     * This list backs the adapter. setData hands this same instance to submitList, so click
     * positions index straight into it.
     */
    var resultList = arrayListOf<ImgsHistoryModel>()

    /**
     * Holds the full picker result, including the videos that the duration filter leaves out of
     * resultList.
     */
    var localMediaList: ArrayList<LocalMedia> = ArrayList()

    val adapter = SelectVideoHistoryAdapter()

    override fun initView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_selectmedia, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.adapter = adapter

        // Change animations are switched off so that selection updates redraw cells without the
        // default change animation.
        val itemAnimator = rvList.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
            itemAnimator.changeDuration = 0
        }
        // Runs after the adapter is attached, so the load started in setData has a grid to fill.
        openCamera()
    }

    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {
            // 同步选中状态，其余视频取消选中
            10133 -> {
                // An item keeps the event's isSelect only if the event carries a positive
                // videoDura and the same videoPath. Every other item is deselected, so an event
                // with videoDura 0 clears them all.
                val imgsHistoryModel = event.data as ImgsHistoryModel
                resultList.forEach {
                    if (imgsHistoryModel.videoDura > 0 && imgsHistoryModel.videoPath == it.videoPath) {
                        it.isSelect = imgsHistoryModel.isSelect
                    } else {
                        it.isSelect = false
                    }
                }
                adapter.notifyDataSetChanged()
            }

            // 取消对应视频的选中
            10134 -> {
                // Unlike 10133, items that do not match keep their current state.
                val imgsHistoryModel = event.data as ImgsHistoryModel
                resultList.forEach {
                    if (imgsHistoryModel.videoDura > 0 && imgsHistoryModel.videoPath == it.videoPath) {
                        it.isSelect = false
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setData() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel> {
            override fun onClick(adapter: BaseQuickAdapter<ImgsHistoryModel, *>, view: View, position: Int) {
                // Tapping a selected item only deselects it. Tapping any other item clears all
                // selections first, so exactly one is selected. The model is posted in both cases,
                // so listeners read isSelect to tell the two apart.
                val imgsHistoryModel = resultList[position]
                if (imgsHistoryModel.isSelect) {
                    imgsHistoryModel.isSelect = false
                } else {
                    resultList.forEach {
                        it.isSelect = false
                    }
                    imgsHistoryModel.seletcNum = 1
                    imgsHistoryModel.isSelect = true
                }
                adapter.notifyDataSetChanged()
                Logger.i("发送视频")
                // 发送当前选中的视频
                EventBus2.instance.post(BusEvent(10135, imgsHistoryModel))
            }
        })
        PictureSelector.create(this@MediaOfVideoFragment).dataSource(SelectMimeType.ofVideo()).isPageStrategy(false).obtainMediaData { result ->
            Logger.i("视频集合" + result!!.size)
            localMediaList = result as ArrayList<LocalMedia>
            resultList.clear()
            result.forEach{
                // Integer division drops the fraction: a duration of 19999 gives 19 and is kept,
                // while 20000 gives 20 and is skipped. The same value is stored as videoDura,
                // which the event handlers require to be above 0. An item under 1000 therefore
                // never matches an event.
                if (it.duration.toInt() / 1000 < 20){
                    val imgsHistoryModel = ImgsHistoryModel(UUID.randomUUID().toString(),
                        false,
                        it.realPath, 0, it.realPath, it.realPath, videoDura = it.duration.toInt() / 1000)
                    // Items are appended. The list is cleared before each load.
                    resultList.add(imgsHistoryModel)
                }
            }
            adapter.submitList(resultList)
            // Dismissed after the list is submitted, whether or not any video passed the filter.
            WaitDialog.dismiss()
        }

    }

    fun openCamera() {
        // The second permission is requested only after the first is granted. A denial at either
        // step leaves the grid empty with no click listener set.
        PermissonUtils.getPermissions("android.permission.WRITE_EXTERNAL_STORAGE") { agree ->
            if (agree) {
                PermissonUtils.getPermissions("android.permission.READ_MEDIA_VIDEO") { agree ->
                    if (agree) {
                        setData()
                    }
                }
            }
        }
    }
}
