/*
 * Binds each JobModel to one row of the job list. It loads the row icon with Coil from the bucket
 * base URL plus the item's icon path, and fills in the title and coin reward. It then uses the
 * item's status to choose the status label, text color, icon, icon alpha and whether viewBig
 * shows.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemJobBinding
import com.jalletia.jetpack.model.JobModel

class JobAdapter : BaseQuickAdapter<JobModel, JobAdapter.VH>() {
    /**
     * The default argument inflates ItemJobBinding into the parent without attaching it, so the
     * RecyclerView can add the row root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemJobBinding = ItemJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onBindViewHolder(holder: VH, position: Int, item: JobModel?) {
        val binding = holder.binding
        // A null item binds nothing, and the holder keeps whatever it showed before.
        if (item != null) {
            // 图标
            binding.ivIcon.run {
                // The full URL is the bucket base URL with item.icon appended, so item.icon must
                // be a path relative to that bucket.
                val url = Constans.ALIYUN_BUCKET_URL+item.icon
                load(url)
            }
            // 任务名称
            binding.tvTitle.text = item.taskName
            // 任务描述
            binding.tvContent.text = "+"+item.pigCoin+"小猪币"

            // Only statuses 1 to 4 have a branch. Any other value leaves the status views as a
            // recycled holder last set them.
            when(item.status){
                1->{
                    binding.tvStatus.text = "可领取"
                    binding.ivStatus.alpha = 1f
                    binding.tvStatus.setTextColor(context.resources.getColor(com.jalletia.jetpack.R.color.white))
                    binding.ivStatus.setImageResource(com.jalletia.jetpack.R.mipmap.icon_job_can)
                    // Statuses 1 and 2 draw the icon at full alpha and hide viewBig.
                    binding.viewBig.visibility = View.GONE
                }
                2->{
                    //进行中
                    binding.tvStatus.text = "去赚币"
                    binding.ivStatus.alpha = 1f
                    binding.tvStatus.setTextColor(context.resources.getColor(com.jalletia.jetpack.R.color.black_33))
                    binding.ivStatus.setImageResource(com.jalletia.jetpack.R.mipmap.icon_job_ing)
                    binding.viewBig.visibility = View.GONE
                }
                3->{
                    // 已完成
                    binding.tvStatus.text = "已完成"
                    // Statuses 3 and 4 dim the icon to 0.2 alpha and show viewBig. They differ
                    // only in the label text.
                    binding.ivStatus.alpha = 0.2f
                    binding.tvStatus.setTextColor(context.resources.getColor(R.color.black30))
                    binding.ivStatus.setImageResource(com.jalletia.jetpack.R.mipmap.icon_job_finish)
                    binding.viewBig.visibility = View.VISIBLE
                }
                4->{
                    // 审核中
                    binding.tvStatus.text = "审核中"
                    binding.ivStatus.alpha = 0.2f
                    binding.tvStatus.setTextColor(context.resources.getColor(R.color.black30))
                    binding.ivStatus.setImageResource(com.jalletia.jetpack.R.mipmap.icon_job_finish)
                    binding.viewBig.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same ItemJobBinding layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
