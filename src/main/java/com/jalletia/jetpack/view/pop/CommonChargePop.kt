/*
 * Shows a recharge offer popup. Construction starts a background request for the offer, and the
 * content text is filled either when the request returns or in onCreate, so the result is shown
 * whichever comes first. Cancel closes the popup and opens the job center, submit closes it and
 * opens a recharge popup, and back only closes it. The coroutine scope is cancelled before
 * dismissal.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.RechargeModel
import com.jalletia.jetpack.pages.user.JobCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Suppresses the lint check for a View without the standard inflation constructors.
 */
@SuppressLint("ViewConstructor")
class CommonChargePop(context: Context, private val isCharge:Boolean=false) :
    BasePopupView(context), View.OnClickListener {
    /**
     * Nullable because the request may finish before onCreate finds the view; initView then writes
     * nothing, and onCreate applies the cached model later.
     */
    var tvContent:TextView?=null
    lateinit var tvCancel: TextView

    /**
     * Background resource for the rl layout. It is read once in onCreate and only used when above
     * 0, so set it before showing.
     */
    var bgRes=0
    /**
     * Holds the offer so that a result arriving before onCreate is not lost.
     */
    private var mRechargeModel:RechargeModel?=null
    override fun onCreate() {
        super.onCreate()
                tvTitle = findViewById(R.id.tv_title)
                tvContent = findViewById(R.id.tv_content)
                tvCancel = findViewById(R.id.tv_cancel)
                tvSubmit = findViewById(R.id.tv_submit)

                tvCancel.singleClick {
                    dismiss()
                    JobCenterActivity.start(context)
                }
                tvSubmit.singleClick {
                    dismiss()
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(YjzqRechargePop(context,2,{}))
                        .show()
                }
                ivBack = findViewById(R.id.iv_back)

                ivBack.singleClick {
                    dismiss()
                }
                if(bgRes>0){
                    findViewById<RelativeLayout>(R.id.rl).setBackgroundResource(bgRes)
                }
        mRechargeModel?.let {
            initView(it)
        }
    }
    private var scope: CoroutineScope?=null

    /**
     * Runs at construction, so the request can finish before show() builds the views.
     */
    init {
        scope= CoroutineScope(Dispatchers.IO)
        getInfo()
    }
    private fun initView(model: RechargeModel){
        if(isCharge){
            tvContent?.text="${model.rechargePigCoin}小猪币，只需${model.costPrice}元哦～"

        }else{
            tvContent?.text="小猪币余额不足，${model.rechargePigCoin}小猪币，只需${model.costPrice}元哦～"

        }
    }


    /**
     * After this, scope is null, and any later getInfo call launches nothing.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        scope?.cancel()
                scope=null
    }

    // Loads the recharge offer and shows it once the content view exists
    private fun getInfo() {
        scope?.launch {
    scopeNetLife{
        val rechargeModel = Post<RechargeModel>("/member/app/recharge/getExitRechargeVo/1").await()
        mRechargeModel = rechargeModel

        // The launch runs on IO, so the text is set on the main thread.
        withContext(Dispatchers.Main) {
            initView(rechargeModel)
        }
    }

        }
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_charge_common
    }

    lateinit var tvTitle: TextView
    lateinit var tvSubmit: TextView
    lateinit var ivBack: ImageView

    /**
     * No cases; clicks are handled by the singleClick handlers.
     */
    override fun onClick(view: View) {
        when (view.id) {

        }
    }
    interface OnCommonClickListener {
        fun onRightClick()
    }
}
