/*
 * Lists the user's coupons page by page with pull-to-refresh and load-more, and opens a help web
 * page from the title bar's right button. The refresh and load-more listeners only move the page
 * counter and ask CouponViewModel for that page. The couponResult observer uses page to decide
 * whether to replace or extend couponList, then tells the adapter to redraw. The adapter receives
 * couponList once, and the list is changed in place after that.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityCouponBinding
import com.jalletia.jetpack.model.CouponModel
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.vm.CouponViewModel

import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class CouponActivity :BaseVBActivity<ActivityCouponBinding, CouponViewModel>(){

    /**
     * One-based page number: refresh resets it to 1 and each load-more adds one before the
     * request, so the observer reads the page that was requested.
     */
    var page  = 1
    lateinit var adapter: CouponAdapter
    var couponList = arrayListOf<CouponModel.Record>()
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            this.tvTips?.text = Constans.topCouponText
            StatusBarUtil.setTitleBar(this@CouponActivity,this.title)
            this.title?.setOnTitleBarListener(object :OnTitleBarListener{
                override fun onTitleClick(view: View?) {

                }

                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {
                    CommonWebViewActivity.start(this@CouponActivity,"${AppConfig.webHost}/help-list/1")
                }

            })
            this.rvList.layoutManager = LinearLayoutManager(this@CouponActivity)
            adapter = CouponAdapter()
            adapter.submitList(couponList)
            this.rvList.adapter = adapter
            this.smartrefresh.setOnRefreshListener {
                page = 1
                // Turns load-more back on, since an empty page may have switched it off.
                this.smartrefresh.setEnableLoadMore(true)
                viewModel.getCouponList(page)
            }
            this.smartrefresh.setOnLoadMoreListener {
                page ++
                viewModel.getCouponList(page)
            }
            viewModel.couponResult.observe(this@CouponActivity){
                // Page 1 replaces the list, and on an empty first page both gestures are switched
                // off and a toast says there are no coupons.
                if (page == 1){
                    if (it.records == null || it.records.size == 0){
                        ToastUtil.show("您还没有卡券")
                        this.smartrefresh.setEnableLoadMore(false)
                        this.smartrefresh.setEnableRefresh(false)
                    }
                    couponList.clear()
                    it.records?.apply {
                        couponList.addAll(filterNotNull())
                    }

                }else{
                    // A later empty page stops load-more; for example, if page 3 comes back empty,
                    // page stays 3 until a refresh resets it.
                    if (it.records == null || it.records.size == 0){
                        this.smartrefresh.setEnableLoadMore(false)
                        ToastUtil.show("没有更多数据了")
                    }else{
                        couponList.addAll(it.records.filterNotNull())
                    }
                }
                // Both are finished because the observer cannot tell which gesture started the
                // request.
                this.smartrefresh.finishRefresh()
                this.smartrefresh.finishLoadMore()
                adapter.notifyDataSetChanged()
            }
            // Fires the refresh listener so the first page loads through the same path, which is
            // why it runs after the observer and listeners are attached.
            this.smartrefresh.autoRefresh()
        }
    }

    companion object{
        fun start(context: Context){
            val intent = Intent(context,CouponActivity::class.java)
            context.startActivity(intent)
        }
    }
}
