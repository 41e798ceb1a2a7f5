/*
 * Shows nearby recommended users as list rows, each built from an ItemFujinNormalBinding that VH
 * inflates. onBindViewHolder fills one row from a RecommendUser, chooses icons, labels and avatar
 * images, and attaches two click handlers. Tapping the row opens that user's info through
 * UserInfoManager, and tapping the status icon opens a private chat through ChatActivity. Both
 * handlers share the per-view lastClickTime value to drop repeated taps.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemFujinNormalBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

class YhFujinListAdapter : BaseQuickAdapter<RecommendUser, YhFujinListAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        val itemView: ItemFujinNormalBinding = holder.binding
        Logger.i("加载附近好友数据")
        // A tap counts only if more than 800 ms have passed since the last counted tap on this
        // view, or if the view is Checkable. For example, with taps at 1000 ms and 1500 ms, the
        // second is ignored. A null item or userId passes an empty id.
        itemView.llParent.setOnClickListener { it ->
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            if (currentTime - lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = currentTime
                UserInfoManager.setData(item?.userId?:"",UserInfoPop.TYPE.OTHER_USER_INFO)
            }
        }
        // A status of 0 gets one icon, and any other value, including a null item, gets the other.
        if (item?.status == 0) {
            itemView.ivStatus.setImageResource(R.mipmap.circle_dashan)
        } else {
            itemView.ivStatus.setImageResource(R.mipmap.circle_private)
        }
        // Only tagType 0, 1 and 2 show the badge with their label. Any other value, or null, hides
        // it.
        when (item?.tagType) {
            0 -> {
                itemView.llAuth.visibility=View.VISIBLE
                itemView.tvAuthNew.text="真人"
            }
            1 -> {
                itemView.llAuth.visibility=View.VISIBLE
                itemView.tvAuthNew.text="实名"
            }
            2 -> {
                itemView.llAuth.visibility=View.VISIBLE
                itemView.tvAuthNew.text="学历"
            }
            else -> {
                itemView.llAuth.visibility=View.GONE
            }
        }
        itemView.ivStatus.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            if (currentTime - lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = currentTime
                // isOpen becomes true only when this tap changes status from 0 to 1. That change
                // is written into the item itself, so the row shows the second icon when it is
                // bound again.
                var isOpen = false
                if (item?.status == 0) {
                    item?.status = 1
                    itemView.ivStatus.setImageResource(R.mipmap.circle_private)
                    isOpen=true
                }
                ChatActivity.navTo(context,
                    Chat.PrivateChat(item?.userId ?: ""),
                    item?.avatar ?: "",isOpen)
            }
        }
        itemView.tvDetail.text=item?.nickname
        if (item?.sex==1){
            itemView.ivGender.setImageResource(R.mipmap.p_boy)
        }else{
            itemView.ivGender.setImageResource(R.mipmap.p_girl)
        }
        itemView.tvAge.text= "${item?.age}岁"
        Logger.i("城市${item?.city} 工作${item?.jobName}")
        // The city is shown only when it is non-null and non-empty. Otherwise the row falls back
        // to jobName.
        if (item?.city?.isEmpty()==false) {
            itemView.tvJob.text=item?.city
        }else{
            itemView.tvJob.text=item?.jobName
        }
        Logger.i("城市${item?.city} 工作${item?.jobName} 身高${item?.height}")
        // With no height, the separator is hidden and the text is cleared, so a reused row doesn't
        // keep an old value.
        if (item?.height==null){
            itemView.viewTwo.visibility= View.GONE
            itemView.tvShengao.text= ""
        }else{
            itemView.viewTwo.visibility= View.VISIBLE
            itemView.tvShengao.text= "${item?.height}cm"
        }
        // A null or empty reservationUserId loads an empty model and shows the prompt text.
        // Otherwise the reservation avatar path is appended to the bucket URL.
        if (item?.reservationUserId.isNullOrEmpty()) {
            Glide.with(itemView.ivAvatar).load("").into(itemView.ivAvatar)
            itemView.tvUsername.text="快开始聊天吧~"
        }else{
            Glide.with(itemView.ivAvatar).load(Constans.ALIYUN_BUCKET_URL + item?.reservationAvatar).into(itemView.ivAvatar)
            itemView.tvUsername.text=item?.reservationNickname
        }

        // Only the exact value "online" gets a 2 dp stroke, converted to pixels. Any other value,
        // including null, gets no stroke.
        if (item?.imOnline.equals("online")) {
            itemView?.ivAvatarCenter?.strokeWidth = PixUtil.dp2px(2).toFloat()
        } else {
            itemView?.ivAvatarCenter?.strokeWidth = 0f
        }
        Glide.with(itemView.ivAvatarCenter).load(Constans.ALIYUN_BUCKET_URL + item?.avatar).into(itemView.ivAvatarCenter)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFujinNormalBinding = ItemFujinNormalBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
