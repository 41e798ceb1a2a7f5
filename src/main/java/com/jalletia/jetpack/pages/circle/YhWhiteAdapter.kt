/*
 * Fills each row of a BaseQuickAdapter list of RecommendUser items and wires its clicks.
 * onCreateViewHolder builds a VH that inflates the row layout, and onBindViewHolder sets every
 * view from the item. Tapping the row hands the user id to UserInfoManager, and tapping the status
 * icon opens ChatActivity for a private chat. That icon tap also writes status back into the item
 * object, so later binds of the same object show the new state.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemFriendNormalBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

class YhWhiteAdapter : BaseQuickAdapter<RecommendUser, YhWhiteAdapter.VH>() {
    /**
     * item is nullable and every read uses a safe call, so a null item falls through to the else
     * branches below.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        with(holder.binding){
            llParent.singleClick {
                UserInfoManager.setData(item?.userId?:"", UserInfoPop.TYPE.OTHER_USER_INFO)
            }
            //状态
            if(item?.status==0) {
                ivStatus.setImageResource(R.mipmap.circle_dashan)
            }else{
                ivStatus.setImageResource(R.mipmap.circle_private)
            }
            //认证
            when(item?.tagType){
                0 -> {
                    llAuth.visibility = View.VISIBLE
                    tvAuthNew.text="真人"
                }
                1 -> {
                    llAuth.visibility = View.VISIBLE
                    tvAuthNew.text="实名"
                }
                2 -> {
                    llAuth.visibility = View.VISIBLE
                    tvAuthNew.text="学历"
                }
                else -> {
                    llAuth.visibility = View.GONE
                }

            }

            // Only a tap while status is 0 passes isFirstSend = true, because status is set to 1
            // before navigating; for example, the first tap sends true and later taps send false.
            ivStatus.singleClick {
                var isFirstSend = false
                if(item?.status == 0){
                    item?.status =1
                    ivStatus.setImageResource(R.mipmap.circle_private)//显示私信图标
                    isFirstSend = true
                }
                ChatActivity.navTo(
                    context,
                    Chat.PrivateChat(item?.userId?:""),
                    item?.avatar ?: "",
                    isFirstSend
                )
            }
            tvDetail.text=item?.nickname
            if(item?.sex==1){
                ivGender.setImageResource(R.mipmap.p_boy)
            }else{
                ivGender.setImageResource(R.mipmap.p_girl)
            }
            tvAge.text=item?.age.toString()+"岁"
            Logger.i("城市"+ item?.city +" 工作"+item?.jobName)
            // City wins over job name; jobName shows only when city is null or empty.
            if(item?.city.isNullOrEmpty()) {
                tvJob.text = item?.jobName
            } else {
                tvJob.text = item?.city
            }
            Logger.i("城市"+ item?.city + " 工作"+item?.jobName + " 身高"+item?.height)
            // An empty height hides the viewTwo separator and clears the text; "170" shows as
            // "170cm".
            if(item?.height.isNullOrEmpty()) {
                viewTwo.visibility = View.GONE
                tvShengao.text = ""
            }else {
                viewTwo.visibility = View.VISIBLE
                tvShengao.text = item?.height.toString()+"cm"
            }
            //判断是否需要回复，昵称...
            if(item?.reservationUserId.isNullOrEmpty()) {
                tvUsername.text ="快开始聊天吧~"
                Glide.with(ivAvatar).load("").into(ivAvatar)
            }else{
                Glide.with(ivAvatar).load(Constans.ALIYUN_BUCKET_URL + item?.reservationAvatar).into(ivAvatar)
                tvUsername.text = item?.reservationNickname
            }
            //判断是否在线
            if(item?.imOnline.equals("online")){
                ivAvatarCenter.strokeWidth = PixUtil.dp2px(2).toFloat()//在线边框
            }else{
                ivAvatarCenter.strokeWidth = 0F//不在线去掉边框
            }
            // avatar is a path appended to the bucket base URL.
            Glide.with(ivAvatarCenter).load(Constans.ALIYUN_BUCKET_URL + item?.avatar).into(ivAvatarCenter)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFriendNormalBinding = ItemFriendNormalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
