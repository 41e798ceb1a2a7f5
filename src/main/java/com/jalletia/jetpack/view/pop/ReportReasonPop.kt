/*
 * A bottom popup that loads report reasons from the server and shows their labels in a scroll
 * wheel. Scrolling flags one reason as selected, and submit hands that reason to the registered
 * listener. onCreate binds the views and wheel colors, installs the listeners, then starts the
 * request. The response replaces reasonList, preselects its first entry and fills the wheel.
 * setLayout scrolls the wheel back to the flagged entry.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ReportReasonModel
import com.weigan.loopview.LoopView
import com.weigan.loopview.OnItemSelectedListener
import java.util.ArrayList

class ReportReasonPop(context: Context) : BottomPopupView(context) {
    lateinit var onReportReasonPopListener: OnReportReasonPopEditListener
    lateinit var loopView: LoopView
    /**
     * 举报理由
     */
    var reportReasonModel: ReportReasonModel? = null

    lateinit var reasonList: List<ReportReasonModel>
    /**
     * Labels are kept in the same order as reasonList, so wheel index i maps to reasonList[i].
     */
    var viewReasonList: ArrayList<String> = ArrayList()
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        loopView = findViewById(R.id.loopView)
        loopView.setCenterTextColor(resources.getColor(R.color.black_33))
        loopView.setDividerColor(resources.getColor(R.color.gray_999))
        loopView.setOuterTextColor(resources.getColor(R.color.gray_e5e6eb))
        // This empty placeholder lets the wheel listener and setLayout iterate safely before the
        // request returns.
        reasonList = ArrayList<ReportReasonModel>()

        loopView.setListener(object : OnItemSelectedListener {
            // Every flag is cleared first so that only one reason stays selected; scrolling to
            // index 2 leaves only reasonList[2] flagged.
            override fun onItemSelected(index: Int) {
                //滚动后关闭选择的item的原ischeck值
                for (model in reasonList) {
                    model.isSelect = (false)
                }
                //设置被选中item的ischeck值
                reportReasonModel = reasonList[index]
                reportReasonModel?.isSelect = (true)
            }
        })
        // 取消
        tvCancel.setOnClickListener(){
            dismiss()
        }
        // 提交
        tvSubmit.singleClick {
            // reportReasonModel stays null until a non-empty list arrives, and in that case submit
            // only dismisses. The listener must be set beforehand because it is lateinit.
            if (reportReasonModel != null) {
                onReportReasonPopListener.itemClicks(reportReasonModel!!)
            }
            dismiss()
        }
        requstData()
    }

    /**
     * 滚动框回显选中回显
     *
     */
    fun setLayout() {
        // The loop stops at the first flagged entry; if none is flagged, the wheel keeps its
        // position.
        if (reasonList.size > 0) {
            val count = reasonList.size
            for (i in 0 until count) {
                val isSelect = reasonList[i].isSelect
                val item = reasonList[i].dictLabel
                Logger.i(
                    "isSelect:" + isSelect + " reasonList.get(i).isSelect:" + item
                )
                if (reasonList[i].isSelect == true) {
                    loopView.setCurrentPosition(i)
                    break
                }
            }
        }
    }

    fun setOnReportReasonEditPopListener(onReportReasonPopListener: OnReportReasonPopEditListener) {
        this.onReportReasonPopListener = onReportReasonPopListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reportreason
    }

    fun requstData() {
        scopeNetLife {
            // await suspends the coroutine until the list arrives, then the code below fills the
            // wheel.
            val data = Get<List<ReportReasonModel>>("/member/app/userReport/queryReportReasonList") {}.await()
            reasonList = data
            if (reasonList.size > 0) {
                // The first reason is preselected so that submitting without scrolling still sends
                // one.
                reportReasonModel = reasonList[0]
                reportReasonModel?.isSelect=(true)
            }
            for (m in reasonList) {
                viewReasonList.add(m.dictLabel)
            }
            loopView.setItems(viewReasonList)
        }
    }

    interface OnReportReasonPopEditListener {
        fun itemClicks(reasonModel: ReportReasonModel)
    }

}
