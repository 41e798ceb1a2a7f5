/*
 * Bottom sheet with three actions for the user given by userId. tv_black runs the optional delete
 * callback and then closes the sheet. tv_report closes it and opens ReportActivity for the same
 * userId. tv_cancel only closes it. The views are bound in onCreate, so the lateinit fields are
 * unset until then.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.ReportActivity
import kotlinx.coroutines.Job

/**
 * 取消匹配弹窗
 * @property tvCancel TextView
 * @property tvBlack TextView
 */
class UnPairPop(context: Context,var userId:Long,var delete: (()->Job)?=null): BottomPopupView(context),View.OnClickListener {

    lateinit var tvCancel:TextView
    lateinit var tvBlack:TextView

    override fun getImplLayoutId(): Int =R.layout.pop_uppair

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.tv_report->{
                dismiss()
                ReportActivity.start(context,userId)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvBlack=findViewById(R.id.tv_black)
        tvCancel=findViewById(R.id.tv_cancel)

        // When delete is null, only dismiss runs; the returned Job is not kept or awaited here.
        tvBlack.singleClick{
            delete?.invoke()
            dismiss()
        }
        // The cancel and report views are routed to onClick.
        tvCancel.setOnClickListener(this)
        findViewById<View>(R.id.tv_report).setOnClickListener(this)
    }
}
