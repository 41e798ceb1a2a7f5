/*
 * Binds each RecommendUser into one ItemFujinBinding row: an online ring on the avatar, a sound or
 * video icon, a verification tag, a location, job, age and height line, and a grid of album
 * thumbnails. Clicks on the row or on any album image post the same bus event and open the user's
 * info through UserInfoManager. The greet button posts that event too, flips status from 0 to 1 on
 * the item itself so later binds show the other label, and opens ChatActivity. Click throttling
 * reads and writes the lastClickTime extension on each clicked view, and every bind builds a new
 * image adapter and grid layout manager.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemFujinBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.NightFriendsImgs
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

import com.github.penfeizhou.animation.loader.AssetStreamLoader
import unnamed.BusEvent
import unnamed.EventBus2

class FujinItemAdapter : BaseQuickAdapter<RecommendUser, FujinItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        holder.binding.ivAvatar.apply {
            // equals on a nullable String returns false for a null item or imOnline, so only the
            // exact, case-sensitive "online" gets the 2dp ring, and every other row is reset to 0.
            strokeWidth = if (item?.imOnline.equals("online")) {
                PixUtil.dp2px(2).toFloat()
            } else {
                0f
            }
        }

        holder.binding.apply {
            // A non-empty videoFileId takes precedence: the icon is then always visible with the
            // play image, and voiceUrl and isPlay are ignored.
            if (!item?.videoFileId.isNullOrEmpty()) {
                ivSound.visibility = View.VISIBLE
                ivSound.setImageResource(R.mipmap.icon_newplay)
            } else {
                //未播放
                ivSound.setImageResource(R.mipmap.icon_sound_default)

                // Without a video, visibility depends only on voiceUrl, while isPlay below only
                // chooses the image.
                if (item?.voiceUrl.isNullOrEmpty()
                ) {
                    ivSound.visibility = View.GONE
                } else {
                    ivSound.visibility = View.VISIBLE
                }

                if (item?.isPlay == true) {
                    //播放
                    val source = AssetStreamLoader(context, "icon_audioplay.png")
                    // A new animated APNG drawable is built from the asset stream on every bind
                    // while isPlay is true.
                    val drawable = APNGDrawable(source)
                    ivSound.setImageDrawable(drawable)
                } else {
                    ivSound.setImageResource(R.mipmap.icon_sound_default)
                }
            }
        }
        holder.binding.apply {
            ivAvatar.setImageUrl(url = Constans.ALIYUN_BUCKET_URL + item?.avatar)
            rlParent.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The window is 800 ms, and a Checkable view bypasses it. For example, clicks at
                // 1000 and 1500 ms: the second is ignored (500 ≤ 800) and does not update
                // lastClickTime, so a click at 1900 ms passes (900 > 800).
                if (currentTimeMillis - rlParent.lastClickTime > 800L || rlParent is Checkable) {
                    rlParent.lastClickTime = currentTimeMillis
                    EventBus2.post(BusEvent(10085))
                    // A null item or userId sends an empty id.
                    UserInfoManager.setData(item?.userId ?: "", UserInfoPop.TYPE.OTHER_USER_INFO)
                }
            }

            // Only the exact value ORDINARY hides the badge; any other value, including a null
            // vipType, shows it.
            if (item?.vipType.equals("ORDINARY")) {
                ivVip.visibility = View.GONE
            } else {
                ivVip.visibility = View.VISIBLE
            }

            val imgsAdapter = ItemImgsAdapter()
            // Tapping any album image follows the same user-info path as a row click, whichever
            // image was tapped.
            imgsAdapter.setOnItemClickListener { _, _, _ ->
                EventBus2.post(BusEvent(10085))
                UserInfoManager.setData(
                    item?.userId ?: "",
                    UserInfoPop.TYPE.OTHER_USER_INFO
                )
            }

            // status 0 selects the first label, and any other value, including null, selects the
            // second.
            tvDashan.text = if (item?.status == 0) "搭讪" else "私信"
            llDashan.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llDashan.lastClickTime > 800L || llDashan is Checkable) {
                    llDashan.lastClickTime = currentTimeMillis
                    EventBus2.post(BusEvent(10085))
                    // Only a tap while status is 0 counts as a greeting. Setting status to 1 on
                    // the shared item makes later taps and rebinds use the second label and pass
                    // false.
                    val isSayHi = if (item?.status == 0) {
                        item?.status = 1
                        tvDashan.text = "私信"
                        true
                    } else {
                        false
                    }
                    ChatActivity.navTo(
                        context,
                        Chat.PrivateChat(item?.userId ?: ""), item?.avatar ?: "",
                        isSayHi
                    )
                }
            }
            tvName.text = item?.nickname
            // Tag types 0, 1 and 2 each show the badge with their own text; null or any other
            // value hides it.
            when (item?.tagType) {
                0 -> {
                    tvAuth.text = "真人"
                    llAuth.visibility = View.VISIBLE
                }

                1 -> {
                    tvAuth.text = "实名"
                    llAuth.visibility = View.VISIBLE
                }

                2 -> {
                    tvAuth.text = "学历"
                    llAuth.visibility = View.VISIBLE
                }

                else -> {
                    llAuth.visibility = View.GONE
                }
            }
            // tvLocation is written only when city is non-empty and distance is present; otherwise
            // it is cleared.
            if ((item != null) && item.city != null && item.city.isNullOrEmpty().not() && item.distance != null
            ) {
                tvLocation.text = item.distance
            } else {
                tvLocation.text = ""
            }
            tvOne.text = item?.jobName
            tvSecond.text = item?.age.toString() + "岁"
            // The divider and the height with its cm suffix show only for a non-empty height.
            // Otherwise both are cleared, so a recycled row keeps no old value.
            if (item?.height != null && item.height.isNullOrEmpty().not()
            ) {
                viewLineTwo.visibility = View.VISIBLE
                tvThree.text = item.height + "cm"
            } else {
                viewLineTwo.visibility = View.GONE
                tvThree.text = ""
            }
            // A null or empty album list shows the hint in place of the grid.
            if (item?.albums.isNullOrEmpty()) {
                tvHint.visibility = View.VISIBLE
                rvImgs.visibility = View.GONE
            } else {
                tvHint.visibility = View.GONE
                rvImgs.visibility = View.VISIBLE
                val nightFriendsImgs = mutableListOf<NightFriendsImgs>()
                item?.albums?.forEach {
                    nightFriendsImgs.add(NightFriendsImgs(it, 0, false))
                }

                imgsAdapter.submitList(nightFriendsImgs)

                // The span count equals the album count, so 3 albums give 3 columns in a single
                // row.
                rvImgs.layoutManager =
                    GridLayoutManager(
                        context,
                        if (item?.albums == null) 0 else item.albums?.size ?: 0
                    )
                rvImgs.adapter = imgsAdapter
            }


        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFujinBinding = ItemFujinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
