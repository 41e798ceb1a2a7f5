/*
 * Binds each RecommendUser to one card row in a RecyclerView. onBindViewHolder sets the labels,
 * avatar ring, sound or video icon, VIP and auth badges, album strip and profile line from that
 * one item. Each branch sets both the shown and the hidden state, because reused holders would
 * otherwise keep values from an earlier row. Taps on the card, the album images and the action
 * button each post BusEvent(10085) first. The button then opens ChatActivity and the other two
 * pass the user id to UserInfoManager; the button also changes status from 0 to 1 on the item
 * itself, so a later rebind shows the second label.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemFriendwhiteListBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NightFriendsImgs
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import unnamed.BusEvent
import unnamed.EventBus2

class YhWhiteListAdapter: BaseQuickAdapter<RecommendUser, YhWhiteListAdapter.VH>() {
    /**
     * Inflates the row against parent without attaching it, so the RecyclerView can attach it
     * later; the binding is kept so bind code reaches the views directly.
     */
    class VH(parent: ViewGroup,val binding: ItemFriendwhiteListBinding= ItemFriendwhiteListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        val binding=holder.binding

            /**
             * A null item, or any status other than 0, shows the second label.
             */
            if (item?.status == 0) {
                binding.tvDashan.text = "搭讪"
            } else {
                binding.tvDashan.text = "私信"
            }
            val imOnline = item?.imOnline
            /**
             * The nullable equals extension treats a null imOnline as offline, which gives a zero
             * stroke; an online user gets a 2dp ring.
             */
            if (imOnline.equals("online")) {
                binding.ivAvatar.strokeWidth = PixUtil.dp2px(2).toFloat()
            } else {
                binding.ivAvatar.strokeWidth = 0f
            }
        val videoFileId=item?.videoFileId
        /**
         * A video id takes priority: the play icon is shown, and isPlay and voiceUrl are not
         * checked.
         */
        if (!videoFileId.isNullOrEmpty()){
            binding.ivSound.visibility = View.VISIBLE
            binding.ivSound.setImageResource(R.mipmap.icon_newplay)
        }else {
            binding.ivSound.setImageResource(R.mipmap.icon_sound_default)
            val voiceUrl=item?.voiceUrl
            if (!voiceUrl.isNullOrEmpty()){
                binding.ivSound.visibility = View.VISIBLE
            }else{
                binding.ivSound.visibility = View.GONE
            }

            // When isPlay is true, the icon becomes an animated APNG loaded from assets; this
            // happens even when voiceUrl is empty and the icon is gone.
            val isPlay = item?.isPlay
            if (isPlay==true){
                val apngDrawable = APNGDrawable(
                    AssetStreamLoader(context, "icon_audioplay.png")
                )
                binding.ivSound.setImageDrawable(apngDrawable)
            }else{
                binding.ivSound.setImageResource(R.mipmap.icon_sound_default)
            }
        }

        binding.llDashan.singleClick(800) {
            // isReceived is true only on the tap that moves status from 0 to 1; later taps pass
            // false to ChatActivity.
            var isReceived=false
            if (item?.status == 0) {
                // The new status is written into the list item, not only the view, so it survives
                // rebinding.
                item.status = 1
                binding.tvDashan.text = "私信"
                isReceived=true
            }
            EventBus2.post(BusEvent(10085))
            ChatActivity.navTo(
                context,
                Chat.PrivateChat(item?.userId?:""),
               item?.avatar?:"" ,
                isReceived
            )
        }
            val vipType=item?.vipType

            /**
             * Only an exact "ORDINARY" hides the badge; a null or any other vipType shows it.
             */
            if (vipType.equals("ORDINARY"))  {
                binding.ivVip.visibility = View.GONE
            }else{
                binding.ivVip.visibility = View.VISIBLE
            }

            binding.ivAvatar.setImageUrl(Constans.ALIYUN_BUCKET_URL + item?.avatar)
            binding.rlParent.singleClick(800) {
                EventBus2.post(BusEvent(10085))
                UserInfoManager.setData(item?.userId?:"", UserInfoPop.TYPE.OTHER_USER_INFO)
            }
        /**
         * A new image adapter is built on each bind, and a tap on any album image opens the same
         * user info as a tap on the card.
         */
        val adapter = WhiteItemImgsAdapter()
        adapter.setOnItemClickListener{_,_,_->
            EventBus2.post(BusEvent(10085))
            UserInfoManager.setData(item?.userId?:"", UserInfoPop.TYPE.OTHER_USER_INFO)
        }
        binding.tvName.text=item?.nickname
            /**
             * Tag types 0, 1 and 2 each show the badge with their own text; null or any other
             * value hides it.
             */
            when(item?.tagType){
                0->{
                    binding.llAuth.visibility=View.VISIBLE
                    binding.tvAuth.text="真人"
                }
                1->{
                    binding.llAuth.visibility=View.VISIBLE
                    binding.tvAuth.text="实名"
                }
                2->{
                    binding.llAuth.visibility=View.VISIBLE
                    binding.tvAuth.text="学历"
                }
                else->{
                    binding.llAuth.visibility=View.GONE
                }

            }
            if (item?.albums.isNullOrEmpty()){
                binding.tvHint.visibility=View.VISIBLE
                binding.rvImgs.visibility=View.GONE
            }else{
                binding.tvHint.visibility=View.GONE
                binding.rvImgs.visibility=View.VISIBLE
                val imgs= arrayListOf<NightFriendsImgs>()
                item?.albums?.forEach {
                    imgs.add(NightFriendsImgs(it,0,false))
                }
                adapter.submitList(imgs)
                // The span count equals the album count, so all images sit in one row; three
                // albums give three columns. This branch runs only for a non-empty list, so the
                // zero fallback is never used here.
                binding.rvImgs.layoutManager= GridLayoutManager(context,item?.albums?.size?:0)
                binding.rvImgs.adapter=adapter
            }
            /**
             * A null or empty distance clears the text, so a recycled row shows nothing.
             */
            if (item?.distance.isNullOrEmpty()){
                binding.tvLocation.text=""
            }else{
                binding.tvLocation.text=item?.distance
            }
            binding.tvOne.text=item?.jobName
            binding.tvSecond.text="${item?.age}岁"
            /**
             * A height such as "170" shows the divider and reads "170cm"; without a height, both
             * are cleared.
             */
            if (item?.height.isNullOrEmpty()){
                binding.viewLineTwo.visibility=View.GONE
                binding.tvThree.text=""
            }else{
                binding.viewLineTwo.visibility=View.VISIBLE
                binding.tvThree.text="${item?.height}cm"
            }
        if (item?.albums.isNullOrEmpty()){
            binding.tvHint.visibility=View.VISIBLE
            binding.rvImgs.visibility=View.GONE
        }else{
            binding.tvHint.visibility=View.GONE
            binding.rvImgs.visibility=View.VISIBLE
            val imgs= arrayListOf<NightFriendsImgs>()
            item?.albums?.forEach {
                imgs.add(NightFriendsImgs(it,0,false))
            }
            adapter.submitList(imgs)
            binding.rvImgs.layoutManager= GridLayoutManager(context,item?.albums?.size?:0)
            binding.rvImgs.adapter=adapter
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // VH inflates its own binding, so only the parent is passed.
        return VH(parent)
    }
}
