/*
 * Shows a screen whose only action button opens OpenChildModelActivity, and whose title-bar back
 * button closes it. layoutView inflates the binding that initView then wires up. The screen also
 * listens on the shared event bus and closes itself when an event with code 10099 arrives, so
 * another screen can dismiss it.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityOpenYoungBinding
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class OpenYoungActivity :BaseVmActivity() {

    /**
     * Set by layoutView and null until then, so every use goes through a safe call.
     */
    private  var binding:ActivityOpenYoungBinding?=null

    companion object{

        fun start(context: Context){
            context.startActivity(Intent(context,OpenYoungActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If layoutView has not yet set binding, none of the listeners are attached.
        binding?.let {
            it.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(tv: View?) {
                }
                override fun onRightClick(iv: View?) {
                }
                override fun onLeftClick(iv: View?) {
                    finish()
                }
            })
            StatusBarUtil.setTitleBar(this, it.title)
            it.mTvOpen.singleClick {
                OpenChildModelActivity.start(this)
            }
        }
    }

    override fun layoutView(): View? {

        binding= ActivityOpenYoungBinding.inflate(layoutInflater)

        return binding?.root

    }

    override fun receiveEvent(event: BusEvent?) {
        // super runs first so the base class still sees every event; only code 10099 closes this
        // screen.
        super.receiveEvent(event)
        if(event!=null&&event.code==10099){
            finish()
        }
    }
}
