/*
 * A bottom sheet that, depending on `type`, either sends the user to a report screen or asks for
 * confirmation before posting a delete event, and can save `imgUrl` to the gallery. `onCreate`
 * binds the views, wires the clicks, adjusts visibility and labels by `type`, and then starts the
 * watermark request. `downPic` builds the download URL from `imgUrl` and `waterMark`, so the
 * suffix is only applied if that request has finished before the user taps save.
 */
package com.jalletia.jetpack.view.pop

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.ReportActivity
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.QrUtil
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Describe: 举报弹窗
 */
class ReportPop(
    context: Context,
    toUserID: String = "",
    storeID: String = "",
    var imgUrl: String = "",
    val type: Int = 1,
) : BottomPopupView(context), View.OnClickListener {
    lateinit var rlReport: RelativeLayout
    lateinit var tvReport: TextView
    /**
     * Stays null until the config request returns code 200; `downPic` uses `orEmpty()`, so saving
     * earlier downloads the image without the suffix.
     */
    private var waterMark: String? = null
    lateinit var tvCancel: TextView
    lateinit var rlDown: RelativeLayout
    lateinit var ivReport: ImageView
    lateinit var commonPop: CommonPop
    /**
     * Must parse as a Long for types 1 and 3, because `toLong()` throws NumberFormatException on
     * the default empty string.
     */
    var toUserId: String = toUserID
    val storeId: String = storeID
    override fun onCreate() {
        super.onCreate()
        // Built before the click handlers below, which reference it.
        commonPop =
            CommonPop(
                context,
                "确定将此故事从您的主页删除吗",
                "删除后将无法恢复",
                "取消",
                "确定"
            )
        rlReport = findViewById(R.id.rl_report)
        tvCancel = findViewById(R.id.tv_cancel)
        rlDown = findViewById(R.id.rl_save)

        ivReport = findViewById(R.id.iv_report)
        rlDown.singleClick {
            downPic()
        }
        tvReport = findViewById(R.id.tv_report)
        rlReport.singleClick {
            // Types 1 and 3 dismiss the sheet, open the report screen and post event 10059. Any
            // other type shows `commonPop` instead.
            if (type == 1 || type == 3) {
                dismiss()
                ReportActivity.start(context, toUserId.toLong(), storeId)
                EventBus2.post(BusEvent(10059))
            } else {

                XPopup.Builder(context)
                    .setPopupCallback(object : XPopupCallback {
                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                            // The listener is attached once the confirmation popup is created.
                            // Only its right button is handled here: it closes this sheet and
                            // posts event 10028.
                            commonPop.setOnOnCommonClickListener(object :
                                CommonPop.OnCommonClickListener {
                                override fun onRightClick() {
                                    dismiss()
                                    EventBus2.post(BusEvent(10028))
                                }
                            })
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean,
                        ) {
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                        }

                        override fun onShow(popupView: BasePopupView?) {
                        }

                    })
                    .asCustom(
                        commonPop
                    )
                    .show()

            }


        }
        tvCancel.setOnClickListener(this)
        // Type 1 hides save and image. Type 2 shows save and relabels the action as a red "删除".
        // Type 4 hides save and image and relabels without recoloring. Type 3 keeps the layout
        // defaults.
        if (type == 1) {
            rlDown.visibility = View.GONE
            ivReport.visibility = View.GONE
        }
        if (type == 2) {
            rlDown.visibility = View.VISIBLE
            ivReport.visibility = View.GONE
            tvReport.text = "删除"
            tvReport.setTextColor(resources.getColor(R.color.red_e345))
        }

        if (type == 4) {
            rlDown.visibility = View.GONE
            ivReport.visibility = View.GONE
            tvReport.text = "删除"
        }
        // Requested when the sheet is created so the suffix is likely ready before a save.
        getWaterMark()
    }


    override fun getImplLayoutId(): Int = R.layout.pop_report


    override fun onClick(view: View) {
        if (view.id == R.id.tv_cancel) {
            dismiss()
        }
    }

    fun downPic() {
        // Nothing is downloaded unless the storage permission callback reports true; otherwise the
        // user is told to enable it in settings.
        PermissonUtils.getPermissions(WRITE_EXTERNAL_STORAGE) {
            if (it) {
                var picUrl = imgUrl
                // Paths containing "emulated" are used unchanged and get no watermark.
                picUrl = if (picUrl.contains("emulated")) {
                    imgUrl
                } else {
                    val split = imgUrl.split("?")
                    // 去掉链接参数后拼接服务器下发的水印
                    val image: String = if (split.isEmpty()) {
                        imgUrl
                    } else {
                        split[0]
                    }
                    if (imgUrl.startsWith("http")) {
                        image + waterMark.orEmpty()
                    } else {
                        // Values not starting with "http" are treated as keys relative to
                        // `Constans.ALIYUN_BUCKET_URL`.
                        Constans.ALIYUN_BUCKET_URL + image + waterMark.orEmpty()
                    }
                }
                // A new pool is created on every save and shut down in `collect` below.
                val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
                executor.execute {
                    scopeNetLife {
                        flow<Int> {
                            Glide.with(context).asBitmap().load(picUrl).into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // The timestamp suffix gives each saved file a distinct name.
                                    QrUtil.saveBitmapToGallery(context, resource, "chat_" + System.currentTimeMillis())
                                    dismiss()
                                    ToastUtil.show("保存成功")
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    ToastUtil.show("保存失败")
                                }
                            })
                            // Emitted as soon as `into()` returns, so `collect` and the executor
                            // shutdown run without waiting for the bitmap callbacks.
                            emit(1)
                        }.collect {
                            executor.shutdown()
                        }
                    }
                }
            } else {
                ToastUtil.show("请在设置中打开对应存储权限")
            }
        }
    }


    private fun getWaterMark() {
        // Runs in a network scope attached to `popupImplView`.
        popupImplView.scopeNetLife {
            // `getInt` and `getString` throw if the response lacks "code" or "data". Any code
            // other than 200 leaves `waterMark` unchanged.
            val jsonObject = JSONObject(Get<String>("/system/app/sysConfig/configKey/app.image.watermark").await())
            val code = jsonObject.getInt("code")
            if (code == 200) {
                waterMark = jsonObject.getString("data")
            }
        }
    }
}
