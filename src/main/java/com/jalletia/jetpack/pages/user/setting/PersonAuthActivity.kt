/*
 * Real-name verification screen. The upload button asks the view model whether the user may
 * submit, and the authStatus reply, once both permissions are granted, opens either an upload
 * popup or the photo screen. A photo path comes back as bus event 10090 and is uploaded through
 * UploadFileManager. The first returned URL is stored in url and submitted. authSuccess then
 * updates the cached user's status, posts bus events, opens the result screen with url and
 * finishes.
 */
package com.jalletia.jetpack.pages.user.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.drake.net.utils.scopeLife
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityPersonauthBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.publish.UploadFileManager
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.view.pop.PersonAuthUploadPop
import com.jalletia.jetpack.vm.PersonAuthViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

/**
 * 实名认证
 */
class PersonAuthActivity : BaseVBActivity<ActivityPersonauthBinding,PersonAuthViewModel>(){

    /**
     * First uploaded image URL. It stays empty until an upload returns at least one URL, and it is
     * passed to the result screen.
     */
    var url: String=""

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, PersonAuthActivity::class.java))
        }
    }
    override fun layoutView(): View? {
        return viewBinding?.root
    }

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

            // 防止连续点击，间隔 800ms
            tvUpload.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val curClickTime = System.currentTimeMillis()
                    // Example: a click at t=1000 ms is accepted, and a click at t=1500 ms is
                    // ignored because only 500 ms have passed, which is not more than 800.
                    if (curClickTime - tvUpload.lastClickTime > 800  ||  tvUpload is Checkable) {
                        tvUpload.lastClickTime = curClickTime
                        viewModel.getCanSubmit()
                    }
                }
            })

            // Only sex 1 picks the boy image. Any other value, or no cached user, shows the girl
            // image.
            if (CacheUtil.user?.sex==1){
                ivTop.setImageResource(R.mipmap.icon_personauth_boy)
            }else{
                ivTop.setImageResource(R.mipmap.icon_personauth_girl)
            }

            viewModel.authStatus.observe(this@PersonAuthActivity) { type ->
                PermissonUtils.getPermissions(Manifest.permission.CAMERA) {
                    if (it) {
                        PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            if (it) { //成功
                                // Type 0 shows the upload popup, and any other type goes straight
                                // to the photo screen.
                                if (type == 0) {
                                    XPopup.Builder(this@PersonAuthActivity)
                                        .asCustom(PersonAuthUploadPop(this@PersonAuthActivity))
                                        .show()
                                } else {
                                    openCamera()
                                }
                            }
                        }
                    }
                }
            }

            //提交认证
            viewModel.authSuccess.observe(this@PersonAuthActivity){
                // The wait dialog is dismissed whatever the result.
                WaitDialog.dismiss()
                // For result 1, event 10088 is posted first. The cached user is then copied with
                // status 1 before 10086 is posted.
                if (it.result==1){
                    val eventbus = EventBus2.instance
                    eventbus.post(BusEvent(10088))
                    CacheUtil.user =CacheUtil.user?.copy(status=1)
                    eventbus.post(BusEvent(10086))
                    // it.failReason.toString() passes the text "null" when the reason is missing.
                    PersonAuthResultActivity.start(this@PersonAuthActivity,it.result?:0,url,it.failReason.toString())
                    finish()
                }else if (it.result==3){
                    CacheUtil.user =CacheUtil.user?.copy(status=2)
                    EventBus2.instance.post(BusEvent(10086))
                    PersonAuthResultActivity.start(this@PersonAuthActivity,it.result?:0,url,it.failReason.toString())
                    finish()
                }else{
                    // Any other result, including null, opens the result screen with the result
                    // defaulting to 0.
                    PersonAuthResultActivity.start(this@PersonAuthActivity,it.result?:0,url,it.failReason.toString())
                    finish()
                }
            }

            StatusBarUtil.setTitleBar(this@PersonAuthActivity,title)
        }


    }

    fun openCamera(){
        PersonAuthPhotoActivity.start(this)
    }

    /**
     * Handles bus events. A null event or an unlisted code does nothing. For 10090, the event
     * data's string is treated as a photo path, wrapped in a one-item list and uploaded. For
     * 10086, the screen finishes. For 10071, only the wait dialog is dismissed.
     */
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when(it.code){
                10090->{
                    val photoPath = event.data.toString()
                    val strings=ArrayList<String>()
                    strings.add(photoPath)
                    ToastUtil.show("认证中")
                    uploadImg(strings)
                }

                10086->{
                    this.finish()
                }

                10071->{

                    WaitDialog.dismiss()
                }
            }

        }
    }

    /**
     * Runs the upload inside scopeLife, tied to this activity's lifecycle. A successCount of -1
     * shows a network failure toast. Otherwise only the first URL is kept and submitted, and an
     * empty URL list submits nothing.
     */
    fun uploadImg(filesList: List<String>) {
        scopeLife {
            UploadFileManager.uploadHistoryImgs(filesList) { urls, successCount ->
                if (successCount == -1){
                    ToastProvider.showToast("图片上传失败,请检查网络后重试!")
                }else{
                    Logger.i("请求图片ims"+urls.size)
                    if (urls.size>=1){
                        url=urls[0]
                        viewModel.submitAuth(url)
                    }

                }
            }
        }
    }
}
