/*
 * Bottom popup listing the entries passed in serviceList, built once in onCreate after
 * super.onCreate. The list uses a vertical LinearLayoutManager and a GoodsDetailServiceAdapter
 * given serviceList through submitList. The close icon and the submit text both only dismiss the
 * popup, so nothing is returned to the caller.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ServcieModel
import com.jalletia.jetpack.pages.user.GoodsDetailServiceAdapter

class GoodsDetailTipsPop(context:Context, val serviceList: ArrayList<ServcieModel>): BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_goodsdetailtips

    override fun onCreate() {
        super.onCreate()
        // These ids must exist in the layout named by getImplLayoutId.
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvSubmit = findViewById<TextView>(R.id.tv_submit)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val mAdapter = GoodsDetailServiceAdapter().apply {
            submitList(serviceList)
        }
        rvList.adapter = mAdapter
        ivClose.singleClick { dismiss() }
        tvSubmit.singleClick { dismiss() }
    }
}
