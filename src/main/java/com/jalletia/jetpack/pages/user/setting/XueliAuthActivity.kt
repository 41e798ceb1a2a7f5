/*
 * Shows an instruction page for a verification flow and sends the user either to
 * XueliAuthIngActivity or to an external web login page. All setup runs in initView through the
 * nullable view binding: the title bar's left button closes the page, two tip texts are built from
 * styled segments, and two click handlers start the next steps. The page can also be finished from
 * elsewhere through a bus event handled in receiveEvent.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityXlauthBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.RxTextTool
import unnamed.BusEvent
import com.hjq.bar.OnTitleBarListener
import unnamed.StatusBarUtil

class XueliAuthActivity : BaseVBActivity<ActivityXlauthBinding, BaseViewModel>() {

    companion object {
        /**
         * Needs only a Context, and the Intent carries no extras, so the page reads no input data.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,XueliAuthActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the binding is null, none of the listeners or texts are set up.
        viewBinding?.apply {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish ()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {

                }

            })
            tvUpload.singleClick {
                // Opens the next screen without finishing this one, so pressing back returns here.
                XueliAuthIngActivity.start(this@XueliAuthActivity)
            }
            RxTextTool.getBuilder("复制在线验证码，粘贴并提交", this@XueliAuthActivity)
                .append("(请确保验证码状态为“有效”，失效需“延长验证有效期\")")
                .setUnderline(false)
                .setForegroundColor(resources.getColor(R.color.orange_f2))
                .into(tvFourOne)

            RxTextTool.getBuilder("如果您的毕业院校是港澳台或海外学校请选择", this@XueliAuthActivity)
                .append("“港澳台或海外学历认证”").setUnderline(false).setBold()
                .append("提交认证")
                .into(tvTips)

            llGoxxw.singleClick {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://account.chsi.com.cn/passport/login")
                // The address is handled by another app, which this flag starts in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            StatusBarUtil.setTitleBar(this@XueliAuthActivity,this.title)
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun receiveEvent(busEvent: BusEvent?) {
        super.receiveEvent(busEvent)
        // Event code 10087 closes this page
        if (busEvent?.code== 10087){
            finish()
        }
    }
}
