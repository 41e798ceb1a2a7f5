/*
 * Shows a bottom sheet that pairs the signed-in user's avatar with another person's avatar and
 * lists a fixed set of conversation prompts. XPopup inflates the layout from getImplLayoutId, then
 * calls onCreate, which binds the views, loads both images with Coil and hands the prompt list to
 * a ThreeSixAdapter inside a RecyclerView. The avatar passed to the constructor is kept in a
 * property and read in onCreate.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.pages.user.ThreeSixAdapter
import com.jalletia.jetpack.util.CacheUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load

class ThreeSixPop(context: Context, avatar: String) : BottomPopupView(context) {

    /**
     * Assigned in onCreate, so reading this or any other lateinit view before then throws.
     */
    lateinit var ivClose: ImageView

    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView

    lateinit var rvList: RecyclerView

    /**
     * Each prompt becomes one row, in list order; this is a var, so replacing it before onCreate
     * runs changes what the adapter receives.
     */
    var dataList: ArrayList<String> =
        arrayListOf(
            "如果你能在全世界任选一个人和你共进晚餐，你会选谁？",
            "你想出名吗？你希望以什么样的方式成名？歌手、作家、科学家...还是？",
            "打电话前，你会预演你即将要说的话吗？为什么？",
            "对你来说，“完美”的一天是什么样的？",
            "如果你知道自己在一年内就会突然离世，你会改变现在的生活方式吗?为什么?",
            "上一次一个人唱歌是什么时候? 和别人一起唱歌是什么时候？",
            "你能够活到90岁，和在你生命的最后40年保留你30岁时所拥有的精神或身体，你会选择哪个?",
            "你是否预感过你会以某种方式离世?",
            "说出3个你们的共同点。",
            "生命中什么事情让你感激不尽?",
            "如果你可以改变自己的成长轨迹，你希望改成什么样子?",
            "用4分钟尽可能详细地告诉对方你的人生故事。",
            "如果明天醒来你可以获得一个品质或一种能力，你希望是什么? ",
            "如果有颗水晶球能向你揭示关于你自己、你的生活、你的未来，或是其他任何事情的真相，你想知道些什么? ",
            "你有没有一直梦想要做的事情?为什么没有做呢?",
            "16.你人生中最大的成就是什么? ",
            "一段友谊中，你最重视的是什么? ",
            "你最珍贵的记忆是什么?",
            "你最糟糕的回忆是什么?",
            "朋友对你来说意味着什么?",
            "恋爱和感情在你的生活中扮演着什么样的角色?",
            "轮流分享对方好的品质，每人说5个",
            "你的家庭成员彼此亲密吗?氛围温馨吗?你觉得你的童年比大部分人都开心吗?",
            "你和母亲的关系如何?",
            "用“我们”组3个基于现有场景的句子，比如，我们在这个房间都感觉......",
            "把这个句子补充完整:“我希望有个人能跟我分享.......”",
            "如果你想和对方成为亲密的朋友，请列举出对他/她来说最重要的事情。",
            "告诉对方你喜欢他/她什么:要非常诚实说些你可能不会对刚遇见的人说的事情。",
            "和对方分享人生中最尴尬的时刻。",
            "上一次你在他人面前哭是什么时候? 是莫名地哭吗?",
            "告诉对方，你已经喜欢上了他/她的某个特质。",
            "有没有什么事情是你认为非常严肃，不能开玩笑的?",
            "假如你今晚会离世，并且没有机会跟任何人交流，你最后悔没有对谁吐露心声?为什么到现在还没有对这个人说出想说的话?",
            "你的房子着火了，所有的财产都在里面。救出了亲人和宠物之后，如果你还有时间安全地挽救任何一件物品，你会选择什么?为什么?",
            "如果有家庭成员去世，你认为谁的离开最让你恐慌?为什么? ",
            "说出一个你的个人问题，问对方如果遇到此事会如何处理?然后，让对方如实告诉你他/她对于这个问题的感受是怎样的。"
        )

    /**
     * The other person's avatar, drawn on the right; it may be a full URL or a path relative to
     * the bucket.
     */
    var avatar: String = avatar

    override fun onCreate() {
        super.onCreate()

        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)

        // The left image always shows the cached current user's avatar, whose stored path is
        // appended to the bucket URL.
        var imageUrl = Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar
        ivLeft.load(imageUrl)

        // Full URLs load directly; relative paths are resolved against the bucket
        if (avatar.startsWith("http")) {
            ivRight.load(avatar)
        } else {
            // For example "avatars/a.png" becomes ALIYUN_BUCKET_URL + "avatars/a.png", while any
            // value that starts with "http", including "https", goes to the first branch
            // unchanged.
            var imageUrl = Constans.ALIYUN_BUCKET_URL + avatar
            ivRight.load(imageUrl)
        }


        rvList = findViewById(R.id.rv_list)
        // A LinearLayoutManager built with only a context is vertical, so the prompts stack from
        // top to bottom.
        rvList.layoutManager = LinearLayoutManager(context)

        val adapter = ThreeSixAdapter()
        // The list is submitted before the adapter is attached, and the rows appear when the
        // RecyclerView lays out.
        adapter.submitList(dataList)
        rvList.adapter = adapter
    }

    /**
     * The layout must contain iv_close, iv_left, iv_right and rv_list, because onCreate assigns
     * each result of findViewById to a non-null property.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_threesix
    }
}
