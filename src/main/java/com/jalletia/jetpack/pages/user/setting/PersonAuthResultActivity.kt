/*
 * Shows the result of a person-authentication check and lets the user retry it. The start helper
 * passes a status, an image path and a reason as extras. initView uses them to pick an icon, the
 * tip text and whether the retry button shows, and it loads both the submitted image and the
 * cached avatar from the bucket URL. An image path that arrives as bus event 10090 is uploaded by
 * uploadImg, and its first URL goes to viewModel.submitAuth. The authSuccess observer then redraws
 * the same views and may update the cached user's authStatus.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.utils.scopeLife
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityPersonauthresultBinding
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.publish.UploadFileManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.vm.PersonAuthViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class PersonAuthResultActivity : BaseVBActivity<ActivityPersonauthresultBinding, PersonAuthViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {}
                override fun onTitleClick(v: View?) {}
            })

            // These keys must match the ones start writes. A missing type defaults to 0, which
            // takes the first branch, and the two strings may be null.
            val status = intent.getIntExtra("intent_personauthtype",0)
            val damageUrl = intent.getStringExtra("intent_personauthurl")
            val failReason = intent.getStringExtra("intent_personauthreason")


            // Statuses 0, 2 and 3 differ only in the icon, and each shows the reason and the retry
            // button. Any other value, such as 1, hides both and shows the accepted icon. For
            // example, status 2 with reason R shows the failure icon and the text R.
            when(status){
                0 ->{
                    tvTips.visibility = View.VISIBLE
                    ivStatus.setImageResource(R.mipmap.icon_auth_recet)
                    tvUpdateavatar.visibility = View.VISIBLE
                    tvTips.text=failReason
                }
                2 -> {
                    tvTips.visibility = View.VISIBLE
                    ivStatus.setImageResource(R.mipmap.icon_personfail_shoushi)
                    tvUpdateavatar.visibility = View.VISIBLE
                    tvTips.text=failReason
                }
                3 -> {
                    tvTips.visibility = View.VISIBLE
                    ivStatus.setImageResource(R.mipmap.icon_personauth_ing)
                    tvUpdateavatar.visibility = View.VISIBLE
                    tvTips.text=failReason
                }
                else ->{
                    tvTips.visibility = View.GONE
                    ivStatus.setImageResource(R.mipmap.icon_auth_accept)
                    tvUpdateavatar.visibility = View.GONE
                }

            }

            // Both images are stored as bucket-relative paths, so each one is prefixed with
            // Constans.ALIYUN_BUCKET_URL before Glide loads it.
            Glide.with(ivRight).load(Constans.ALIYUN_BUCKET_URL + damageUrl).into(ivRight)
            Glide.with(ivLeft).load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar).into(ivLeft)
            tvUpdateavatar.singleClick {
                PersonAuthPhotoActivity.start(this@PersonAuthResultActivity)
            }

            // Runs for each authSuccess value. The wait dialog is dismissed first, so it closes
            // whatever the result is.
            viewModel.authSuccess.observe(this@PersonAuthResultActivity){
                WaitDialog.dismiss()
                Logger.i("返回结果"+it.result)
                when(it.result){
                    0 ->{
                        ivStatus.setImageResource(R.mipmap.icon_auth_recet)
                        Glide.with(ivRight).load(Constans.ALIYUN_BUCKET_URL + it.imageUrlB).into(ivRight)
                        tvUpdateavatar.visibility = View.VISIBLE
                        tvTips.visibility = View.VISIBLE
                        tvTips.text=it.failReason
                    }
                    // On result 1 the cached user is copied with authStatus 1 before event 10086
                    // is posted, so anything that reacts to that event reads the updated cache.
                    1 ->{
                        EventBus2.post(BusEvent(10088))
                        Glide.with(ivRight).load(Constans.ALIYUN_BUCKET_URL + it.imageUrlB ).into(ivRight)
                        CacheUtil.user = CacheUtil.user?.copy(authStatus = 1)
                        EventBus2.post(BusEvent(10086))
                        tvTips.visibility = View.GONE
                        tvUpdateavatar.visibility = View.GONE
                        EventBus2.post(BusEvent(10030))
                        ivStatus.setImageResource(R.mipmap.icon_auth_accept)
                    }
                    2 ->{
                        tvTips.text=it.failReason
                        ivStatus.setImageResource(R.mipmap.icon_personfail_shoushi)
                        Glide.with(ivRight).load(Constans.ALIYUN_BUCKET_URL + it.imageUrlB).into(ivRight)
                        tvUpdateavatar.visibility = View.VISIBLE
                        tvTips.visibility = View.VISIBLE
                    }
                    else ->{
                        // Any result other than 0, 1 or 2 caches authStatus 2 and posts 10086. It
                        // shows the in-progress icon and keeps the retry button visible.
                        ivStatus.setImageResource(R.mipmap.icon_personauth_ing)

                        CacheUtil.user = CacheUtil.user?.copy(authStatus = 2)
                        EventBus2.post(BusEvent(10086))
                        Glide.with(ivRight).load(Constans.ALIYUN_BUCKET_URL + it.imageUrlB).into(ivRight)
                        tvUpdateavatar.visibility = View.VISIBLE
                        tvTips.visibility = View.VISIBLE
                        tvTips.text=it.failReason
                    }
                }
            }
            StatusBarUtil.setTitleBar(this@PersonAuthResultActivity,title)

        }

    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // The event may be null. Its code is then null and neither branch runs.
        when(event?.code){
            // Image picked: its path comes in the event data
            10090 ->{
                val path = event?.data.toString()
                // The path is wrapped in a one-element list because uploadImg takes a list.
                val imgList= mutableListOf<String>()
                imgList.add(path)
                ToastUtil.show("认证中")
                uploadImg(imgList)
            }
            10071 ->{
                WaitDialog.dismiss()
            }
        }
    }

    fun uploadImg(filesList:MutableList<String>){
        // scopeLife ties this work to the activity's lifecycle rather than running it unscoped.
        scopeLife {
            UploadFileManager.uploadHistoryImgs(
                filesList) { newImgUrlList: ArrayList<String>, code: Int ->
                WaitDialog.dismiss()
                // A code of -1 means failure and only shows a toast. On any other code only the
                // first returned URL is submitted, and an empty list submits nothing.
                if (code == -1) {
                    ToastProvider.showToast("图片上传失败,请检查网络后重试!")
                } else if (newImgUrlList.size >= 1) {
                    viewModel.submitAuth(newImgUrlList[0])
                }
            }
        }
    }

    companion object{
        /**
         * The extra keys here must match those read in initView, where type chooses the starting
         * branch of the status switch.
         */
        fun start(context: Context,type:Int,url:String,reason:String){
            var intent = Intent(context,PersonAuthResultActivity::class.java)
            intent.putExtra("intent_personauthtype",type)
            intent.putExtra("intent_personauthurl",url)
            intent.putExtra("intent_personauthreason",reason)
            context.startActivity(intent)
        }
    }
}
