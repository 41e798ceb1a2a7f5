/*
 * Shows the second step of closing an account: a two-column grid of closure reasons to pick from,
 * then a bottom confirmation popup before moving on. Tapping a grid item clears every other
 * selection, marks the tapped one and stores its text in reason. The submit button checks reason
 * and, if it is set, shows the popup. The popup's confirm action opens LogoffFinishActivity with
 * whatever reason holds at that moment, so reason is the state that links the list to the final
 * step.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityLogoffsecondBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.LogOffReason
import com.jalletia.jetpack.view.pop.BottomTipsPop
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class LogoffSecondActivity : BaseVBActivity<ActivityLogoffsecondBinding, BaseViewModel>() {
    /**
     * Text of the chosen reason. It stays empty until an item is tapped, and the submit button
     * treats empty as nothing chosen.
     */
    var reason = ""

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, LogoffSecondActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built once in initView and reused each time submit shows it, so it must be initialized
     * before any click can reach tvSubmit.
     */
    lateinit var popup: BottomTipsPop
    override fun initView(saveInstanceState: Bundle?) {
        // Confirmation popup with a title, a warning text and a confirm label, whose button is
        // tinted from R.color.green_abd.
        popup = BottomTipsPop(
            this,
            "注销账号",
            "账号一经注销不可撤回，确定要注销账号吗？",
            "确定", submitColor = resources.getColor(R.color.green_abd)
        )
        viewBinding?.run {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {

                }

                override fun onTitleClick(v: View?) {
                }

            })
            StatusBarUtil.setTitleBar(this@LogoffSecondActivity, title)
            tvCancel.singleClick {
                finish()
            }
            tvSubmit.singleClick {
                // An empty reason means no item has been tapped yet, so a toast asks for a choice
                // instead of opening the popup.
                if (reason == "") {
                    ToastUtil.show("请选择注销原因")
                } else {
                    XPopup.Builder(this@LogoffSecondActivity)
                        .setPopupCallback(object : XPopupCallback {
                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun beforeShow(popupView: BasePopupView?) {
                            }

                            // Returning false leaves the back press unconsumed by this callback.
                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                            // The confirm listener is attached when the popup view is created. It
                            // reads reason only when confirm is pressed, so it forwards the latest
                            // selection.
                            override fun onCreated(popupView: BasePopupView?) {
                                popup.setOnBottomTipsPopListener(object :
                                    BottomTipsPop.OnBottomTipsPopEditListener {
                                    override fun onBottomSubmitClick() {
                                        LogoffFinishActivity.start(this@LogoffSecondActivity, reason)
                                    }

                                })
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }
                        })
                        .asCustom(popup).show()
                }
            }
            // Two columns, so the six reasons below fill three rows.
            rvList.layoutManager = GridLayoutManager(this@LogoffSecondActivity, 2)
            val adapter = LogOffAdapter()
            var list = arrayListOf(
                "未能达到预期",
                "产品性能问题",
                "个人原因",
                "重新注册",
                "隐私问题",
                "出现异常",
            )
            var datas: MutableList<LogOffReason> = mutableListOf()
            // Each string becomes one LogOffReason, so positions in datas match positions in list
            // and in the adapter, which the click handler relies on.
            for (i in 0..list.lastIndex) {
                if (i == 0) {
                    datas.add(LogOffReason(list[i]))
                } else {
                    datas.add(LogOffReason(list[i]))
                }
            }
            adapter.submitList(datas)
            rvList.adapter = adapter
            // id is the tapped position. For example, tapping position 2 unselects all six
            // entries, selects the third and sets reason to its text. notifyDataSetChanged then
            // redraws every row so the old highlight clears.
            adapter.setOnItemClickListener { adapter, view, id ->
                for (i in datas) {
                    i.setSelect(false)
                }
                datas[id].setSelect(true)
                reason = datas[id].getReason()
                adapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Supplies the bound root as the content view, or null if there is no binding.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
