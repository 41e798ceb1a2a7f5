/*
 * Shows the current user's level screen. The back arrow ends the screen with its exit transition,
 * the avatar comes from the cached user, and the view model's myLevelModel fills the level labels
 * and progress bar. initView attaches that observer first and then calls getMyLevel() to start the
 * load.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityMydaimengBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.vm.ChargeSettingViewModel
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class MyDmValueActivity : BaseVBActivity<ActivityMydaimengBinding,ChargeSettingViewModel>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, MyDmValueActivity::class.java))
        }
    }
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@MyDmValueActivity,title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    finishAfterTransition()
                }
                override fun onRightClick(view: View?) {
                }
                override fun onTitleClick(view: View?) {
                }
            })

            ivAvatar.setImageUrl(CacheUtil.user?.avatar)

            viewModel.myLevelModel.observe(this@MyDmValueActivity){
                // A null level result is skipped, so the views keep their previous text.
                if (it == null) return@observe
                tvToplevel.text = "Lv.${it.level}"
                tvNowdm.text = "当前呆萌值：${it.cuteValue}"
                // A missing percent leaves the bar at 0 rather than failing.
                pb.progress = it.percent ?: 0
                // Builds "Lv." from leftLevel, then appends nextLabel directly with no separator.
                tvdmtips.text = "Lv.${it.leftLevel}${it.nextLabel}"
                tvlevel.text = "Lv.${it.rightLevel}"
            }

            viewModel.getMyLevel()

        }
    }
}
