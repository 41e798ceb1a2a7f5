/*
 * Binds each RecommendUser into an ItemCircleNightBinding row, filling two avatars, name, job, a
 * badge, the date state, a city/age/height line and an album grid. onCreateViewHolder inflates one
 * VH per row, and onBindViewHolder writes every field on each bind. Tapping the row or an album
 * image calls UserInfoManager.setData with the user id and FRIEND_TYPE. The flower icon acts only
 * when TrtcUtil.haveCanAudioVideo() is false: it asks for RECORD_AUDIO, then BLUETOOTH_CONNECT,
 * and posts BusEvent 10075 with the user id once both are granted. Rows are recycled, so each
 * branch sets visibility both ways and no view keeps the previous user's state.
 */
package com.jalletia.jetpack.pages.circle

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemCircleNightBinding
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

class YhNightAdapter : BaseQuickAdapter<RecommendUser, YhNightAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RecommendUser?
    ) {
        val binding = holder.binding
        binding.run {
            // BLUETOOTH_CONNECT is requested only after RECORD_AUDIO is granted, and a refusal at
            // either step ends the chain without posting. A null item posts an empty user id.
            ivFlower.singleClick {
                if (!TrtcUtil.haveCanAudioVideo()) {
                    PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
                        if (it) {
                            PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT) {
                                if (it) {
                                    EventBus2.post(BusEvent(10075, item?.userId ?: ""))
                                }
                            }
                        }
                    }
                }
            }
            // Image paths are relative, so they are joined to Constans.ALIYUN_BUCKET_URL by plain
            // string concatenation.
            ivLeft.setImageUrl(Constans.ALIYUN_BUCKET_URL + item?.avatar)
            ivRight.setImageUrl(Constans.ALIYUN_BUCKET_URL + item?.dateAvatar)
            rlParent.singleClick {
                UserInfoManager.setData(item?.userId ?: "", UserInfoPop.TYPE.FRIEND_TYPE)
            }
            // A new ItemImgsAdapter is built on every bind, so a recycled row gets fresh album
            // data instead of the previous user's. Its item clicks open the same user info as a
            // row click.
            val adapter = ItemImgsAdapter()
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                UserInfoManager.setData(item?.userId ?: "", UserInfoPop.TYPE.FRIEND_TYPE)
            }
            tvName.text = item?.nickname
            tvDetail.text = item?.jobName
            // Only tagType 0, 1 or 2 shows the badge, each with its own label. Any other value,
            // null included, hides llAuth.
            when (item?.tagType) {
                0 -> {
                    binding.llAuth.isVisible = true
                    binding.tvAuth.text = "真人"
                }
                1 -> {
                    binding.llAuth.isVisible = true
                    binding.tvAuth.text = "实名"
                }
                2 -> {
                    binding.llAuth.isVisible = true
                    binding.tvAuth.text = "学历"
                }
                else -> {
                    binding.llAuth.isGone = true
                }
            }
            // dateStatus 1 replaces the flower with a tip showing dateNameStr. A status of 0 or 3
            // shows the flower. Every other value, or a null item, hides both.
            when (item?.dateStatus) {
                1 -> {
                    binding.ivFlower.isGone = true
                    binding.tvTips.isVisible = true
                    binding.tvTips.text = item?.dateNameStr
                }
                0, 3 -> {
                    binding.ivFlower.isVisible = true
                    binding.tvTips.isGone = true
                }
                else -> {
                    binding.ivFlower.isGone = true
                    binding.tvTips.isGone = true
                }
            }
            // When city is null the first slot falls back to jobName, so that user's job appears
            // here and in tvDetail.
            if (item?.city == null) {
                binding.tvOne.text = item?.jobName
            } else {
                binding.tvOne.text = item?.city
            }
            binding.tvSecond.text = item?.age.toString() + "岁"
            // With no height, the divider before tvThree is hidden and the text is cleared so a
            // reused row shows no old height. A height of 170 gives "170cm".
            if (item?.height == null) {
                binding.viewLineTwo.isGone = true
                binding.tvThree.text = ""
            } else {
                binding.viewLineTwo.isVisible = true
                binding.tvThree.text = item?.height.toString() + "cm"
            }
            if (item?.albums != null && !item?.albums.isNullOrEmpty()) {
                binding.tvHint.isGone = true
                binding.rvImgs.isVisible = true
                // Each album path is wrapped as NightFriendsImgs(it, 0, false) before submitList.
                val list = mutableListOf<NightFriendsImgs>()
                item?.albums?.forEach {
                    list.add(NightFriendsImgs(it, 0, false))
                }
                adapter.submitList(list)
                // The span count equals the album count, so every image sits in one row. Three
                // albums give GridLayoutManager(context, 3).
                binding.rvImgs.layoutManager = GridLayoutManager(context, item?.albums?.size ?: 0)
                binding.rvImgs.adapter = adapter
            } else {
                binding.tvHint.isVisible = true
                binding.rvImgs.isGone = true
            }
        }
    }

    /**
     * Every view type gets the same VH, and viewType is not read.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    /**
     * The binding is inflated with attachToRoot false, which leaves adding the row to the parent
     * to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCircleNightBinding = ItemCircleNightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
