/*
 * A popup lets the user type an amount to exchange or withdraw against an available balance, then
 * sends it to the server. onCreate binds the views, picks titles and button texts from
 * exchangeType, and adds a text watcher. Each edit stores the text in submitMoney and runs
 * updateLayoutForInput, which checks it and then enables or disables submit through
 * setSubmitForLayout. On submit, the amount and both type fields are posted, then the popup
 * toasts, dismisses and posts bus event 10004. The lateinit views are set only in onCreate, so the
 * layout helpers must not run before it.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.NumUtil
import unnamed.ToastUtil

@SuppressLint("ViewConstructor")
class WithDrawInputPop(context: Context, withDrawMoney: String, withDrawType: Int, exchangeType: Int) :
    BasePopupView(context), View.OnClickListener {
    var withDrawType: Int
    var withDrawMoney: String
    var exchangeType: Int //1为用户兑换小猪币，2为用户提现收益
    lateinit var tvTips: TextView
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var etMoney: EditText
    lateinit var tvAll: TextView
    lateinit var ivClose: ImageView
    lateinit var tvTrans: TextView
    lateinit var tvSubmit: TextView

    /**
     * Set only by the text watcher, so it stays null until the user first edits the amount field.
     */
    var submitMoney: String? = null

    init {
        this.withDrawType = withDrawType
        this.withDrawMoney = withDrawMoney
        this.exchangeType = exchangeType
    }

    override fun getPopupAnimator(): PopupAnimator {
        // Scales and fades the content in from its center, using the popup's animationDuration.
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onClick(v: View?) {
        // Only the tv_submit id leads to a submit; any other or null view does nothing.
        when (v?.id) {
            R.id.tv_submit -> {
                //点击提现或是兑换提交
                submitWithDarw()
            }
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_withdrawinput
    }

    override fun onCreate() {
        super.onCreate()
        tvTips = findViewById(R.id.tv_tips)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        etMoney = findViewById(R.id.et_money)
        tvAll = findViewById(R.id.tv_all)
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        tvTrans = findViewById(R.id.tv_trans)
        tvSubmit = findViewById(R.id.tv_submit)
        // Setting the text fires the watcher, so the full balance goes through the same checks as
        // typed input, and the cursor lands at its end.
        tvAll.singleClick {
            etMoney.setText(withDrawMoney)
            etMoney.setSelection(withDrawMoney.length)
        }
        // Any value other than 1 gets the withdrawal wording.
        if (exchangeType == 1) {
            tvTitle.text = "兑换小猪币"
            tvContent.text = "可兑换${withDrawMoney}小猪币"
            tvSubmit.text = "兑换到钱包"
            tvAll.text = "全部兑换"
        } else {
            tvTitle.text = "提现收益"
            tvContent.text = "可提现金额¥${withDrawMoney}"
            tvSubmit.text = "提现到支付宝"
            tvAll.text = "全部提现"
        }
        tvSubmit.singleClick {
            //点击提现或是兑换提交
            submitWithDarw()

        }
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable leaves submitMoney and the layout unchanged.
                if (s != null) {
                    submitMoney = s.toString()
                    updateLayoutForInput(submitMoney!!)

                }
            }

        })
    }

    fun setSubmitForLayout(isDo: Boolean, tips: String = "") {
        // INVISIBLE keeps the tips row's space while hiding it, and tvTrans is shown only while
        // submit is disabled. Tips text is set only on the false branch.
        if (isDo) {
            tvTips.setVisibility(INVISIBLE)
            tvTrans.setVisibility(GONE)
            tvSubmit.setEnabled(true)
        } else {
            if (tips.equals("")) {
                tvTips.setVisibility(INVISIBLE)
            } else {
                tvTips.setVisibility(VISIBLE)
            }
            tvTrans.setVisibility(VISIBLE)
            tvSubmit.setEnabled(false)
            tvTips.setText(tips)
        }
    }

    fun submitWithDarw() {
        // scopeNetLife runs the block as a coroutine, and any failure in the request or after it
        // goes to catch, which toasts the message.
        scopeNetLife {
            var requestUrl = "/member/app/v1/withdrawRecord"
            // Only exchangeType 1 together with withDrawType 2 uses the integral-record path;
            // every other combination uses the withdrawRecord path.
            if (exchangeType == 1) {
                //兑换的
                if (withDrawType == 2) {
                    requestUrl = "/member/app/userIntegralRecord/addWithdrawRecord"
                }
            }
            Post<NullParamBean>(requestUrl) {
                param(
                    "exchangeType" to exchangeType,
                    "withdrawType" to withDrawType,
                    "withdrawPrice" to submitMoney
                )
            }.await()
            // Reached only after await returns without throwing.
            if (exchangeType == 1) {
                ToastUtil.show("兑换成功")
            } else {
                ToastUtil.show("发起提现成功")
            }
            dismiss()
            EventBus2.post(BusEvent(10004))
        }.catch {
            ToastUtil.show(it.message)
        }
    }

    fun updateLayoutForInput(inputMoney: String) {
        // Checks run in order and stop at the first failure. ".5" and "5." fail the edge check,
        // "1.2.3" splits into three parts, and "12.345" has three decimals, so each is rejected.
        if (inputMoney.isBlank()) {
            Logger.i("空字符串出发")
            setSubmitForLayout(false, "")
            return
        } else if (inputMoney.startsWith(".") || inputMoney.endsWith(".")) {
            setSubmitForLayout(false, "输入的金额格式不正确")
            return
        }
        if (inputMoney.contains(".")) {
            val splitAry = inputMoney.split(".")
            if (splitAry.size == 2) {
                if (splitAry[1].length > 2) {
                    setSubmitForLayout(false, "输入的金额格式不正确")
                    return
                }
            } else {
                setSubmitForLayout(false, "输入的金额格式不正确")
                return
            }
        }
        // Only these exact spellings are caught here; "0.000" already failed the decimal check,
        // while "00" gets past this one.
        if (inputMoney.equals("0") || inputMoney.equals("0.0") || inputMoney.equals("0.00")) {
            setSubmitForLayout(false, "提现金额不能为0")
            return
        }
        // A true result from NumUtil.isThanSecond for the input against withDrawMoney blocks
        // submit.
        if (NumUtil.isThanSecond(inputMoney, withDrawMoney)) {
            setSubmitForLayout(false, "提现金额不得大于可提现金额")
            return
        }
        // Reached only when every check above has passed.
        setSubmitForLayout(true)
    }

}
