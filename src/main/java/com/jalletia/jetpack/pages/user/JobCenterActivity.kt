/*
 * Shows the task center list and lets the user act on each task. initView wires a JobAdapter to
 * resultList and asks the view model for jobs. Each jobListResult replaces resultList and redraws
 * the list. A tap on a row's rl_edit child does one of two things: for status 2 it opens the
 * screen or system page for the task's type, and for status 1 it claims the coin reward. A claim's
 * result, and any listed bus event code, triggers a fresh getJobList, so statuses always come from
 * the next list load. onStart and onResume also mark enable_notify tasks as status 1 locally once
 * the matching system setting is on.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.ActivityJobcenterBinding
import com.jalletia.jetpack.model.JobModel
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.login.CompleteAvatarActivity
import com.jalletia.jetpack.pages.user.setting.PersonAuthActivity
import com.jalletia.jetpack.pages.user.setting.VoiceAuthActivity
import com.jalletia.jetpack.pages.user.setting.XueliAuthActivity
import com.jalletia.jetpack.util.NotifyUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.view.pop.WxSharePop
import com.jalletia.jetpack.vm.JobCenterViewModel
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class JobCenterActivity :
    BaseVBActivity<ActivityJobcenterBinding, JobCenterViewModel>() {
    /**
     * Assigned in initView, and also read by onResume, onStart and the observers.
     */
    lateinit var adapter: JobAdapter
    /**
     * Refilled in place by the jobListResult observer. The click handler looks rows up in it by
     * adapter position, so its order must match the adapter's items.
     */
    var resultList = arrayListOf<JobModel>()
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, JobCenterActivity::class.java)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@JobCenterActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {

                }

            })
            rvJob.layoutManager = LinearLayoutManager(this@JobCenterActivity)
            adapter = JobAdapter()
            // The list is handed to the adapter here. Later loads mutate resultList and call
            // notifyDataSetChanged without submitting again.
            adapter.submitList(resultList)
            adapter.addOnItemChildClickListener(R.id.rl_edit,object :BaseQuickAdapter.OnItemChildClickListener<JobModel>{
                override fun onItemClick(adapter: BaseQuickAdapter<JobModel, *>, view: View, i: Int) {
                    val item = resultList[i]
                    // Status 2 (labelled "earn coins" by the adapter) sends the user to the task.
                    // Status 1 claims the reward. Statuses 3 and 4 do nothing on tap.
                    if(item.status==2){
                        when(item.type){
                            "improve_information"->{
                                InproveInfoActivity.start(this@JobCenterActivity)
                            }
                            "upload_avatar"->{
                                CompleteAvatarActivity.start(this@JobCenterActivity,true)
                            }
                            "edu_cert"->{
                                XueliAuthActivity.start(this@JobCenterActivity)
                            }
                            "strike_up_a_conversation"->{
                                // Sets the stored circle index to 0 before opening MainActivity
                                // with argument 1.
                                SPBase.INSTANCE.setCircleIndex(0)
                                MainActivity.start(this@JobCenterActivity, false, 1)
                            }
                            "dz"->{
                                MainActivity.start(this@JobCenterActivity, false, 2)
                            }
                            "real_auth"->{
                                PersonAuthActivity.start(this@JobCenterActivity)
                            }
                            "voice_sign"->{
                                VoiceAuthActivity.start(this@JobCenterActivity)
                            }
                            "real_name"->{
                                AuthActivity.start(this@JobCenterActivity)
                            }
                            "share_with_friends"->{
                                // When shareInfo is null, no share popup is shown.
                                item.shareInfo?.let { shareInfo ->
                                    XPopup.Builder(this@JobCenterActivity)
                                        .asCustom(WxSharePop(this@JobCenterActivity,shareInfo))
                                        .show()
                                }
                            }
                            "publish_story"->{
                                SelectMediaHistoryActivity.start(this@JobCenterActivity)
                            }
                            "story_comment"->{
                                MainActivity.start(this@JobCenterActivity, false, 2)
                            }
                            "ad"->{

                            }
                            "evaluate_app"->{
                                // After opening the app market, each evaluate_app entry with
                                // status 2 becomes status 1, but only if
                                // NotifyUtil.hasNotification is true. Then every row is redrawn.
                                SettingUtil.openAppMarket()
                                resultList.forEach {
                                    if(it.type.equals("evaluate_app")){
                                        if(it.status==2){
                                            if(NotifyUtil.hasNotification(this@JobCenterActivity)){
                                                it.status = 1
                                            }
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                            "enable_notify"->{
                                // The same Intent object is reused by the fallback, so the catch
                                // block only changes its action and data.
                                val settingsIntent = Intent()
                                try {
                                    // The request asks for the app's notification settings, with
                                    // the package passed under the standard extra key and again
                                    // under the app_package and app_uid keys.
                                    settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                                    settingsIntent.putExtra(
                                        "android.provider.extra.CHANNEL_ID",
                                        applicationInfo.uid
                                    )

                                    settingsIntent.putExtra("app_package", packageName)
                                    settingsIntent.putExtra("app_uid", applicationInfo.uid)

                                    startActivity(settingsIntent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // 无法打开通知设置时改为打开应用详情页
                                    settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    settingsIntent.putExtra("package", packageName)
                                    settingsIntent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(settingsIntent)
                                }
                            }
                        }
                    }else{
                        if(item.status==1){
                            // 领取
                            viewModel.getJobPigCoin(item.type!!)
                        }
                    }
                }
            })
            viewBinding?.rvJob?.adapter = adapter
        }
        // The load is requested before the observers are attached. LiveData still delivers the
        // latest value once the activity is active.
        viewModel.getJobList()
        viewModel.jobListResult.observe(this){
            // Replaces the whole list rather than merging it, so rows removed on the server
            // disappear here.
            resultList.clear()
            resultList.addAll(it as ArrayList<JobModel>)
            // If notifications are already enabled, an enable_notify task still in progress
            // (status 2) is shown as claimable (status 1) right away.
            resultList.forEach {
                if(it.type.equals("enable_notify")){
                    if(it.status==2){
                        if(NotifyUtil.hasNotification(this@JobCenterActivity)){
                            it.status = 1
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()

        }
        viewModel.getPigCoinResult.observe(this){
            // Any claim result reloads the list, so the claimed task's new status and the coin
            // totals come from the server.
            viewModel.getJobList()
        }
    }

    // 是否开启通知
    override fun onResume() {
        super.onResume()
        // Runs when the user returns, for example from the notification settings page. Only
        // enable_notify rows with status 2 change, and each changed row is refreshed by its index.
        if(adapter.items.isNotEmpty() &&  NotifyUtil.hasNotification(this)){
            adapter.items.forEachIndexed { index, jobModel ->
                if(jobModel.type == "enable_notify"){
                    if(jobModel.status==2){
                        jobModel.status = 1
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
    // 是否开启悬浮通知
    override fun onStart() {
        super.onStart()
        // Does nothing before the first list has loaded. Afterwards, enable_notify tasks with
        // status 2 become claimable when overlay permission (Settings.canDrawOverlays) is granted,
        // and the whole list is redrawn.
        if(resultList.size>0){
            resultList.forEach {
                if(it.type.equals("enable_notify")){
                    if(it.status==2){
                        if(android.provider.Settings.canDrawOverlays(applicationContext)){
                            it.status = 1
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.run {
            // Each listed event code triggers a fresh job list load. Any other code is ignored
            // here after the base class has handled the event.
            when(code){
                10024,
                10088,
                10131,
                10007,
                10008,
                10009,
                100010,
                100011,
                100012->{
                    viewModel.getJobList()
                }
            }
        }

    }
    /**
     * Gives the base class the bound root view to use as the content view, or null when
     * viewBinding is null.
     */
    override fun layoutView(): View? = viewBinding?.root
}
