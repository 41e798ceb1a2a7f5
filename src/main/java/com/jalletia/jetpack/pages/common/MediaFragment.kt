/*
 * Shows the device's images and videos shorter than 20 seconds in a three-column grid. It lets the
 * user pick either up to maxCount numbered images or exactly one video, never both. onViewCreated
 * reads the arguments and calls openCamera, whose chained permission requests end in setData;
 * setData installs the tap handler and queries PictureSelector, and onComplete fills resultList
 * and hands it to the adapter. Taps and incoming BusEvents 10136, 10135 and 10041 all change the
 * same isSelect and seletcNum fields in resultList and the ordered finalResultList, then redraw
 * the whole grid. Local changes are announced as 10132 (image) or 10133 (video), and an event
 * refused for mixing types is posted back as 10134.
 */
package com.jalletia.jetpack.pages.common

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.util.PermissonUtils
import java.util.UUID
import org.greenrobot.eventbus.Subscribe
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * Each selection change calls notifyDataSetChanged, since one deselection can renumber many cells;
 * this annotation silences the lint warning for those calls.
 */
@SuppressLint("NotifyDataSetChanged")
class MediaFragment : BaseNewFragment(){

    companion object {
        /**
         * Stores maxCount and type under the keys that onViewCreated reads back; type defaults to
         * 0, which setData passes to the media query unchanged.
         */
        fun newInstance(maxCount:Int,type:Int=0): MediaFragment {
            val fragment = MediaFragment()
            val bundle = Bundle()
            bundle.putInt("maxCount",maxCount)
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain the RecyclerView with id rv_list that onViewCreated looks up.
        return inflater.inflate(R.layout.frag_selectmedia, container, false)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var rvList: RecyclerView
    /**
     * The 4 is overwritten in onViewCreated: without a maxCount argument it becomes 0, and then
     * every image tap is refused because the first number, 1, already exceeds 0.
     */
    var maxCount=4
    var type=0
    var isUpdate = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(context, 3)
        // adapter is a property created with the fragment, so it already exists here even though
        // it is declared further down.
        rvList.adapter = adapter
        (rvList.itemAnimator as? SimpleItemAnimator)?.let {
            // With change animations off, item change updates do not cross-fade cells.
            Logger.i("执行动画")
            it.supportsChangeAnimations = false //屏蔽条目动画
            it.changeDuration = 0 //屏蔽更改动画
        }
        // Arguments are read before openCamera, so setData and the tap handler see the final
        // maxCount and type.
        maxCount = arguments?.getInt("maxCount") ?:0
        type  = arguments?.getInt("type")?:0
        // No media appears until the permission chain in openCamera has been granted in full.
        openCamera()
    }


    /**
     * One model per grid cell, in the adapter's order; it is filled once by onComplete and
     * afterwards only its isSelect and seletcNum fields change.
     */
    var resultList = ArrayList<ImgsHistoryModel>()
    /**
     * The raw query result, kept so a tap can store the LocalMedia at the tapped position in
     * loaclMedia.
     */
    var localMediaList = ArrayList<LocalMedia>()
    /**
     * Set when an item is picked and not cleared when it is unpicked.
     */
    var loaclMedia: LocalMedia? = null
    // 选中图片
    var finalResultList =ArrayList<ImgsHistoryModel>()

    /**
     * 接收各种自定义事件，事件机制
     */
    @Subscribe
    fun receiveAEvent(event: BusEvent) {
        // Passes the event to the base class's handler before handling the codes below.
        super.receiveEvent(event)
        when (event.code) {
            10136 -> {     //监听选中图片事件 ImgsHistoryModel，图片和视频互斥
                // While any video is selected, an image pick from elsewhere is refused: the toast
                // shows, the same model is posted back as 10134 and resultList stays untouched.
                var imgsHistoryModel = event.data as ImgsHistoryModel
                var hasSelectVideo = false
                resultList.forEachIndexed { index, item ->
                    if (item.videoDura>0 && item.isSelect) {
                       hasSelectVideo = true
                    }
                }
                if (hasSelectVideo) {
                    ToastUtil.show("不能同时选中图片和视频")
                    EventBus2.post(BusEvent(10134, imgsHistoryModel))
                } else {  //没有选中视频，刷新数据
                   refreshData(imgsHistoryModel)
                }
            }
            10135 -> {     //监听选中视频事件,图片和视频互斥
                Logger.i("接受视频")
                var imgsHistoryModel = event.data as ImgsHistoryModel
                // Same check as 10136: any selected item with videoDura 0 blocks the video, and
                // the model is posted back as 10134.
                var hasSelectImage = false
                resultList.forEachIndexed { index, item ->
                    if (item.videoDura==0 && item.isSelect) {
                        hasSelectImage = true
                    }
                }
                if (hasSelectImage) {
                    ToastUtil.show("不能同时选中图片和视频")
                    EventBus2.post(BusEvent(10134, imgsHistoryModel))
                } else {  //没有选中图片，刷新数据
                    refreshData(imgsHistoryModel)
                }
                }
            // 按图片文件同步选中状态
            10041 ->{
                // Applies the incoming isSelect to every item with the same resultFile, with no
                // image/video check and no maxCount limit, using the same numbering as the image
                // branch of refreshData.
                var imgsHistoryModel:ImgsHistoryModel = event.data as ImgsHistoryModel
                resultList.forEach { item ->
                    if (item.resultFile == imgsHistoryModel.resultFile) {
                        if (imgsHistoryModel.isSelect) {  //重新选中图片
                            // The number is 1 plus the selection count taken before this item is
                            // marked; with two selected it gets 3.
                            var seletcNum = 1
                            for (item in resultList){
                                if (item.isSelect) {
                                    seletcNum = seletcNum + 1;
                                }
                            }
                            // 从未选状态到选中状态
                            item.isSelect = imgsHistoryModel.isSelect
                            item.seletcNum = seletcNum
                            // The event's own object is appended, not the grid item, so
                            // finalResultList can hold a different instance with the same
                            // resultFile.
                            finalResultList.add(imgsHistoryModel)
                        } else { //图片未选中
                            item.isSelect = imgsHistoryModel.isSelect
                            for (item2 in resultList){
                                // 前面选中的比当前选中的值大，那么全部值减一
                                if (item2.isSelect && item2.seletcNum > imgsHistoryModel.seletcNum) {
                                    // Example: 1, 2 and 3 are selected and the event carries 2, so
                                    // 3 becomes 2; the matched item was unselected just before and
                                    // is skipped.
                                    item2.seletcNum = item2.seletcNum - 1;
                                }
                            }
                            var pos = 0;
                            for (item in finalResultList){
                                if (item.resultFile == imgsHistoryModel.resultFile) {   //更新当前数据
                                    finalResultList.removeAt(pos)
                                    // Stopping right after removeAt is required, because
                                    // continuing a for-each over a list just changed would throw
                                    // ConcurrentModificationException.
                                    break
                                }
                                pos++
                            }

                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
            else ->{}
        }
    }

    // 根据选择类型进行刷新数据
    fun refreshData(imgsHistoryModel: ImgsHistoryModel){
        // Called only after the mixing check in receiveAEvent; images are matched by resultFile
        // and videos by videoPath, and no maxCount limit is applied.
        if(imgsHistoryModel.videoDura == 0){   // 当前点击类型是图片
            resultList.forEach { item ->
                if (item.resultFile == imgsHistoryModel.resultFile) {
                    if (imgsHistoryModel.isSelect) {  //重新选中图片
                        var seletcNum = 1
                        for (item in resultList){
                            if (item.isSelect) {
                                seletcNum = seletcNum + 1;
                            }
                        }
                        // 从未选状态到选中状态
                        item.isSelect = imgsHistoryModel.isSelect
                        item.seletcNum = seletcNum
                        finalResultList.add(imgsHistoryModel)
                    } else { //图片未选中
                        item.isSelect = imgsHistoryModel.isSelect
                        for (item2 in resultList){
                            // 前面选中的比当前选中的值大，那么全部值减一
                            if (item2.isSelect && item2.seletcNum > imgsHistoryModel.seletcNum) {
                                item2.seletcNum = item2.seletcNum - 1;
                            }
                        }
                        var pos = 0;
                        for (item in finalResultList){
                            if (item.resultFile == imgsHistoryModel.resultFile) {   //更新当前数据
                                finalResultList.removeAt(pos)
                                break
                            }
                            pos += 1

                        }

                    }
                }
            }
        }
        else {  // 当前点击类型是视频
            // Any video pick or unpick first clears every selection and finalResultList, so at
            // most one video stays selected and an unpick leaves nothing selected.
            resultList.forEach { item ->      //之前选中的变为未选中
                item.isSelect = false
            }
            finalResultList.clear()
            resultList.forEach { item ->
                if (item.videoPath==imgsHistoryModel.videoPath) {
                    if (imgsHistoryModel.isSelect) {  //重新选中视频
                        var seletcNum = 1
                        // 从未选状态到选中状态
                        item.isSelect = imgsHistoryModel.isSelect
                        // A lone video is always number 1.
                        item.seletcNum = seletcNum
                        finalResultList.add(imgsHistoryModel)
                    } else { //视频未选中
                        item.isSelect = imgsHistoryModel.isSelect
                        var pos = 0;
                        for (item in finalResultList){
                            if (item.resultFile == imgsHistoryModel.resultFile) {   //更新当前数据
                                finalResultList.removeAt(pos)
                                break
                            }
                            pos += 1

                        }

                    }
                }

            }
        }
        // One redraw covers both branches, since renumbering can touch many cells.
        adapter.notifyDataSetChanged()
    }
    override fun initView() {
    }

    /**
     * Installs the tap handler, then starts the media query whose result fills the grid; reached
     * only from openCamera's innermost callback.
     */
    fun setData(){
        adapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel>{
            override fun onClick(
                adapter: BaseQuickAdapter<ImgsHistoryModel, *>,
                view: View,
                mposition: Int
            ) {
                // resultList is the list given to the adapter, so the tapped position indexes it
                // directly.
                var resultModle = resultList[mposition]
                if (resultModle.videoDura == 0) {     //点击图片
                    // While any video is selected, an image tap only shows a toast and posts
                    // nothing.
                    var hasSelectVideo = false
                    resultList.forEachIndexed { index, item ->
                        if (item.videoDura>0 && item.isSelect) {
                            hasSelectVideo = true
                        }
                    }
                    if (hasSelectVideo) {
                        ToastUtil.show("不能同时选择图片和视频")
                    } else {
                        if (resultModle?.isSelect == true) {    //已选中，点击则取消
                            // 从选中切换到未选中状态
                            resultModle?.isSelect = false
                            // The tapped item is unselected first, so only numbers above its own
                            // drop: unpicking 2 of 1, 2, 3 turns 3 into 2. Its own seletcNum keeps
                            // its old value.
                            for (item in resultList){
                                // 前面选中的比当前选中的值大，那么全部值减一
                                if (item.isSelect && item.seletcNum > resultModle.seletcNum) {
                                    item.seletcNum = item.seletcNum - 1
                                }
                            }
                            var pos = 0;
                            for (item in finalResultList){
                                if (item.videoPath == resultModle.videoPath) {   //更新当前数据
                                    finalResultList.removeAt(pos)
                                    break
                                }
                                pos += 1

                            }

                            adapter.notifyDataSetChanged()
                            // 10132 is posted for both pick and unpick; receivers tell them apart
                            // by isSelect on the model.
                            EventBus2.post(BusEvent(10132,resultModle))
                        } else {  // 从未选中到选中状态
                            // 生成掉序号 seletcNum
                            var seletcNum = 1
                            // The new number is 1 plus the selected count; with maxCount 4 and
                            // four picked it would be 5, so the tap is refused.
                            for (item in resultList){
                                if (item.isSelect) {
                                    seletcNum = seletcNum + 1;
                                }
                            }
                            if(seletcNum > maxCount){
                                ToastUtil.show("最多只能选择${maxCount}张照片")
                            }
                            else {
                                loaclMedia = localMediaList.get(mposition)
                                resultModle?.isSelect = true
                                resultModle?.seletcNum = seletcNum
                                // The grid item itself is appended, keeping finalResultList in
                                // pick order.
                                finalResultList.add(resultModle)
                                for (n in finalResultList) {
                                    Logger.i("是否选中" + n.isSelect)
                                }
                                EventBus2.post(BusEvent(10132,resultModle))

                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                else {            //  点击视频
                    var hasSelectImage = false
                    // A video tap is blocked only by an item with videoDura 0, a non-empty
                    // resultFile and isSelect set.
                    resultList.forEachIndexed { index, item ->
                        // 判断照片集合中是否有图片
                        if (item.videoDura==0 && !item.resultFile.isNullOrEmpty() && item.isSelect) {
                            hasSelectImage = true
                        }
                    }
                    if (hasSelectImage) {
                        ToastUtil.show("不能同时选择图片和视频")
                    } else {
                        if (resultModle?.isSelect == true) {    //已选中，点击则取消
                            // 从选中切换到未选中状态
                            resultModle?.isSelect = false
                            // Unlike an image, an unpicked video's number is reset to 0.
                            resultModle?.seletcNum = 0
                            var pos = 0;
                            for (item in finalResultList){
                                if (item.resultFile == resultModle.resultFile) {   //更新当前数据
                                    finalResultList.removeAt(pos)
                                    break
                                }
                                pos += 1

                            }
                            // 10133 is posted for both pick and unpick of a video.
                            EventBus2.post(BusEvent(10133, resultModle))

                        } else {  // 从未选中到选中状态
                            // 生成掉序号 seletcNum
                            var seletcNum = 1
                            // Picking a video drops every other selection, including another
                            // video, so no renumbering is needed.
                            for (item in resultList){
                                item.isSelect = false
                            }
                            finalResultList.clear()

                            loaclMedia = localMediaList.get(mposition)
                            resultModle?.isSelect = true
                            resultModle?.seletcNum = seletcNum
                            finalResultList.add(resultModle)
                            EventBus2.post(BusEvent(10133, resultModle))

                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        })

        // type 0 and 1 are passed on unchanged, and any other value becomes 2 for dataSource.
        var ofType =0
        when (type) {
            0 -> {
                ofType = 0
            }

            1 -> {
                ofType = 1
            }

            else -> {
                ofType = 2
            }
        }
        PictureSelector.create(this)
            .dataSource(ofType)
            //设置是否让用户使用滑动查询功能
            .isPageStrategy(false).obtainMediaData(object :OnQueryDataSourceListener<LocalMedia>{
                override fun onComplete(result: MutableList<LocalMedia>) {
                    // Once resultList holds data, later deliveries are ignored, so calling setData
                    // again cannot duplicate the grid.
                    if (resultList.isNotEmpty()) return

                    Logger.i("获取集合大小"+result.size)
                    // localMediaList keeps every item of the result, while resultList keeps only
                    // those passing the duration filter below.
                    localMediaList = result as ArrayList<LocalMedia>
                    result.forEach {
                        // Duration is in milliseconds, truncated to whole seconds: a photo's 0
                        // gives videoDura 0 and counts as an image, 15500 gives 15 and is kept,
                        // 20000 gives 20 and is dropped.
                        if(it.duration.toInt()/1000 <20){
                            // 照片集合
                            val uuid= UUID.randomUUID().toString()
                            // Each model gets a fresh random UUID and the real path in several
                            // fields; only videoDura marks it as a video.
                            var ImgsHistoryModel=ImgsHistoryModel(uuid, false, it.realPath, 0, it.realPath, it.realPath, videoDura = it.duration.toInt()/1000)
                            resultList.add(ImgsHistoryModel)
                        }
                    }
                    adapter.submitList(resultList)
                }
            })


    }
    /**
     * Created with the fragment, before any view exists, so onViewCreated can attach it.
     */
    val adapter = SelectImgsHistoryAdapter()
    fun openCamera(){
        // Each request runs only after the previous one was granted; a denial at any step ends the
        // chain with no message, and the grid stays empty.
        PermissonUtils.getPermissions(WRITE_EXTERNAL_STORAGE) {
            if (it) {
                PermissonUtils.getPermissions(READ_MEDIA_VIDEO) {
                    if (it) {
                        //权限获取成功的回调
                        PermissonUtils.getPermissions(READ_MEDIA_IMAGES) {
                            if (it) {
                                //权限获取成功的回调
                                setData()
                            }
                        }
                    }
                }
            }
        }
    }

}
