/*
 * A bottom sheet that lets the user block, report or dismiss one user, identified by userId.
 * onCreate binds the three text views, attaches click handlers, builds the block-confirmation
 * dialog and then shows or hides the block and report rows by popType. Tapping block opens a
 * CommonPop confirmation. Confirming it posts userId to the blacklist endpoint, then shows a
 * toast, closes this sheet and runs the delete callback. Tapping report closes the sheet and opens
 * ReportActivity for the same userId.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.home.ReportActivity
import com.jalletia.jetpack.util.util.visibleOrGone
import kotlinx.coroutines.Job
import unnamed.ToastUtil

class ReportBlackPop(context: Context, var userId: Long, private var popType: Int = 0, var delete: (() -> Job)? = null) : BottomPopupView(context), View.OnClickListener {

    lateinit var tvBlack: TextView
    lateinit var tvReport: TextView
    lateinit var tvCancel: TextView
    /**
     * Assigned near the end of onCreate, before any tap can happen; the block handler reads it
     * only when tapped, so it must stay assigned inside onCreate.
     */
    lateinit var commonPop: CommonPop

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reportblack
    }

    /**
     * Only the cancel id dismisses the sheet; every other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        tvBlack = findViewById(R.id.tv_black)
        tvReport = findViewById(R.id.tv_report)
        tvCancel = findViewById(R.id.tv_cancel)
        tvBlack.singleClick {
            XPopup.Builder(context).setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                    // The listener is attached when the confirmation is created, so only its right
                    // (confirm) button starts the request.
                    commonPop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener {
                        override fun onRightClick() {
                            // If the request fails, await throws, and the toast, the dismiss and
                            // the delete callback are all skipped.
                            scopeNetLife {
                                val data = Post<NullParamBean>("/member/app/blackList/pull/$userId") {
                                }.await()
                                ToastUtil.show("拉黑成功")
                                dismiss()
                                // When delete is null nothing runs; the returned Job is not used
                                // here.
                                delete?.invoke()
                            }
                        }
                    })
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

            })
                .asCustom(commonPop)
                .show()
        }

        tvReport.singleClick {
            dismiss()
            ReportActivity.start(context, userId)
        }
        tvCancel.singleClick {
            dismiss()
        }
        commonPop = CommonPop(context, "确定要拉黑该用户吗？", "拉黑后无法重新匹配", "取消", "确定")
        // A popType of 1 shows only report, 2 shows only block, and any other value, including the
        // default 0, shows both.
        when (popType) {
            1 -> {
                tvBlack.visibleOrGone(false)
                tvReport.visibleOrGone(true)
            }
            2 -> {
                tvBlack.visibleOrGone(true)
                tvReport.visibleOrGone(false)
            }
            else -> {
                tvBlack.visibleOrGone(true)
                tvReport.visibleOrGone(true)
            }
        }
    }
}
