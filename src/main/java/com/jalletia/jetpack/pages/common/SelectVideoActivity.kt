/*
 * Shows the device's images in a three-column grid, lets the user pick up to maxCount of them with
 * visible order numbers, and on send either posts the chosen paths as event 10044, opens
 * CropAvatarActivity for the last pick, or just closes. Images load only after initView calls
 * openCamera, both permissions are granted and setData asks PictureSelector for the media.
 * resultList backs the adapter with one entry per image, localMediaList keeps the raw media in the
 * same order, and finalResultList holds the picked entries in pick order. Picks change through
 * grid taps or through event 10041.
 */
package com.jalletia.jetpack.pages.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySelectvideoBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.login.CropAvatarActivity
import com.jalletia.jetpack.util.PermissonUtils
import java.util.ArrayList
import java.util.UUID
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil
class SelectVideoActivity : BaseVBActivity<ActivitySelectvideoBinding, BaseViewModel>() {

    /**
     * Read from the "intent_crop" extra, which start never sets, so it stays false when launched
     * through start.
     */
    var isUpdate = false
    var isHistoryPage = false//是否从历史页过来
    var isMineDetail = 0//是否从个人详情页面,0：否  1：是
    val permissions = mutableListOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES
    )
    /**
     * One entry per loaded image, in the same order as localMediaList, so a grid position indexes
     * both lists.
     */
    var resultList = arrayListOf<ImgsHistoryModel>()
    var localMediaList = arrayListOf<LocalMedia>()
    /**
     * Picked entries in the order they were picked; lastOrNull on send relies on this order.
     */
    var finalResultList = arrayListOf<ImgsHistoryModel>()
    val adapter = SelectImgsHistoryAdapter()
    var loaclMedia : LocalMedia?=null
    //最多选择的相片张数
    var maxCount = 4

    companion object {
        /**
         * Extra keys must match those read in initView; the defaults here equal the fallbacks used
         * there.
         */
        fun start(context: Context, maxCount: Int = 4, isHistoryPage: Boolean = false,isMineDetail: Int = 0) {
            val intent = Intent(context, SelectVideoActivity::class.java)
            intent.putExtra("intent_maxcount", maxCount)
            intent.putExtra("intent_istorepage", isHistoryPage)
            intent.putExtra("intent_isminedetail", isMineDetail)
            context.startActivity(intent)
        }
    }
    /**
     * The same transition runs on every close, including closes triggered by events.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
    }
    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
        isUpdate = intent.getBooleanExtra("intent_crop", false)
        maxCount = intent.getIntExtra("intent_maxcount", 4)
        isHistoryPage = intent.getBooleanExtra("intent_istorepage", false)
        isMineDetail = intent.getIntExtra("intent_isminedetail", 0)
        viewBinding?.apply {
            rvImgs.layoutManager = GridLayoutManager(this@SelectVideoActivity, 3)
            rlBack.singleClick {
                finish()
            }
            tvSend.singleClick {
                // An empty pick list only shows a toast and leaves the screen open.
                val select = finalResultList.filter { it.isSelect }.map { it.cropFile }
                if (select.size == 0) {
                    ToastUtil.show("你还未选择任何图片")
                } else {
                    if (isHistoryPage) {
                        if(isMineDetail == 1){
                            // Only the media of the most recently selected picture is passed on. This
                            // screen stays open until event 10043 or 10124 closes it.
                            val lastPath = finalResultList.lastOrNull { it.isSelect }?.resultFile
                            localMediaList.firstOrNull { it.realPath == lastPath }?.let {
                                CropAvatarActivity.start(
                                    KtxActivityManger.currentActivity!!,
                                    it,
                                    false,
                                    1
                                )
                            }
                        }else{
                            EventBus2.post(BusEvent(10044, select))
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
            }
            StatusBarUtil.setTitleBar(this@SelectVideoActivity, rlTitle)
            //设置状态栏颜色
            StatusBarUtil.with(this@SelectVideoActivity).statusBarColor(R.color.black_3131).statusBarDarkFont(false)
            openCamera()
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when (it.code) {
                10041 -> {
                    // The cast assumes event 10041 always carries an ImgsHistoryModel.
                    val item = it.data as ImgsHistoryModel
                    Logger.i("接收到消息 resultFile" + item.resultFile)
                    resultList.forEach { model ->
                        if (model.resultFile == item.resultFile) {
                            if (item.isSelect) {
                                // Counted before the model is marked, so with two entries already
                                // picked the new one is numbered 3.
                                val selectCount = resultList.count { it.isSelect } + 1
                                model.isSelect = item.isSelect
                                model.seletcNum = selectCount
                                // The event's own item is added, not the matching resultList
                                // model, so the two can be separate objects.
                                finalResultList.add(item)
                            } else {
                                model.isSelect = item.isSelect
                                // Renumbering uses the number carried by the event's item. With
                                // A=1, B=2, C=3 and B removed, only C is above 2 and becomes 2.
                                resultList.filter { it.isSelect && it.seletcNum > item.seletcNum }
                                    .forEach {
                                        it.seletcNum = it.seletcNum - 1
                                    }
                                for (i in 0 until finalResultList.size) {
                                    // The loop breaks right after removeAt, so it never walks past
                                    // the shortened list and removes at most one match.
                                    if (finalResultList[i].resultFile == item.resultFile) {
                                        finalResultList.removeAt(i)
                                        break
                                    }
                                }
                                //删除
                            }
                        }
                    }
                    // resultList was handed to the adapter by reference, so in-place flag and
                    // number changes show only after a full refresh.
                    adapter.notifyDataSetChanged()
                }

                10043 -> finish()
                10124 -> finish()
                else -> {}
            }

        }
    }

    fun setData() {
        viewBinding?.rvImgs?.adapter = adapter
        adapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<ImgsHistoryModel, *>,
                view: View,
                position: Int
            ) {
                // position maps straight into resultList because the adapter was given that same
                // list.
                val item = resultList[position]
                if (item.isSelect) {
                    item.isSelect = false
                    // Closes the gap left by the removed number so the remaining picks stay
                    // numbered 1..n without holes.
                    resultList.filter { it.isSelect && it.seletcNum > item.seletcNum }
                        .forEach {
                            it.seletcNum = it.seletcNum - 1
                        }
                    for (i in 0 until finalResultList.size) {
                        if (finalResultList[i].resultFile == item.resultFile) {
                            finalResultList.removeAt(i)
                            break
                        }
                    }
                    //删除这一项
                } else {
                    // With maxCount 4 and four picks, selectCount is 5, so the tap is refused and
                    // only the toast shows.
                    val selectCount = resultList.count { it.isSelect } + 1
                    if (selectCount > maxCount) {
                        ToastUtil.show("最多只能选择${maxCount}张照片")
                    } else {
                        //选中
                        loaclMedia = localMediaList[position]
                        item.isSelect = true
                        item.seletcNum = selectCount
                        finalResultList.add(item)
                    }
                }
                adapter.notifyDataSetChanged()

            }
        })
        PictureSelector.create(this@SelectVideoActivity)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false).obtainMediaData { data ->
                localMediaList = data as ArrayList<LocalMedia>
                data.forEach {
                    // Every entry starts unpicked with number 0, and realPath fills both path
                    // fields.
                    resultList.add(
                        ImgsHistoryModel(
                            UUID.randomUUID().toString(),
                            false,
                            it.realPath,
                            0,
                            it.realPath
                        )
                    )
                }
                // The same list instance is submitted, so the click handler and event 10041 can
                // change it in place.
                adapter.submitList(resultList)
            }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * 申请存储权限后加载相册图片
     */
    fun openCamera() {
        // READ_MEDIA_IMAGES is only requested after storage permission is granted. If either one
        // is refused, setData never runs and the grid stays empty.
        PermissonUtils.getPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (it) {
                PermissonUtils.getPermissions(android.Manifest.permission.READ_MEDIA_IMAGES) {
                    if (it) {
                        setData()
                    }
                }
            }
        }
    }

}
