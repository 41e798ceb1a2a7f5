/*
 * Binds each recommended user to a row with two avatars, name and job, a nested grid of story
 * thumbnails, and status marks. On each bind, onBindViewHolder builds a fresh list of
 * NightFriendsImgs and gives it to a new ItemImgsAdapter and GridLayoutManager, so no grid state
 * carries over from a recycled row. dateStatus chooses between the flower icon and the tips text,
 * and type controls the divider line.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemCircleNightBinding
import com.jalletia.jetpack.model.NightFriendsImgs
import com.jalletia.jetpack.model.RecommendUser

class ItemNightAdapter: BaseQuickAdapter<RecommendUser, ItemNightAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendUser?) {
        holder.binding.apply {
            // A null item binds nothing, so the recycled views keep whatever the previous item
            // set.
            item?.let {
                val leftImg =  Constans.ALIYUN_BUCKET_URL + it.avatar
                ivLeft.load(leftImg)

                val rightImg =  Constans.ALIYUN_BUCKET_URL + it.dateAvatar
                ivRight.load(rightImg)

                tvName.text = it.nickname
                tvDetail.text = it.jobName
                // storyTotal must be non-null here, because the !! throws a NullPointerException
                // otherwise. With more than four stories the grid gets thumbnails plus a count
                // cell; for example, storyTotal 9 with nine images gives four thumbnails and a
                // cell holding 9.
                if (it.storyTotal!! > 4){
                    val list = arrayListOf<NightFriendsImgs>()
                    // take(4) keeps at most the first four URLs, and a null storyImages leaves
                    // only the count cell.
                    it.storyImages?.take(4)?.run {
                        forEach { url ->
                            list.add(NightFriendsImgs(url, 0, false))
                        }
                    }
                    // A trailing cell with an empty URL and isNum true carries the story total, so
                    // the list holds the first four story images plus one count cell, all five of
                    // which ItemImgsAdapter shows.
                    list.add(NightFriendsImgs("", it.storyTotal ?: 0, true))
                    val imgsAdapter = ItemImgsAdapter()
                    imgsAdapter.submitList(list)
                    rvImgs.layoutManager = GridLayoutManager(context, it.storyTotal!! + 1)
                    rvImgs.adapter = imgsAdapter

                }else{
                    val list = arrayListOf<NightFriendsImgs>()
                    // With four or fewer stories, each image gets its own cell and no count cell
                    // is added; for example, storyTotal 3 with three URLs lays out one row of
                    // three columns.
                    it.storyImages?.run {
                        forEach { url ->
                            list.add(NightFriendsImgs(url, 0, false))
                        }
                    }
                    val imgsAdapter = ItemImgsAdapter()
                    imgsAdapter.submitList(list)
                    // The span count is kept at 1 or more, because GridLayoutManager rejects a span
                    // count below 1.
                    rvImgs.layoutManager = GridLayoutManager(context, it.storyTotal!!.coerceAtLeast(1))
                    rvImgs.adapter = imgsAdapter
                }
                // Every branch sets both ivFlower and tvTips, because the holder is recycled and a
                // visibility left from an earlier item would otherwise remain. Statuses 0 and 3
                // show the flower, 1 shows the inviting tip, and any other value hides both.
                when (it.dateStatus) {
                    0 -> {
                        ivFlower.visibility = View.VISIBLE
                        tvTips.visibility = View.GONE
                    }

                    1 -> {
                        ivFlower.visibility = View.GONE
                        tvTips.visibility = View.VISIBLE
                        tvTips.text = "邀请中"
                    }

                    3 -> {
                        ivFlower.visibility = View.VISIBLE
                        tvTips.visibility = View.GONE
                    }

                    else -> {
                        ivFlower.visibility = View.GONE
                        tvTips.visibility = View.GONE
                    }
                }
                // Types 1, 2 and 3 hide viewLine, and any other type leaves it as the holder last
                // had it.
                when (it.type) {
                    1 -> {
                        viewLine.visibility = View.GONE
                    }

                    2 -> {
                        viewLine.visibility = View.GONE
                    }

                    3 -> {
                        viewLine.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
       return VH(parent)
    }
    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the item view
     * to the parent itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCircleNightBinding = ItemCircleNightBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
