/*
 * Collects a degree-verification code and submits it through XueliAuthViewModel. Tapping tvDalu or
 * tvGuoji sets type, shows or hides the name and extra fields, and swaps the code label and hint.
 * Tapping tvUpload validates the inputs and the consent flag before calling submitAuth(type, code,
 * name). Any authStatus emission opens a blocking XueliSubmitPop. Bus event 10087 closes the
 * screen and posts two more events.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityXueliauthingBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.view.pop.XueliSubmitPop
import com.jalletia.jetpack.vm.XueliAuthViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class XueliAuthIngActivity :
    BaseVBActivity<ActivityXueliauthingBinding, XueliAuthViewModel>() {

    /**
     * Consent flag toggled by llBottom. Submission is refused while it is false, and it starts
     * false, so the user must tap at least once.
     */
    var isCheck = false

    // 1: mainland degree (tvDalu), 2: international degree (tvGuoji)
    var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        // All listeners and the observer are set up only when viewBinding is non-null; otherwise
        // the screen stays inert.
        viewBinding?.let { vb ->

            vb.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {}

                override fun onTitleClick(view: View?) {}
            })
            StatusBarUtil.setTitleBar(this, vb.title)

            // Each tap flips isCheck and swaps the icon in the same branch, so the image always
            // matches the flag.
            vb.llBottom.setOnClickListener {
                if (isCheck) {
                    isCheck = false
                    vb.ivCheck.setImageResource(R.mipmap.icon_auth_default)
                } else {
                    isCheck = true
                    vb.ivCheck.setImageResource(R.mipmap.icon_auth_check)
                }
            }
            // Type 1 hides the name row and the llOne to llThree blocks, and the name is not
            // validated in this mode.
            vb.tvDalu.singleClick {
                type = 1
                vb.tvName.visibility = View.GONE
                vb.rlName.visibility = View.GONE
                vb.llTop.setBackgroundResource(R.mipmap.icon_school_left)
                vb.tvDalu.setTextColor(resources.getColor(R.color.green_abd))
                vb.tvGuoji.setTextColor(resources.getColor(R.color.gray_666))
                vb.tvOne.text = "学信网验证码"
                vb.etCode.hint = "请输入学信网验证码"
                vb.llOne.visibility = View.GONE
                vb.llTwo.visibility = View.GONE
                vb.llThree.visibility = View.GONE

            }
            // Type 2 shows the name row and the extra blocks, and relabels the code field for a
            // certificate number.
            vb.tvGuoji.singleClick {
                type = 2
                vb.tvName.visibility = View.VISIBLE
                vb.rlName.visibility = View.VISIBLE
                vb.llTop.setBackgroundResource(R.mipmap.icon_school_right)
                vb.tvDalu.setTextColor(resources.getColor(R.color.gray_666))
                vb.tvGuoji.setTextColor(resources.getColor(R.color.green_abd))

                vb.tvOne.text = "教留服认证书编号"
                vb.etCode.hint = "请输入编号"
                vb.llOne.visibility = View.VISIBLE
                vb.llTwo.visibility = View.VISIBLE
                vb.llThree.visibility = View.VISIBLE
            }
            vb.tvXieyi.singleClick {
                CommonWebViewActivity.start(
                    this@XueliAuthIngActivity,
                    "${AppConfig.webHost}/doc/code/PERSON_AUTH_AGREEMENT"
                )
            }

            // The value is never read, so every emission opens the popup. Outside touches and back
            // presses cannot dismiss it, which leaves closing to the popup itself.
            viewModel?.authStatus?.observe(this) {
                XPopup.Builder(this@XueliAuthIngActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(XueliSubmitPop(this@XueliAuthIngActivity)).show()
            }
            vb.tvUpload.singleClick {

                // Both fields are trimmed first, so input made only of spaces counts as blank
                // below.
                val code = vb.etCode.text.trim().toString()
                val name = vb.etName.text.trim().toString()


                // Checks run in order: name (type 2 only), then code, then consent. Only the first
                // failure shows a toast. For example, type 2 with an empty name and an empty code
                // shows just the name toast.
                if (type == 2 && name.isBlank()) {
                    ToastUtil.show("请输入姓名")
                } else if (code.isBlank()) {
                    if (type == 1) {
                        ToastUtil.show("请输入学信网验证码")
                    } else {
                        ToastUtil.show("请输入编号")
                    }
                } else if (!isCheck) {
                    ToastUtil.show("请详细阅读并勾选下方的个人信息授权协议才可提交哦")
                } else {
                    viewModel.submitAuth(type, code, name)
                }

            }
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            // Only code 10087 is acted on; any other code gets just the base handling.
            when (it.code) {
                10087 -> {
                    // The activity finishes first, then posts 10088 and 10030 for other
                    // subscribers.
                    finish()
                    EventBus2.post(BusEvent(10088))
                    EventBus2.post(BusEvent(10030))

                }
            }
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        /**
         * No extras are passed, so a new screen starts with type 1 and consent unchecked.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, XueliAuthIngActivity::class.java))
        }
    }
}
