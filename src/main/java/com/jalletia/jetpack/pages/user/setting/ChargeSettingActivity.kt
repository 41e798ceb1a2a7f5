/*
 * Screen for viewing and changing the charge levels for chat messages, voice and video. initView
 * wires the title bar and the observers, then requests the current settings with getShouFeiModel.
 * Each non-null result fills the three price labels and rebinds the three row click handlers, so
 * each row opens a RechargePricePop with that category's current level and options. Bus event
 * 10104 carries a SetShouFeiModel and starts a wait dialog plus setShouFei. The setShouFeiModel
 * result reloads the settings, closes the dialog and shows a success toast. Event 10071 only
 * closes the dialog.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityChargesettingBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.SetShouFeiModel
import com.jalletia.jetpack.model.ShouFeiModel
import com.jalletia.jetpack.view.pop.RechargePricePop
import com.jalletia.jetpack.vm.ChargeSettingViewModel
import unnamed.BusEvent
import com.hjq.bar.OnTitleBarListener
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

/**
 * 收费设置
 */
class ChargeSettingActivity : BaseVBActivity<ActivityChargesettingBinding, ChargeSettingViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeSettingActivity::class.java))
        }
    }

    /**
     * Holds the latest non-null settings received. It is lateinit, so reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var shouFeiModel: ShouFeiModel
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {

                }

                override fun onTitleClick(view: View?) {
                }
            })
            StatusBarUtil.setTitleBar(this@ChargeSettingActivity, title)
            tvLook.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - tvLook.lastClickTime > 800 || tvLook is Checkable) {
                    // The time is stored only when a click passes. Clicks at 1000, 1500 and 1900
                    // ms open the screen at 1000 and again at 1900 (a 900 ms gap), but not at
                    // 1500.
                    tvLook.lastClickTime = currentTimeMillis
                    MyDmValueActivity.start(this@ChargeSettingActivity)
                }
            }
            viewModel.apply {
                // Any emission counts as success, whatever its value. It reloads the settings so
                // the labels show the new level, then closes the wait dialog that event 10104
                // opened.
                setShouFeiModel.observe(this@ChargeSettingActivity) {
                    viewModel.getShouFeiModel()
                    WaitDialog.dismiss()
                    ToastUtil.show("设置成功")
                }
                shouFeiModel.observe(this@ChargeSettingActivity) {
                    // Null emissions are ignored, which keeps the previous labels and click
                    // handlers.
                    val shouFeiModel = it ?: return@observe
                    this@ChargeSettingActivity.shouFeiModel = shouFeiModel
                    tvMsgprice.text = shouFeiModel.levelChatLabel
                    tvVideoprice.text = shouFeiModel.levelVideoLabel
                    tvVoiceprice.text = shouFeiModel.levelVoiceLabel
                    // The listeners are replaced on every emission, so each click works with the
                    // settings captured here. Until the first emission, these rows have no
                    // listener from this screen.
                    rlVideo.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - rlVideo.lastClickTime > 800 || rlVideo is Checkable) {
                            rlVideo.lastClickTime = currentTimeMillis
                            // When the video options are null, the click still updates the
                            // debounce time but opens nothing. The pop receives 3 for this row, 2
                            // for voice and 1 for chat. A null current level is passed as 0.
                            if (shouFeiModel.priceVideoConfigs != null)
                            XPopup.Builder(this@ChargeSettingActivity).apply {
                                asCustom(
                                    RechargePricePop(
                                        this@ChargeSettingActivity,
                                        3,
                                        shouFeiModel.levelVideo ?: 0,
                                        shouFeiModel.priceVideoConfigs!!.toMutableList()
                                    )
                                ).show()
                            }
                        }
                    }
                    rlVoice.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - rlVoice.lastClickTime > 800 || rlVoice is Checkable) {
                            rlVoice.lastClickTime = currentTimeMillis
                            if (shouFeiModel.priceVoiceConfigs != null)
                            XPopup.Builder(this@ChargeSettingActivity).apply {
                                asCustom(
                                    RechargePricePop(
                                        this@ChargeSettingActivity,
                                        2,
                                        shouFeiModel.levelVoice ?: 0,
                                        shouFeiModel.priceVoiceConfigs!!.toMutableList()
                                    )
                                ).show()
                            }
                        }
                    }
                    rlMsgprice.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - rlMsgprice.lastClickTime > 800 || rlMsgprice is Checkable) {
                            rlMsgprice.lastClickTime = currentTimeMillis
                            if (shouFeiModel.priceChatConfigs != null)
                            XPopup.Builder(this@ChargeSettingActivity).apply {
                                asCustom(
                                    RechargePricePop(
                                        this@ChargeSettingActivity,
                                        1,
                                        shouFeiModel.levelChat ?: 0,
                                        shouFeiModel.priceChatConfigs!!.toMutableList()
                                    )
                                ).show()
                            }
                        }
                    }
                }
                // Requests the settings only after both observers are registered.
                getShouFeiModel()
            }
        }
    }

    override fun layoutView(): View? {
       return viewBinding?.root
    }

    override fun receiveEvent(event: BusEvent?) {
        // The base handling runs first. After that, only codes 10104 and 10071 are acted on here,
        // and any other code is ignored.
        super.receiveEvent(event)
        event?.let {
            when(it.code){
                10104->{
                    WaitDialog.show("正在设置")
                    // The cast throws if the event data is null or of another type. That happens
                    // after the wait dialog is already showing.
                    var data=it.data as SetShouFeiModel
                    viewModel.setShouFei(data.type,data.level)
                }
                10071->{
                    // Only closes the wait dialog. No reload or toast follows, unlike the
                    // setShouFeiModel result.
                    WaitDialog.dismiss()
                }
            }
        }
    }
}
