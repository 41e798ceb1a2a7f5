/*
 * A full-screen picker that loads the device's images into a three-column grid and lets the user
 * mark up to maxCount of them, numbering each pick in the order it was chosen. Grid taps and bus
 * event 10041 both update the same two lists: resultList holds one model per image, and
 * finalResultList holds the picked ones in pick order. Images load only after openCamera's two
 * permission requests succeed and setData runs. The send button either posts the picked crop files
 * as event 10044, opens the avatar crop screen, or just closes, depending on the launch extras.
 */
package com.jalletia.jetpack.pages.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySelectimgshistorysBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.login.CropAvatarActivity
import com.jalletia.jetpack.util.PermissonUtils
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import java.util.UUID

class SelectImgsHistoryActivity :  BaseVBActivity<ActivitySelectimgshistorysBinding, BaseViewModel>(){

    /**
     * Runs the exit slide animation after the activity finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.jalletia.jetpack.R.anim.slide_in_up, com.jalletia.jetpack.R.anim.slide_in_down);
    }


    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(com.jalletia.jetpack.R.anim.slide_in_up, com.jalletia.jetpack.R.anim.slide_in_down);
        // start() never puts "intent_crop", so isUpdate stays false when the screen is opened
        // through start().
        isUpdate = intent.getBooleanExtra("intent_crop", false);
        maxCount = intent.getIntExtra("intent_maxcount", 4);
        isHistoryPage = intent.getBooleanExtra("intent_istorepage", false);
        isMineDetail = intent.getIntExtra("intent_isminedetail", 0);
        viewBinding?.let {
            it.rvImgs.layoutManager = GridLayoutManager(this,3)

            val rlBack = it.rlBack
            rlBack.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view lets every click through; any other view ignores a click that
                // comes within 800 ms of the last one it accepted.
                if (currentTimeMillis - rlBack.lastClickTime > 800L || rlBack is Checkable) {
                    rlBack.lastClickTime = currentTimeMillis
                    finish()
                }
            }
            // When isMineDetail is 1, the preview button is hidden, but its listener below is
            // still set.
            if (isMineDetail == 1){
                it.llPreview.visibility = View.GONE
            }
            val llPreview = it.llPreview
            llPreview.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llPreview.lastClickTime > 800L || llPreview is Checkable) {
                    llPreview.lastClickTime = currentTimeMillis
                    var resultList = arrayListOf<ImgsHistoryModel>()
                    // Counts selections from the full grid list; with none selected it shows a
                    // toast and opens nothing.
                    for (model in  this.resultList.iterator()) {
                        if (model.isSelect) {
                            resultList.add(model)
                        }
                    }
                    if (resultList.size == 0) {
                        ToastUtil.show("你还未选择任何图片")
                        return@setOnClickListener
                    } else {
                        SelectImgsHistoryPerviewActivity.start(this, this.finalResultList,isHistoryPage)
                    }
                }
            }
            val tvSend = it.tvSend
            tvSend.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvSend.lastClickTime > 800L || tvSend is Checkable) {
                    tvSend.lastClickTime = currentTimeMillis
                    var resultList = arrayListOf<Any?>()
                    // Gathers the cropFile of each selected entry in finalResultList, so the
                    // payload follows pick order.
                    for (model in  this.finalResultList.iterator()) {
                        if (model.isSelect) {
                            resultList.add(model.cropFile)
                        }
                    }
                    if (resultList.size == 0) {
                        ToastUtil.show("你还未选择任何图片")
                        return@setOnClickListener
                    } else {
                        // History page with isMineDetail 1 opens the crop screen; history page
                        // otherwise posts event 10044 and closes; any other launch just closes.
                        if (isHistoryPage) {
                            if (isMineDetail == 1) {
                                // loaclMedia is the image from the last accepted grid selection;
                                // if nothing has been tapped yet it is null and nothing opens.
                                loaclMedia?.let { media ->
                                    CropAvatarActivity.start(KtxActivityManger.currentActivity!!, media,false,1)
                                }
                            } else {
                                EventBus2.post(BusEvent( 10044, resultList));
                                finish()
                            }
                        } else {
                            finish()
                        }
                    }
                }
            }
            StatusBarUtil.setTitleBar(this, it.rlTitle);
            StatusBarUtil.with(this)
                .statusBarColor(com.jalletia.jetpack.R.color.black_3131)
                .statusBarDarkFont(false)
            // The grid stays empty until both permission callbacks report success.
            openCamera()
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when(it.code) {
                10043, 10124 -> {
                    finish()
                }
                // Applies a selection change sent from another screen to each grid entry whose
                // resultFile matches the event's model.
                10041  ->{
                    var model = event.data as ImgsHistoryModel
                    Logger.i("接收到消息 resultFile" + model.resultFile)
                    for (model1 in resultList) {
                        if (model1.resultFile.equals(model.resultFile)){
                            if (model.isSelect){
                                // Starts at 1 and counts the entries already selected, so the new
                                // pick gets the next number. Unlike a grid tap, this path does not
                                // check maxCount.
                                var selectCount = 1
                                for (model2 in this.resultList.iterator()) {
                                    if (model2.isSelect == true) {
                                        selectCount ++
                                    }
                                }
                                model1.isSelect = model.isSelect
                                model1.seletcNum = selectCount

                                // Adds the event's own model object to finalResultList, not the
                                // matching grid entry.
                                finalResultList.add(model)
                            }else{
                                model1.isSelect = model.isSelect

                                // Closes the gap left by the removed pick. For example, with picks
                                // numbered 1, 2 and 3, removing number 2 turns 3 into 2.
                                for (model2 in this.resultList.iterator()) {
                                    if (model2.isSelect) {
                                       if (model2.seletcNum > model.seletcNum)
                                           model2.seletcNum = model2.seletcNum - 1
                                    }
                                }

                                // Removes only the first entry with the same resultFile and stops
                                // there.
                                for (index in finalResultList.indices){
                                    if (finalResultList.get(index).resultFile.equals(model.resultFile)){
                                        finalResultList.removeAt(index)
                                        break
                                    }
                                }
                            }

                        }
                    }
                    // Redraws the whole grid so every badge number shows the renumbering.
                    adapter.notifyDataSetChanged()
                }

            }

        }

    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }


    /**
     * Launch flags read in initView. They decide whether preview is shown and what send does.
     */
    var isHistoryPage = false
    var isMineDetail = 0
    var isUpdate = false
    var loaclMedia:LocalMedia? = null
    val permissions: List<String> = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES)

    companion object {
        // Puts the extras that initView reads back. The defaults are 4 images, not a history page,
        // and isMineDetail 0.
        fun start(context: Context,maxcount :Int = 4,isHistoryPage:Boolean = false,isMineDetail :Int = 0) {
            val intent = Intent(context, SelectImgsHistoryActivity::class.java)
            intent.putExtra("intent_maxcount", maxcount)
            intent.putExtra("intent_istorepage", isHistoryPage)
            intent.putExtra("intent_isminedetail", isMineDetail)
            context.startActivity(intent)
        }
    }



    /**
     * One model per loaded image, in the same order as localMediaList, so a grid position indexes
     * both lists.
     */
    var resultList = arrayListOf<ImgsHistoryModel>()
    var localMediaList = arrayListOf<LocalMedia>()
    /**
     * Selected models in the order they were picked. Deselection removes from it by resultFile.
     */
    var finalResultList = arrayListOf<ImgsHistoryModel>()
    val adapter: SelectImgsHistoryAdapter = SelectImgsHistoryAdapter()
    var maxCount: Int = 4
    /**
     * Attaches the adapter and its click handling, then queries every image on the device without
     * paging and fills the lists.
     */
    fun setData() {
        viewBinding?.rvImgs?.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel>{
            override fun onClick(
                adapter: BaseQuickAdapter<ImgsHistoryModel, *>,
                view: View,
                position: Int
            ) {
                // Reads the model from resultList at the tapped position. That list is also the
                // one given to the adapter.
                var model = resultList.get(position)
                // Deselect: clears the flag, moves later pick numbers down by one and removes the
                // entry from finalResultList.
                if (model.isSelect){
                            model.isSelect = false
                            for (model2 in this@SelectImgsHistoryActivity.resultList.iterator()) {
                                if (model2.isSelect) {
                                    if (model2.seletcNum > model.seletcNum)
                                        model2.seletcNum = model2.seletcNum - 1
                                }
                            }
                            for (index in finalResultList.indices){
                                if (finalResultList.get(index).resultFile.equals(model.resultFile)){
                                    finalResultList.removeAt(index)
                                    break
                                }
                            }
                        }else{
                            // selectCount is 1 plus the number already selected. For example, with
                            // maxCount 4 and four already picked it reaches 5, so the tap is
                            // refused with a toast.
                            var selectCount = 1
                            for (model2 in this@SelectImgsHistoryActivity.resultList.iterator()) {
                                if (model2.isSelect == true) {
                                    selectCount ++
                                }
                            }
                            if (selectCount > maxCount){
                                ToastUtil.show("最多只能选择${maxCount}张照片")
                            } else {
                    // Records the tapped image as loaclMedia. The crop screen opened from send
                    // uses it.
                    var localMedia = localMediaList.get(position)
                    loaclMedia = localMedia
                    model.isSelect = true
                    model.seletcNum = selectCount
                         finalResultList.add(model)
                            }

                        }

                adapter.notifyDataSetChanged()

            }

        })
        PictureSelector.create(this)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false)
            .obtainMediaData(object : OnQueryDataSourceListener<LocalMedia> {
                // Builds one unselected model with pick number 0 from each returned image's
                // realPath. It appends to resultList, so a second call would add the images again.
                override fun onComplete(result: MutableList<LocalMedia>) {
                    localMediaList = result as ArrayList<LocalMedia>
                    for (media in result.iterator()) {
                        resultList.add(ImgsHistoryModel(UUID.randomUUID().toString(),false,media.realPath,0,media.realPath))
                    }
                    adapter.submitList(resultList)
                }
            })
    }


    /**
     * Asks for WRITE_EXTERNAL_STORAGE first. It requests READ_MEDIA_IMAGES only if that is
     * granted, and loads images only if both are granted.
     */
    fun openCamera() {

        PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (it) {
                PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES) {
                    if (it) {
                        setData()
                    }
                }
            }
        }
    }

   
}
