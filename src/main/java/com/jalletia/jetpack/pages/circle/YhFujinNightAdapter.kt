/*
 * Binds each recommended user to a row showing two avatars, name, job, an auth tag, date status,
 * city, age, height and an optional strip of album images. Tapping the row or any album image
 * opens that user's info through UserInfoManager with the friend type. Tapping ivFlower runs a
 * chain of permission requests that can end in posting bus event 10075 with the user id. Every
 * bind builds a fresh image adapter.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemFujinNightBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NightFriendsImgs
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.TrtcUtil
import com.jalletia.jetpack.view.pop.UserInfoPop
import unnamed.BusEvent
import unnamed.EventBus2

class YhFujinNightAdapter: BaseQuickAdapter<RecommendUser, YhFujinNightAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemFujinNightBinding = ItemFujinNightBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        //花
        holder.binding.run {

            // Permissions are requested only when haveCanAudioVideo() is false. The bluetooth
            // request starts only after the microphone request grants, and the event is posted
            // only when both grants return true.
            ivFlower.singleClick {

                // Ask for microphone, then bluetooth permission before sending the event
                if (!TrtcUtil.haveCanAudioVideo()){
                    PermissonUtils.getPermissions("android.permission.RECORD_AUDIO"){
                        if (it){
                            PermissonUtils.getPermissions("android.permission.BLUETOOTH_CONNECT"){
                                if (it){
                                    // A null item or userId sends an empty string as the payload.
                                    EventBus2.post(BusEvent(10075, item?.userId?:""))
                                }
                            }
                        }
                    }
                }
            }

            ivLeft.setImageUrl(Constans.ALIYUN_BUCKET_URL+item?.avatar)
            ivRight.setImageUrl(Constans.ALIYUN_BUCKET_URL+item?.dateAvatar)
            rlParent.singleClick {
                UserInfoManager.setData(item?.userId?:"",UserInfoPop.TYPE.FRIEND_TYPE)
            }

            // 图片列表
            val adapter = ItemImgsAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    UserInfoManager.setData(item?.userId?:"",UserInfoPop.TYPE.FRIEND_TYPE)
                }
            }
            tvName.text = item?.nickname
            tvDetail.text = item?.jobName

            // Tag types 0, 1 and 2 each show llAuth with their own label. Any other value, or a
            // null item, hides it.
            when(item?.tagType){
                0-> {
                    llAuth.visibility = View.VISIBLE
                    tvAuth.text = "真人"
                }
                1-> {
                    llAuth.visibility = View.VISIBLE
                    tvAuth.text = "实名"
                }
                2-> {
                    llAuth.visibility = View.VISIBLE
                    tvAuth.text = "学历"
                }
                else ->{
                    llAuth.visibility = View.GONE
                }
            }
            // Statuses 0 and 3 show the flower. Status 1 shows the tips text instead. Every other
            // value hides both.
            when(item?.dateStatus){
                0,3->{
                    ivFlower.visibility = View.VISIBLE
                    tvTips.visibility = View.GONE
                }
                1->{
                    ivFlower.visibility = View.GONE
                    tvTips.visibility = View.VISIBLE
                    // item is non-null here, because a null item would have matched the else
                    // branch.
                    tvTips.text = item.dateNameStr
                }
                else->{
                    ivFlower.visibility = View.GONE
                    tvTips.visibility = View.GONE
                }
            }

            // When city is null, the job name fills this slot.
            if (item?.city==null){
                tvOne.text=item?.jobName
            }else{
                tvOne.text = item.city
            }
            tvSecond.text = "${item?.age}岁"
            // Clearing tvThree keeps a recycled row from showing the previous user's height.
            if (item?.height==null){
                viewLineTwo.visibility = View.GONE
                tvThree.text=""
            }else{
                viewLineTwo.visibility = View.VISIBLE
                tvThree.text = "${item?.height}cm"
            }

            // A null or empty album list shows the hint and returns early, so the grid is never
            // set up.
            if (item?.albums.isNullOrEmpty()){
                tvHint.visibility = View.VISIBLE
                rvImgs.visibility = View.GONE
                return
            }

            tvHint.visibility = View.GONE
            rvImgs.visibility = View.VISIBLE
            // Each album string is wrapped with 0 and false before being submitted.
            val albums = mutableListOf<NightFriendsImgs>()
            item?.albums?.forEach {
                albums.add(NightFriendsImgs(it, 0, false))
            }
            adapter.submitList(albums)
            // The span count equals the album count, so all images sit in one row. For example, 3
            // albums give 3 columns.
            rvImgs.layoutManager = GridLayoutManager(context, item?.albums?.size?:0)
            rvImgs.adapter = adapter
        }
    }
}
