/*
 * Binds each JingXuanModel into a grid card sized from the screen width, showing the name, age and
 * job, plus an action icon. A tap on that icon is routed by the cached user's vipType and the
 * device brand: ORDINARY users get an upgrade popup, while others either open a WeChat popup or
 * send a LIKE through likeUser. likeUser posts to ApiService on the IO dispatcher and turns
 * non-200 codes or thrown errors into a failed ApiResult. Back on the main thread it shows a
 * toast, or a popup chosen by the returned feedbackType, attached to
 * KtxActivityManger.currentActivity.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.utils.scope
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemJingxuanBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.AvatarPop
import com.jalletia.jetpack.view.pop.ChangeWxPop
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import com.jalletia.jetpack.view.pop.UpVipPop
import com.jalletia.jetpack.vm.JingXuanModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

class JingxuanAdapter : BaseQuickAdapter<JingXuanModel, JingxuanAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: JingXuanModel?) {
        with(holder.binding) {
            // Width is half the screen minus 20dp, and height is 1.36 times that width; for
            // example, a 1080px screen with 60px for 20dp gives 480 by 652 (652.8 truncated).
            rlParent.layoutParams = RelativeLayout.LayoutParams(
                PixUtil.getScreenWidth() / 2 - PixUtil.dp2px(20), (2.72 * 0.5 * (PixUtil.getScreenWidth() / 2 - PixUtil.dp2px(20))).toInt()

            )
            ivBg.setImageUrl(item?.homePageCard)
            tvName.text = item?.nickname

            // A null item or field prints as "null" through the string template.
            tvDetail.text = "${item?.age}·${item?.jobName}"

            // On OPPO the icon is not set here, so a recycled holder keeps the image from its
            // previous binding.
            if (!Build.BRAND.equals("OPPO")) {

                if (item?.haveWechat == true) {
                    ivEdit.setImageResource(R.mipmap.icon_jx_wx)

                } else {
                    ivEdit.setImageResource(R.mipmap.icon_jx_dz)

                }
            }

            ivEdit.singleClick {
                // A null vipType makes equals return false, so that user takes the non-ORDINARY
                // branch.
                if (CacheUtil.user?.vipType.equals("ORDINARY")) {

                    //弹窗
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                        UpVipPop(KtxActivityManger.currentActivity!!)
                    ).show()

                } else {
                    // On OPPO every non-ORDINARY tap sends a like directly, whatever haveWechat
                    // is.
                    if (Build.BRAND.equals("OPPO")) {
                        likeUser(
                            "LIKE", "${item?.userId}"
                        )
                        return@singleClick
                    } else if (item?.haveWechat == true) {
                        XPopup.Builder(context).asCustom(
                            ChangeWxPop(
                                KtxActivityManger.currentActivity!!, "${item?.userId}",
                                item?.avatar
                            )
                        ).show()

                    } else {
                        likeUser(
                            "LIKE", "${item?.userId}"
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated once per holder with attachToRoot false, leaving RecyclerView to
     * attach the root.
     */
    class VH(parent: ViewGroup, val binding: ItemJingxuanBinding = ItemJingxuanBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    private fun likeUser(slideType: String, userId: String) {
        scope {

            // Both values go into the JSON body built by toPostJson.
            val map = mutableMapOf<String, String?>().also {
                it["userId"] = userId
                it["slideType"] = slideType
            }

            // 请求
            val result: ApiResult<Like> = withContext(Dispatchers.IO) {
                try {
                    val response: ApiResult<Like> =
                        ApiService.service.likeUser(
                            token = CacheUtil.user?.accessToken ?: "",
                            trace = "${Date().time}",
                            map.toPostJson(map)
                        )!!

                    // Any code other than 200 is passed through ApiException.handle and returned
                    // as a failed result rather than the raw response.
                    if (response.code.toString() != "200") {
                        ApiException(response.code, response.msg, null).apply { handle() }
                            .toResponse<Like>()
                    } else {
                        response
                    }
                } catch (e: Throwable) {
                    // Bus event 10071 is posted only for thrown errors, before the exception is
                    // converted.
                    EventBus2.post(BusEvent(10071))
                    ApiException.build(e).apply { handle() }.toResponse()
                }
            }
            LogUtil.d("like=>" + result.msg)
            withContext(Dispatchers.Main) {
                if (!result.success) {
                    ToastUtil.show(result.msg)
                } else {
                    // A success with no current activity, or with a null or empty feedbackType,
                    // ends here and shows nothing.
                    val currentActivity = KtxActivityManger.currentActivity ?: return@withContext
                    val feedbackTypeName = result.data?.feedbackType?.takeIf { it.isNotEmpty() } ?: return@withContext
                    // Enum valueOf throws IllegalArgumentException for a name that is not a
                    // FeedbackType constant.
                    when (val feedbackType =
                        FeedbackType.valueOf(feedbackTypeName)) {
                        FeedbackType.OK -> {
                            ToastUtil.show("操作成功")
                        }

                        // The three avatar states pass 1, 2 and 3 respectively to AvatarPop.
                        FeedbackType.AVATAR_AUDITING -> {
                            XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                                AvatarPop(currentActivity, 1)
                            ).show()
                        }

                        FeedbackType.AVATAR_REJECT -> {
                            XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                                AvatarPop(currentActivity, 2)
                            ).show()
                        }

                        FeedbackType.AVATAR_WAIT_UPLOAD -> {
                            XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                                AvatarPop(currentActivity, 3)
                            ).show()
                        }

                        else -> {
                            // Every remaining feedback type is handed to UnlockJingXuanPop
                            // unchanged.
                            XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
                                UnlockJingXuanPop(currentActivity, feedbackType)
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
