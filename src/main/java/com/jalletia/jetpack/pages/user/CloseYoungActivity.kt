/*
 * Displays a screen with a single close control that opens CloseChildModelActivity, and finishes
 * itself when the event bus delivers a matching code to receiveEvent. The binding is created in
 * layoutView and read in initView, so the base class has to call them in that order.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityCloseYoungBinding
import com.jalletia.jetpack.ext.singleClick

import org.json.JSONException

import unnamed.BusEvent

class CloseYoungActivity :BaseVmActivity() {

    companion object{
        fun start(context: Context){
            val intent = Intent(context, CloseYoungActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun layoutView(): View? {
        binding = ActivityCloseYoungBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Stays null until layoutView inflates it, and the safe calls in initView then skip wiring the
     * click.
     */
    private var binding: ActivityCloseYoungBinding?=null
    override fun initView(savedInstanceState: Bundle?) {
        binding?.mTvClose?.singleClick {
            CloseChildModelActivity.start(this)
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Event code 10098 closes this screen
        if (event?.code == 10098){
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
