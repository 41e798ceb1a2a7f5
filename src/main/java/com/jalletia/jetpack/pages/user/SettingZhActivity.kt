/*
 * Shows a screen of common greetings plus one custom greeting, all loaded through ZhViewModel.
 * getZh fills zhModel, and its observer renders the common list in rvList and the first custom
 * entry in tvZh. The custom entry gets a status label and a selected or unselected look. Tapping a
 * common item, or tvZh once its status is 1, clears every common selection and passes that text to
 * setZh. Popups for adding (tvAdd) and deleting (long press on tvZh) are opened here, and bus
 * events 10102 and 10103 then trigger a reload or a delete.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivitySettingzhBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ZhModel
import com.jalletia.jetpack.view.pop.DeleteZhPop
import com.jalletia.jetpack.view.pop.SettingZhPop
import com.jalletia.jetpack.vm.ZhViewModel
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.hjq.bar.OnTitleBarListener

class SettingZhActivity : BaseVBActivity<ActivitySettingzhBinding, ZhViewModel>() {

    var dataList = ArrayList<ZhModel.Custom>()

    /**
     * Holds the text of the first custom entry from the latest zhModel emission. The status-1 tvZh
     * click reads this property when the click happens, so it always sends the current value to
     * setZh.
     */
    var defaultContent: String = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingZhActivity::class.java))
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * This is assigned inside initView before any observer or click can use it, so reading it
     * before initView runs throws.
     */
    lateinit var zhListAdapter: ZhListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // If viewBinding is null, nothing below runs, including the initial getZh load.
        viewBinding?.run {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    this@SettingZhActivity.finish()
                }

                override fun onRightClick(view: View?) {

                }

                override fun onTitleClick(view: View?) {

                }
            })
            tvAdd.singleClick {
                XPopup.Builder(this@SettingZhActivity).asCustom(SettingZhPop(this@SettingZhActivity))
                    .show()
            }
            tvZh.setOnLongClickListener {
                XPopup.Builder(this@SettingZhActivity).asCustom(DeleteZhPop(this@SettingZhActivity))
                    .show()
                // Returning true consumes the long press, so releasing it does not fire
                // the tvZh click set for status 1.
                true
            }
            zhListAdapter = ZhListAdapter()
            // Every adapter item is a ZhModel.Common. All selections are cleared first, so
            // exactly one common greeting ends up selected, and the custom greeting is shown gray
            // as unselected.
            zhListAdapter.setOnItemClickListener { adapter, view, positon ->
                val zhContent = zhListAdapter.items[positon].text.toString()
                for (x in 0 until zhListAdapter.items.size) {
                    zhListAdapter.items[x].selected = false
                }
                zhListAdapter.items[positon].selected = true
                viewModel.setZh(zhContent)
                // Picking a common item only grays tvZh and leaves viewTrans as it was. The custom
                // item's selected state is not changed locally.
                tvZh.background = resources.getDrawable(R.drawable.bg_zhgray)
                zhListAdapter.notifyDataSetChanged()
            }
            rvList.layoutManager = LinearLayoutManager(this@SettingZhActivity)
            rvList.adapter = zhListAdapter
            StatusBarUtil.setTitleBar(this@SettingZhActivity, title)
            viewModel.setZh.observe(this@SettingZhActivity) {
                ToastUtil.show("设置成功")
            }
            // Each emission replaces the whole common list and rebuilds the custom row from
            // scratch.
            viewModel.zhModel.observe(this@SettingZhActivity) {
                zhListAdapter.submitList(it.commons)
                zhListAdapter.notifyDataSetChanged()
                // This replaces the tvAdd handler set earlier with one that opens the same popup.
                tvAdd.singleClick {
                    XPopup.Builder(this@SettingZhActivity)
                        .asCustom(SettingZhPop(this@SettingZhActivity)).show()
                }
                // Only customs[0] is shown, and any later entries are ignored. A null or empty
                // list hides the row and shows tvAdd instead.
                if (it.customs != null && it.customs!!.size > 0) {
                    rlZh.visibility = View.VISIBLE
                    tvAdd.visibility = View.GONE
                    defaultContent = it.customs!![0].text.toString()
                    tvZh.text = defaultContent
                    // selected is a nullable Boolean, so null falls into the gray, unselected
                    // branch.
                    if (it.customs!![0].selected == true) {
                        tvZh.background = resources.getDrawable(R.drawable.bg_zhgreen)
                        viewTrans.visibility = View.GONE
                    } else {
                        tvZh.background = resources.getDrawable(R.drawable.bg_zhgray)
                        viewTrans.visibility = View.VISIBLE
                    }
                    //0：审核中 1：审核通过 2：审核不通过
                    when (it.greetingStatus) {
                        0 -> {
                            tvStatus.text = "审核中..."
                            tvStatus.setTextColor(resources.getColor(R.color.orange_ff8))
                            viewTrans.visibility = View.VISIBLE
                        }

                        1 -> {
                            tvStatus.text = "审核通过"
                            tvStatus.setTextColor(resources.getColor(R.color.green00))
                            // Only the status 1 branch installs this tap handler. The handler
                            // clears every common item's selection and applies defaultContent.
                            tvZh.singleClick {
                                tvZh.background = resources.getDrawable(R.drawable.bg_zhgreen)
                                for (x in 0 until zhListAdapter.items.size) {
                                    zhListAdapter.items[x].selected = false
                                }
                                viewModel.setZh(defaultContent)
                                zhListAdapter.notifyDataSetChanged()
                            }
                            viewTrans.visibility = View.GONE
                        }

                        2 -> {
                            tvStatus.text = "审核未通过"
                            tvStatus.setTextColor(resources.getColor(R.color.red_d7))
                            viewTrans.visibility = View.VISIBLE
                        }

                        else -> {
                            tvStatus.text = ""
                        }
                    }
                } else {
                    rlZh.visibility = View.GONE
                    tvAdd.visibility = View.VISIBLE
                }
            }
            // A delete result only swaps the custom row for tvAdd. The common list is not
            // reloaded.
            viewModel.deleteZh.observe(this@SettingZhActivity) {
                rlZh.visibility = View.GONE
                tvAdd.visibility = View.VISIBLE
            }
            // Starts the first load. The result arrives through the zhModel observer registered
            // above.
            viewModel.getZh()
        }
    }

    /**
     * The base handling runs first. A null event or any code other than 10102 or 10103 does
     * nothing further.
     */
    override fun receiveEvent(busEvent: BusEvent?) {
        super.receiveEvent(busEvent)
        when (busEvent?.code) {
            10102 -> {
                viewModel.getZh()
            }

            10103 -> {
                viewModel.deleteZh()
            }
        }
    }
}
