/*
 * Shows a bottom popup for sending a gift to the user given by userId, with that user's avatar and
 * a grid of gift options. onCreate loads the avatar and fetches the gift list. When the list
 * arrives, the first gift is preselected, the submit button is wired and taps move the selection.
 * Submitting posts the receiver and the selected gift's config id, then dismisses and opens a
 * private chat carrying the gift image. A failure with server code 12014 opens a recharge popup,
 * and other failures toast their message.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ChangeWxModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.home.ChangeWxAdapter
import unnamed.ToastUtil

class ChangeWxPop(
    context: Context,
    var userId: String,
    var avatar: String? = ""
) : BottomPopupView(context), View.OnClickListener {
    lateinit var rvGift: RecyclerView
    lateinit var ivClose: ImageView
    lateinit var ivAvatar: ShapeableImageView
    lateinit var adapter: ChangeWxAdapter
    lateinit var tvSubmit: TextView
    /**
     * Backs the adapter. The item-click handler reads it by position, so its order must match what
     * the adapter shows.
     */
    var list = ArrayList<ChangeWxModel>()
    /**
     * Holds the selected gift. It stays null until a non-empty list loads, and gotoPay sends its
     * giftConfigId.
     */
    var changeModel: ChangeWxModel? = null

    override fun onClick(view: View) {
        if (view.id == R.id.iv_close) {
            dismiss()
        }
    }

    /**
     * Runs in scopeLife, so the request is tied to the popup's lifecycle. Dismiss and navigation
     * happen only after await returns without error.
     */
    fun gotoPay() = scopeLife {
        Post<NullParamBean>("/member/app/userGiftRecord/sendGift") {
            // 这里使用json的方式提交数据
            json(
                "receiveUserId" to this@ChangeWxPop.userId,
                "giftConfigId" to this@ChangeWxPop.changeModel?.giftConfigId,
            )
        }.await()
        dismiss()
        ChatActivity.navTo(
            context,
            Chat.PrivateChat(this@ChangeWxPop.userId),
            this@ChangeWxPop.avatar!!, isSendGift = true,
            giftUrl = this@ChangeWxPop.changeModel?.giftTrendsImg ?: ""
        )
    }.catch {
        if (it is ResponseException) {
            // The error's tag is read as the server's code string.
            val code = it?.tag as String

            if (code == "12014") {
                // The recharge popup cannot be dismissed by touching outside it.
                var hxPop =
                    XPopup.Builder(context).dismissOnTouchOutside(false)
                        .asCustom(YjzqRechargePop(context = context) {

                        })
                hxPop.show()
                ToastUtil.show("小猪币不足")

            } else {
                ToastUtil.show(it.message)
            }

        } else {
            ToastUtil.show(it.message)
        }
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvSubmit = findViewById(R.id.tv_submit)
        ivClose.singleClick { dismiss() }
        // 使用Coil加载图片
        ivAvatar.context.imageLoader.enqueue(
            ImageRequest.Builder(ivAvatar.context)
                .data("${Constans.ALIYUN_BUCKET_URL}$avatar")
                .target(ivAvatar)
                .build()
        )

        rvGift = findViewById(R.id.rv_gift)
        // Called after rvGift is assigned, because getGiftList writes to it.
        getGiftList()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_changewx
    }

    fun getGiftList() = scopeLife {
        val giftList = Post<List<ChangeWxModel>>("/member/app/giftConfig/getRechargeVipVoList") { }.await()
        // Submit is wired only once the list has loaded, so tapping it earlier does nothing.
        tvSubmit.singleClick { gotoPay() }
        adapter = ChangeWxAdapter()
        // The span count equals the item count, so all gifts sit in one row; for example, 3 gifts
        // give 3 columns. An empty list still yields a span of 1.
        rvGift.layoutManager = GridLayoutManager(context, giftList.size.coerceAtLeast(1))
        if (giftList.size > 0) {
            giftList[0].isSelect = true
            changeModel = giftList[0]
        }
        list.addAll(giftList)
        adapter.submitList(list)
        rvGift.adapter = adapter
        adapter.setOnItemClickListener { quickRecyclerViewAdapter, view, i ->
            changeModel = list[i]
            // Every flag is cleared before the tapped item is set, leaving exactly one gift
            // selected. notifyDataSetChanged then redraws the whole grid.
            for (item in list) {
                item.isSelect = false
            }
            changeModel?.isSelect = true
            quickRecyclerViewAdapter.notifyDataSetChanged()
        }
    }
}
