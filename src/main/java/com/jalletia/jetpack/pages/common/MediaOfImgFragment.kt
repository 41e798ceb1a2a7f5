/*
 * Shows the device's images in a three-column grid and lets the user select up to maxCount of
 * them, numbering the selected ones in the order they were picked. onViewCreated sets up the grid
 * and reads the limit, then openCamera requests permissions and calls setData. setData loads the
 * images through PictureSelector into resultList and wires the click handler. Clicks post event
 * 10136, and receiveEvent applies selection changes arriving as events 10041, 10132 and 10134 to
 * the same resultList and finalResultList.
 */
package com.jalletia.jetpack.pages.common

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.util.PermissonUtils
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import java.util.UUID

class MediaOfImgFragment :
    BaseNewFragment() {




    companion object {
        /**
         * Stores the limit in the fragment arguments; onViewCreated reads it back under the same
         * "maxCount" key.
         */
        fun newInstance(maxCount:Int): MediaOfImgFragment {
            val fragment = MediaOfImgFragment()
            val bundle = Bundle()
            bundle.putInt("maxCount",maxCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var rvList:  RecyclerView
    /**
     * Holds one model per queried image, in the same order as localMediaList, so one adapter
     * position indexes both lists; this same instance is handed to the adapter.
     */
    var resultList = ArrayList<ImgsHistoryModel>()
    var localMediaList = ArrayList<LocalMedia>()
    /**
     * Holds the selected models in the order they were selected; every removal path matches
     * entries by resultFile.
     */
    var finalResultList = ArrayList<ImgsHistoryModel>()
    val adapter = SelectImgsHistoryAdapter()
    /**
     * Set only when a click selects an item, to that position's LocalMedia.
     */
    var loaclMedia:LocalMedia? = null
    /**
     * The default of 4 is always overwritten in onViewCreated.
     */
    var maxCount = 4
    var isUpdate = false
    var isHistoryPage = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_selectmedia, container, false)

        return view
    }

    /**
     * Each handled event carries an ImgsHistoryModel and is matched to grid items by resultFile,
     * so selections made elsewhere show up in this grid.
     */
    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        // 10041 applies the incoming isSelect. Selecting appends the event's own object to
        // finalResultList, not the grid item.
        if (event.code == 10041){
            val data = event.data as ImgsHistoryModel
           for (item in resultList){
               if (data.resultFile ==item.resultFile){
                   if (data.isSelect){
                       //选中的时候向结果集合中添加
                       val count = resultList.count { (it.isSelect) }//选中的
                       // With two items already selected, count is 2 and the newly selected item
                       // gets number 3.
                       val newCount = count+1
                       item.isSelect = data.isSelect
                       item.seletcNum = newCount
                       finalResultList.add(data)
                   }else{
                       //取消的时候向结果集合中删除
                       item.isSelect = data.isSelect
                       //集合中学习全部减一，操作操作数大于此条数据的操作数

                       for (item in resultList){
                           // Closes the gap left by the deselected number: with A=1, B=2 and C=3,
                           // deselecting B (2) turns C into 2. Only the event's seletcNum is
                           // compared here.
                           if (item.isSelect &&
                               item.seletcNum > data.seletcNum){
                               item.seletcNum = item.seletcNum -1
                           }
                       }

                       // The break stops at the first match, so removeAt never shifts an index
                       // that the loop still visits.
                       for (index in 0 until finalResultList.size){
                           if (finalResultList[index].resultFile == data.resultFile){
                               finalResultList.removeAt(index)
                               break
                           }
                       }
                   }
               }
           }
            adapter.notifyDataSetChanged()


        }else if (event.code == 10132){
            val data = event.data as ImgsHistoryModel

            // Same handling as 10041, but only for models whose videoDura is 0; other events with
            // this code leave the grid unchanged.
            if (data.videoDura ==0){
                for (item in resultList){
                    if (item.resultFile == data.resultFile){
                        if (data.isSelect){
                            //选中的时候向结果集合中添加
                            val count = resultList.count { (it.isSelect) }//选中的
                            val newCount = count+1
                            item.isSelect = data.isSelect
                            item.seletcNum = newCount
                            finalResultList.add(data)
                        }else{
                            //取消的时候向结果集合中删除
                            item.isSelect = data.isSelect
                            //集合中学习全部减一，操作操作数大于此条数据的操作数
                            for (item in resultList){
                                if (item.isSelect &&
                                    item.seletcNum > data.seletcNum){
                                    item.seletcNum = item.seletcNum -1
                                }
                            }

                            for (index in 0 until finalResultList.size){
                                if (finalResultList[index].resultFile == data.resultFile){
                                    finalResultList.removeAt(index)
                                    break
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged()
              }
        }else if (event.code == 10134){
            // 10134 always ends with the item deselected, whatever isSelect the event carries.
            // Numbers are renumbered only if the item was selected before.
            val data = event.data as ImgsHistoryModel
            for (item in resultList){
                if (data.resultFile == item.resultFile){
                    if (item.isSelect){
                        for (other in resultList){
                            // Compares against the grid item's own number, not the event's.
                            if (other.isSelect && other.seletcNum > item.seletcNum){
                                other.seletcNum = other.seletcNum - 1
                            }
                        }
                        // Removes every entry with this file, not just the first.
                        finalResultList.removeAll { it.resultFile == item.resultFile }
                    }
                    item.isSelect = false
                }

            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The list is set up in onViewCreated and setData instead.
     */
    override fun initView() {

    }
    /**
     * Can run more than once. Each run re-registers the click listener and re-queries the images,
     * which clears resultList and rebuilds it.
     */
    fun setData(){
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgsHistoryModel>{
            override fun onClick(helper: BaseQuickAdapter<ImgsHistoryModel, *>, v: View, position: Int) {
                // Reads the model from resultList rather than from the helper, which works because
                // the adapter was given this same list.
                val item = resultList[position]

                if (item.isSelect) {
                    //取消的时候向结果集合中删除
                    item.isSelect = false

                    //集合中学习全部减一，操作操作数大于此条数据的操作数
                    for (i in resultList){
                        if (i.isSelect && i.seletcNum > item.seletcNum) {
                            i.seletcNum = i.seletcNum - 1
                        }
                    }

                    for (index in 0 until finalResultList.size){
                        if (finalResultList[index].resultFile ==item.resultFile){
                            finalResultList.removeAt(index)
                            break
                        }
                    }

                    // Both the deselect and select branches post 10136 with the changed item.
                    EventBus2.post(BusEvent(10136, item))
                }else{
                    val count = resultList.count { (it.isSelect) }//选中的

                    // When maxCount is 4 and four items are selected, 4 + 1 > 4, so only the toast
                    // shows and nothing changes.
                    if (count + 1 > maxCount ){
                        ToastUtil.show("最多只能选择${maxCount}张照片")
                        //超出图片不让打开
                    }else{
                        val newCount = count+1
                        // This index is valid because resultList was built from the query result
                        // in the same order.
                        loaclMedia = localMediaList[position]
                        item.isSelect = true
                        item.seletcNum = newCount
                        finalResultList.add(item)
                        EventBus2.post(BusEvent(10136, item))
                    }
                }
                // The whole grid is refreshed because a change can renumber other items as well.
                helper.notifyDataSetChanged()
            }
        })
        // Queries local images with paging turned off, so onComplete receives the full result at
        // once.
        PictureSelector
            .create(this)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false)
            .obtainMediaData(object : OnQueryDataSourceListener<LocalMedia>{
                override fun onComplete(result: MutableList<LocalMedia>) {
                    localMediaList = result as ArrayList<LocalMedia>
                    resultList.clear()
                    for (media in  result){
                        // Each load creates new models with fresh random ids, so earlier selection
                        // state is not carried over.
                        val item = ImgsHistoryModel(UUID.randomUUID().toString(),false,media.realPath,0,media.realPath)
                        resultList.add(item)
                    }
                    // Passes the very list that the click handler and receiveEvent change in
                    // place.
                    adapter.submitList(resultList)
                }
            })



    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvList = view.findViewById(R.id.rv_list)

        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.adapter = adapter
        val animator = rvList.getItemAnimator()
        // Turning off change animations stops a cross-fade on every item at each full refresh.
        if (animator is SimpleItemAnimator) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // getInt returns 0 when the key is absent, and a null arguments Bundle also gives 0.
        maxCount = arguments?.getInt("maxCount") ?: 0

        // Images load only through this call, after permission is granted.
        openCamera()

    }
    /**
     * Requests WRITE_EXTERNAL_STORAGE, then READ_MEDIA_IMAGES, and calls setData only when both
     * callbacks report true.
     */
    fun openCamera(){
        PermissonUtils.getPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ){
            if (it){
                PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES){
                    if (it){
                        setData()
                    }
                }
            }
        }
    }
}
