/*
 * Shows the current user's four verification states (real name, real person, education and voice),
 * read from CacheUtil.user, and sends taps on each row to the matching verification screen.
 * initView sets each label from the cached status. It attaches an 800 ms single-click handler only
 * on rows whose state still allows starting or redoing verification. The real-name row goes
 * through getAuthStatus, which asks the server before opening AuthActivity. receiveEvent then
 * relabels rows and detaches their handlers as bus events arrive, so the screen follows progress
 * made in the screens it launched.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityMyauthBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.user.AuthActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.NameAuthTipsPop

import org.json.JSONException

import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class MyAuthActivity : BaseVBActivity<ActivityMyauthBinding, BaseViewModel>() {

    /**
     * A null binding yields a null layout view.
     */
    override fun layoutView(): View? = viewBinding?.root
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.let { vb ->
            vb.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                // The interface requires these handlers; taps on the right side and the title do
                // nothing.
                override fun onRightClick(v: View?) {

                }

                override fun onTitleClick(v: View?) {

                }

            })
            StatusBarUtil.setTitleBar(this, vb.title)

            val user = CacheUtil.user
            // A nullable receiver's equals returns false when either the user or the flag is null,
            // so a missing user lands in the uncertified branch and the row becomes clickable.
            if (user?.isRealNameAuthentication.equals("Y")) {
                vb.tvNameauth.text = "已认证"
            } else {
                vb.tvNameauth.text = "未认证"
                vb.rlTwo.singleClick(time = 800L) {
                    getAuthStatus()
                }
            }
            // Any value other than 1 or 2, including a null user, counts as uncertified and gets a
            // click handler.
            if (CacheUtil.user?.realPersonAuthStatus == 1) {
                vb.tvPersonauth.text = "已认证"
            } else if (CacheUtil.user?.realPersonAuthStatus == 2) {
                vb.tvPersonauth.text = "审核中"
            } else {
                vb.tvPersonauth.text = "未认证"
                vb.rlOne.singleClick(time = 800L) {
                    PersonAuthActivity.start(this@MyAuthActivity)
                }
            }
            /**
             * 0 未认证
             * 1 实名认证成功
             * 2 审核中
             */
            if (CacheUtil.user?.eduCertStatus == 0) {
                // Only status 0 is clickable. A null user or any value other than 0 or 1 falls to
                // the else branch and shows the under-review label with no handler.
                vb.tvXlauth.text = "未认证"
                vb.rlThree.singleClick(time = 800L) {
                    XueliAuthActivity.start(this@MyAuthActivity)
                }
            } else if (CacheUtil.user?.eduCertStatus == 1) {
                vb.tvXlauth.text = "已认证"
            } else {
                vb.tvXlauth.text = "审核中"
            }
            /**
             * 0 未认证
             * 1 实名认证成功
             * 2 审核中
             */
            if (CacheUtil.user?.voiceSignStatus == 0) {
                // Status 0 and status 1 both keep the row clickable so the voice sign can be
                // recorded again. Other values, including null, get no handler.
                vb.tvVoiceauth.text = "去录制"
                vb.rlFour.singleClick(time = 800L) {
                    VoiceAuthActivity.start(this@MyAuthActivity)
                }
            } else if (CacheUtil.user?.voiceSignStatus == 1) {
                vb.tvVoiceauth.text = "已认证"
                vb.rlFour.singleClick(time = 800L) {
                    VoiceAuthActivity.start(this@MyAuthActivity)
                }
            } else {
                vb.tvVoiceauth.text = "审核中"
            }
        }
    }

    /**
     * AuthActivity opens only after the pre-check request succeeds. A failed request skips the
     * also block and goes to catch.
     */
    fun getAuthStatus() = scopeNetLife {
        Get<NullParamBean>("/member/app/realAuth/beforeRealAuthCheck") {

        }.await().also {
            AuthActivity.start(this@MyAuthActivity)
        }
    }.catch {
        // Failures that are not a ResponseException are swallowed here with no message.
        if (it is ResponseException) {
            // The error tag chooses the reaction: "10132" shows the tips popup, and any other tag
            // shows the server message as a toast.
            when (it.tag as String) {
                "10132" -> {
                    //弹窗提示无法认证
                    XPopup.Builder(this@MyAuthActivity).asCustom(
                        NameAuthTipsPop(this@MyAuthActivity)
                    ).show()
                }

                else -> {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        // Base handling runs before the codes this screen reacts to.
        super.receiveEvent(event)
        when (event?.code) {
            10002 -> {
                viewBinding?.tvNameauth!!.text = "已认证"
                // Clearing the listener stops the row from reopening verification after this
                // event.
                viewBinding?.rlTwo!!.setOnClickListener(null)
            }

            10087 -> {
                //学历验证过后进入待审核
                viewBinding?.tvXlauth!!.text = "审核中"
                viewBinding?.rlThree!!.setOnClickListener(null)
            }

            10089 -> {
                viewBinding?.tvVoiceauth!!.text = "审核中"
                viewBinding?.rlFour!!.setOnClickListener(null)
            }

            // Event 10086 re-reads the cached status instead of assuming an outcome, so the label
            // matches whatever the cache holds when the event arrives.
            10086 -> {
                if (CacheUtil.user?.realPersonAuthStatus == 1) {
                    viewBinding?.tvPersonauth?.text = "已认证"
                    viewBinding?.rlOne?.setOnClickListener(null)
                } else if (CacheUtil.user?.realPersonAuthStatus == 2) {
                    viewBinding?.tvPersonauth?.text = "审核中"
                    viewBinding?.rlOne?.setOnClickListener(null)
                } else {
                    viewBinding?.tvPersonauth?.text = "未认证"
                    // The handler is attached again because the row may have been cleared by an
                    // earlier 10086 event.
                    viewBinding?.rlOne?.singleClick(time = 800L) {
                        PersonAuthActivity.start(this@MyAuthActivity)
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras. All state comes from
         * CacheUtil.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAuthActivity::class.java))
        }
    }
}
