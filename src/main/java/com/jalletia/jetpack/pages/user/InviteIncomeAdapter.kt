/*
 * Shows invite income records in a list. Each VH inflates its own ItemInviteMyincomeBinding
 * through a default argument. onBindViewHolder writes the nickname and the amount prefixed with "+
 * ", and loads the avatar with Coil from the bucket prefix plus the record's path. It also toggles
 * the helper tag from isHelp.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemInviteMyincomeBinding
import com.jalletia.jetpack.model.InviteIncomeModel

class InviteIncomeAdapter :
    BaseQuickAdapter<InviteIncomeModel.Record, InviteIncomeAdapter.VH>() {

    class VH(parent: ViewGroup,val binding: ItemInviteMyincomeBinding = ItemInviteMyincomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: InviteIncomeModel.Record?) {
        with(holder.binding){
            tvName.text = item?.nickname
            ivAvatar.load(Constans.ALIYUN_BUCKET_URL+item?.avatar)
            tvMoney.text = "+ " + item?.amount

            // Only the exact string "Y" shows the tag, while a null item or any other value hides
            // it. Setting GONE in the else branch matters because recycled holders would otherwise
            // keep a tag from an earlier bind.
            if (item?.isHelp == "Y"){
                tvZhuli.visibility = View.VISIBLE
            }else {
                tvZhuli.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
