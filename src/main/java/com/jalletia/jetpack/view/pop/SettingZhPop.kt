/*
 * Shows a centered popup where the user edits a greeting, prefilled from the constructor, and
 * sends the trimmed text to the server. onCreate binds the views into the lateinit fields and
 * attaches all listeners, so no field may be touched before it runs. A counter shows the current
 * length against 50 and updates after every edit. On success the popup closes and posts a bus
 * event with code 10102. On failure it shows the error message or a fallback toast.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import unnamed.ToastUtil

class SettingZhPop(context: Context, content: String? = "") : BasePopupView(context) {

    /**
     * A null constructor argument becomes an empty string, so setText always gets a non-null
     * value.
     */
    var content: String = content ?: ""

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var etZh: EditText
    lateinit var tvNum: TextView


    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        etZh = findViewById(R.id.et_zh)
        etZh.setText(content)
        tvNum = findViewById(R.id.tv_num)
        // The counter starts at the prefilled length, so "hello" shows "5/50".
        tvNum.setText("${etZh.text.length}/50")
        tvCancel.singleClick {
            dismiss()
        }
        tvSubmit.singleClick {
            // Input of only whitespace trims to empty, shows a toast and sends no request.
            if (etZh.text.toString().trim().isEmpty()){
                ToastUtil.show("请输入招呼语")
                return@singleClick
            }
            setZh(etZh.text.toString().trim())
        }
        etZh.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0!=null){
                    // This counts the untrimmed text, so trailing spaces raise the count even
                    // though submit trims them.
                    tvNum.setText("${p0.length}/50")
                }else{
                    tvNum.setText("0/50")
                }
            }


        })

    }


    override fun getInnerLayoutId() = R.layout.pop_settingzh


    override fun getPopupAnimator(): PopupAnimator? = ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)

    /**
     * dismiss and the event post run only after await returns without throwing; any exception goes
     * to catch instead.
     */
    fun setZh(content:String) {
        scopeNetLife {
            val data = Post<NullParamBean>("/member/app/user/addGreeting") {
                param("text" to content)
            }.await()
            dismiss()

            EventBus2.post(BusEvent(10102))

        }.catch {

            val message = it.message
            // An exception with a null message falls back to a fixed toast text.
            ToastUtil.show(message ?: "网络出了些问题，请稍后再试")

        }
    }


}
