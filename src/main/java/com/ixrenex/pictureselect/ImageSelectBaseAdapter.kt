/*
 * Backs a three-column picture grid where the user ticks up to maxSelectNum images, and each
 * ticked image shows its pick order. Each bind stores the LocalMedia on the cell root and sends
 * clicks on both the unticked icon and the number label to one handler. That handler toggles
 * isChecked, renumbers every checked item 1..n by its previous num so earlier picks keep their
 * place, and rebinds the whole grid.
 */
package com.ixrenex.pictureselect

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.ToastUtils
import com.ixrenex.pictureselect.databinding.YjsPsItemPictureBinding
import java.util.Comparator

class ImageSelectBaseAdapter : BaseQuickAdapter<LocalMedia, ImageSelectBaseViewHolder>(),
    View.OnClickListener {

    private val tagKey = R.id.yjs_item_binding_data
    /**
     * Upper limit on checked items; a new tick is refused once this many are already checked.
     */
    var maxSelectNum = 1

    /**
     * Returns a new adapter holding the given items and this adapter's limit, leaving this
     * instance unchanged.
     */
    fun withItems(items: List<LocalMedia>): ImageSelectBaseAdapter {
        val instance = ImageSelectBaseAdapter()
        instance.maxSelectNum = this.maxSelectNum
        instance.addAll(items)
        return instance
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ImageSelectBaseViewHolder {
        // Cells are square and a third of the screen wide, so 1080 px gives 360 px.
        val size = context.resources.displayMetrics.widthPixels / 3F
        val binding = YjsPsItemPictureBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = ViewGroup.LayoutParams(size.toInt(), size.toInt())
        return ImageSelectBaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ImageSelectBaseViewHolder,
        position: Int,
        item: LocalMedia?,
    ) {
        holder.binding.selectText.text = "${item?.num ?: 0}"
        val isSelect = item?.isChecked ?: false
        holder.binding.unselectIcon.visibility = if (isSelect) View.GONE else View.VISIBLE
        holder.binding.selectText.visibility = if (isSelect) View.VISIBLE else View.GONE
        holder.binding.root.setTag(tagKey, item)
        holder.binding.unselectIcon.setOnClickListener(this)
        holder.binding.selectText.setOnClickListener(this)

        Glide.with(holder.binding.icon)
            .load(item?.path)
            .centerCrop()
            .into(holder.binding.icon)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        val id = v?.id ?: 0
        val group = v?.parent as ViewGroup?
        val selectList = items.filter { it.isChecked }
        // Unchecked items lose any leftover number before sorting.
        items.forEach { if (!it.isChecked) it.num = 0 }

        // The item is read from the clicked view's parent, so the clicked view must sit directly
        // inside the tagged root.
        val item = group?.getTag(tagKey) as LocalMedia?
        if (id == R.id.tv_select) {
            item?.isChecked = false
        } else if (id == R.id.iv_un_select) {
            // The count is taken before this click changes anything, so with a limit of 3 and
            // three items checked, a fourth tick is refused with a toast.
            if (selectList.size >= maxSelectNum) {
                ToastUtils.showToast(
                    v?.context,
                    "最多选择${maxSelectNum}张图片"
                )
                return
            }
            item?.isChecked = true
        }

        // For example, with A=1 and B=2 checked and C newly ticked with num 0, sorting gives A, B,
        // C and they become 1, 2, 3; unticking A then renumbers B and C as 1 and 2.
        val list = items.filter { it.isChecked }
            .toMutableList()
        if (list.size > 1) {
            list.sortWith(NumAscComparator())
        }

        list.forEachIndexed { index, media -> media.num = index + 1 }
        notifyDataSetChanged()
    }

    // Items without a number (0) are ordered last.
    class NumAscComparator : Comparator<LocalMedia> {

        /**
         * Two unnumbered items compare equal, and the stable sortWith keeps them in adapter order.
         */
        override fun compare(o1: LocalMedia, o2: LocalMedia): Int {
            val num1 = if (o1.num == 0) {
                Int.MAX_VALUE
            } else o1.num

            val num2 = if (o2.num == 0) {
                Int.MAX_VALUE
            } else o2.num

            return compareValues(num1, num2)
        }

    }
}
