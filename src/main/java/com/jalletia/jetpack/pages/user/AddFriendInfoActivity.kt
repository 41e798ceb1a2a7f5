package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.home.HistoryListActivity
import com.jalletia.jetpack.view.pop.ReportBlackPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//初始化用户信息
private fun AddFriendInfoActivity.initUserInfo(user: RecommendUser) {
    val reportBtn = binding.userReport
    reportBtn.setOnClickListener(
        InitUserInfoReportClick(
            reportBtn,
            this.FAST_CLICK_DELAY_TIME,
            this,
            user
        )
    )
    val historyBtn = binding.commentCount
    historyBtn.setOnClickListener(
        InitUserInfoHistoryClick(
            historyBtn,
            0,
            user
        )
    )
    binding.historyList.setOnClickListener(
        InitUserInfoHistoryListClick(
            binding.historyList,
            0,
            user
        )
    )
}

private class InitUserInfoHistoryClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser
) : View.OnClickListener {
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        // The click runs only if more than `time` ms have passed since the last accepted click, or
        // if the view is Checkable, which is never throttled. With a time of 0, any click at least
        // 1 ms after the last one runs.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            // Throws ClassCastException unless the clicked view is a TextView.
            target as TextView
                HistoryListActivity.start(target.context, user)
        }
    }
}

private class InitUserInfoHistoryListClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser
) : View.OnClickListener {
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as TextView
            HistoryListActivity.start(target.context, user)
        }
    }
}

private class InitUserInfoReportClick(
    private val target: View,
    private val time: Long,
    private val context: Context,
    private val user: RecommendUser
) : View.OnClickListener {
    override fun onClick(view: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as TextView
            XPopup.Builder(context).asCustom(ReportBlackPop(context, user.userId.toLong(), 1)).show()
        }
    }
}

//初始化父页面
private fun AddFriendInfoActivity.initView() {
    val backBtn = binding.backIcon
    backBtn.setOnClickListener(InitViewBackClick(backBtn, 0, this))
}

/**
 * 父页面返回键监听
 */
private class InitViewBackClick(
    private val target: View,
    private val time: Long,
    private val activity: AddFriendInfoActivity
) : View.OnClickListener {
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as ImageView
            activity.finish()
        }
    }
}

private class InitUserInfoBackClick(
    private val target: View,
    private val time: Long,
    private val activity: AddFriendInfoActivity
) : View.OnClickListener {
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as ImageView
            activity.finish()
        }
    }
}

private class ParseContentAwait(
    private val hashMap: HashMap<String, String>,
    private val qrCode: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(awaitLayout: BodyRequest) {
        // A null qrCode is sent as an empty string, so the body always has a "content" key. This
        // writes into the caller's map.
        hashMap["content"] = qrCode ?: ""
        awaitLayout.json(hashMap)
    }
}

//点赞或取消点赞，成功后切换状态并刷新列表项
private fun AddFriendInfoActivity.notifyHistoryLikeScope(likeInfo: History,position: Int) {
    // Only an exact "N" counts as not liked. Any other value sends the unlike request.
    val url = if (likeInfo.isLiked == "N")
        "/member/app/userStory/like/"+likeInfo.storyId
    else
        "/member/app/userStory/unlike/"+likeInfo.storyId
    scope() {
        val beanAsync = Post<NullParamBean>(url)
        val bean = beanAsync.await()
        // The state flips only after await returns. If the request fails, the item keeps its old
        // state. The adapter is updated on the main thread.
        withContext(Dispatchers.Main) {
            if (likeInfo.isLiked == "N")
                likeInfo.isLiked = "Y"
            else
                likeInfo.isLiked = "N"
            // The new liked state is passed as the payload, so the bind can refresh just that part
            // of the item.
            adapter.notifyItemChanged(position, likeInfo.isLiked == "Y")
        }
    }
}
