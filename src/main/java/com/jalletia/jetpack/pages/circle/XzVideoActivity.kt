/*
 * Shows a header loaded by getDetail and a two-column grid of video records loaded page by page
 * from XzVideoViewModel. The refresh layout's listeners set page and call getList, and the
 * videoList observer merges each result into dataList and redraws the adapter. page, dataList and
 * xzVideoAdapter are shared by those listeners and the observer, and all are set up before
 * autoRefresh starts the first load.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityXzvideoBinding
import com.jalletia.jetpack.model.XzVideoModel
import com.jalletia.jetpack.pages.wallet.VideoSearchActivity
import com.jalletia.jetpack.vm.XzVideoViewModel
import com.jalletia.jetpack.base.constant.Constans
import com.bumptech.glide.Glide
import org.json.JSONException
import unnamed.BusEvent
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class XzVideoActivity : BaseVBActivity<ActivityXzvideoBinding, XzVideoViewModel>() {
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a binding the method returns at once, so no observer is registered and no load
        // starts.
        val binding= viewBinding?:return
        //详情
        viewModel.xzVideoModel.observe(this, Observer {
            // avatar is a path that is appended to the bucket base URL to form the image address.
            val imgUrl = Constans.ALIYUN_BUCKET_URL + it.avatar
            Glide.with(binding.ivBg).load(imgUrl).into(binding.ivBg)
            binding.tvName.text=it.title
            binding.tvDetail.text=it.secondTitle
            binding.tvNum.text=it.thirdTitle
        })
        viewModel.getDetail()
        StatusBarUtil.setTitleBar(this, binding.title)
        binding.title.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onTitleClick(v: View?) {
            }

            override fun onLeftClick(v: View?) {
                finishAfterTransition()
            }

            override fun onRightClick(v: View?) {
               VideoSearchActivity.start(this@XzVideoActivity,1)
            }
        })

        binding.smartrefresh.setOnRefreshListener {
            // A refresh always restarts at page 1, and the observer reads that value to replace
            // the list instead of appending to it.
            page = 1
            viewModel.getList(page)
        }
        binding.smartrefresh.setOnLoadMoreListener {
            // page is advanced before the request, so it already holds the requested page when the
            // result arrives.
            page++
            viewModel.getList(page)
        }
        xzVideoAdapter = XzVideoAdapter()
        // The adapter receives dataList once; afterwards the observer changes dataList and calls
        // notifyDataSetChanged instead of submitting a new list.
        xzVideoAdapter.submitList(dataList)
        xzVideoAdapter.setOnItemClickListener { adapter, view, position ->

        }
        binding.rvList.layoutManager=(GridLayoutManager(this,2))
        binding.rvList.adapter = xzVideoAdapter
        binding.rvList.setHasFixedSize(true)


        viewModel.videoList.observe(this, Observer {
            if (page == 1) {
                binding.smartrefresh.finishRefresh()
                // On an empty first page, load-more is switched off and the items already shown
                // stay as they are.
                if (it.records.isNullOrEmpty()) {
                    binding.smartrefresh.setEnableLoadMore(false)
                } else {
                    dataList.clear()
                    binding.smartrefresh.setEnableLoadMore(true)
                    dataList.addAll(it.records as ArrayList<XzVideoModel.Record>)
                    xzVideoAdapter.notifyDataSetChanged()
                }
            } else {
                binding.smartrefresh.finishLoadMore()
                if (it.records.isNullOrEmpty()) {
                    // This undoes the earlier increment, so the next load-more asks for the same
                    // page again.
                    page--
                    ToastUtil.show("没有更多数据了")
                } else {
                    dataList.addAll(it.records as ArrayList<XzVideoModel.Record>)
                    xzVideoAdapter.notifyDataSetChanged()
                }
            }
        })
        // This runs last so that the listeners and observer above already exist; it triggers the
        // refresh listener, which loads page 1.
        binding.smartrefresh.autoRefresh()
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // event 10071 ends any running refresh or load more
        if (event?.code == 10071) {
            viewBinding?.smartrefresh?.finishLoadMore()
            viewBinding?.smartrefresh?.finishRefresh()
        }
    }

    /**
     * This is the page number of the last request, starting from 1.
     */
    var page = 1
    lateinit var xzVideoAdapter: XzVideoAdapter
    var dataList = ArrayList<XzVideoModel.Record>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, XzVideoActivity::class.java))
        }
    }
}
