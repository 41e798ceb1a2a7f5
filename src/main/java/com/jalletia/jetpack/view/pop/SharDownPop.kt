/*
 * Full-screen popup that shows two lists of story items, one for the signed-in user and one for
 * the other party, and lets the viewer switch between them by tapping either avatar. onCreate
 * binds the views, loads both avatars and gives a horizontal RecyclerView the shared dataList.
 * Tapping an item posts that story to the other user, and the off button dismisses the popup and
 * posts a close request. While the popup is shown it is registered on EventBus2. Code-18 events
 * carry the story image and texts, which are laid out at a width based on the screen.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ShardownStoreModel
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.user.PopShardownAdapter
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.PixUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

/**
 * desc:投放约会结束弹窗
 */
class SharDownPop(
    context: Context,
    var myList: ArrayList<ShardownStoreModel>,
    var otherList: ArrayList<ShardownStoreModel>,
    var otherAvatar: String,
    var otherName: String,
    var otherUserId: String
) : FullScreenPopupView(context) {

    /**
     * Arrow indicators: only the one under the currently selected avatar is visible.
     */
    lateinit var ivLeftJt: ImageView
    lateinit var ivRightJt: ImageView
    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView
    lateinit var llOff: LinearLayout
    lateinit var llTips: LinearLayout
    lateinit var tvPicTips: TextView


    lateinit var ivBg: ImageView
    lateinit var tvDetailPic: TextView
    lateinit var tvDetail: TextView
    lateinit var rvPic: RecyclerView
    var shardownStoreModel: ShardownStoreModel? = null
    lateinit var adapter: PopShardownAdapter
    /**
     * Stays 0 until onCreate sets it, so the code-18 handler relies on onCreate having run first.
     */
    var defaultWidth = 0

    lateinit var llThreeSix: LinearLayout


    /**
     * The adapter keeps this same list instance, so the avatar clicks clear and refill it in place
     * and then call notifyDataSetChanged instead of submitting a new list.
     */
    var dataList: ArrayList<ShardownStoreModel> = ArrayList()


    /**
     * Pairs with the registration in beforeShow, so events are only received between showing and
     * dismissing.
     */
    public override fun beforeDismiss() {
        super.beforeDismiss()
        EventBus2.unregister(this)
    }

    public override fun beforeShow() {
        super.beforeShow()
        EventBus2.register(this)
    }

    public override fun onCreate() {
        super.onCreate()
        // For example, a 1080 px wide screen with 32 dp equal to 96 px gives a width of 984 px.
        defaultWidth = PixUtil.getScreenWidth() - PixUtil.dp2px(32)
        ivLeftJt = findViewById(R.id.iv_left_jt)
        tvPicTips = findViewById(R.id.tv_pic_tips)
        ivRightJt = findViewById(R.id.iv_right_jt)
        llOff = findViewById(R.id.ll_off)
        llTips = findViewById(R.id.ll_tip)
        llThreeSix = findViewById(R.id.ll_threesix)
        llThreeSix.singleClick {
            XPopup.Builder(context).asCustom(ThreeSixPop(context, otherAvatar)).show()
        }
        // closeSharDown uses scopeNet rather than scopeNetLife, so this request, which starts
        // after dismiss, is not bound to the popup's lifecycle.
        llOff.singleClick {
            dismiss()
            closeSharDown()
        }
        ivBg = findViewById(R.id.iv_bg)
        tvDetailPic = findViewById(R.id.tv_pic_detail)
        tvDetail = findViewById(R.id.tv_detail)

        rvPic = findViewById(R.id.rv_pic)
        rvPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


        val user = CacheUtil.user
        tvDetail.text = "“${user?.nickname}”" + "的故事"
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)

        // The user's own avatar always gets the bucket prefix. The other avatar is loaded as-is
        // when it starts with "http", and otherwise gets the prefix, so "a/b.png" becomes the
        // bucket URL plus "a/b.png".
        var path = Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar
        ivLeft.load(path)

        if (otherAvatar.startsWith("http")) {
            ivRight.load(otherAvatar)
        } else {
            path = Constans.ALIYUN_BUCKET_URL + otherAvatar
            ivRight.load(path)
        }


        Logger.i("投屏数据：" + myList.size)
        // The list starts out showing myList, which matches the left avatar's list.
        dataList.addAll(myList)
        adapter = PopShardownAdapter()
        adapter.submitList(dataList)
        rvPic.adapter = adapter

        ivLeft.singleClick {
            ivLeft.setStrokeColorResource(R.color.green_c9f300)
            ivRight.setStrokeColorResource(R.color.white)
            ivLeftJt.visibility = View.VISIBLE
            ivRightJt.visibility = View.GONE
            dataList.clear()
            dataList.addAll(myList)
            adapter.notifyDataSetChanged()

        }
        ivRight.singleClick {
            ivLeft.setStrokeColorResource(R.color.white)
            ivRight.setStrokeColorResource(R.color.green_c9f300)
            ivLeftJt.visibility = View.GONE
            ivRightJt.visibility = View.VISIBLE
            dataList.clear()
            dataList.addAll(otherList)
            adapter.notifyDataSetChanged()

        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ShardownStoreModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<ShardownStoreModel, *>,
                view: View,
                position: Int
            ) {
                // The position indexes dataList, which is the same list the adapter shows.
                // storyId!! throws if the item has no storyId.
                shardownStoreModel = dataList[position]
                sendStore(shardownStoreModel?.storyId!!)
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event != null) {
            when (event.code) {
                18 -> {
                    // The cast assumes every code-18 event carries a SocketModel.
                    val socketModel = event.data as SocketModel
                    val data = socketModel.data
                    if (data != null) {
                        // imageWidth and imageHeight are force-unwrapped, so a null value throws
                        // here.
                        val num = NumUtil.getShang(
                            data.imageWidth!!.toString(),
                            data.imageHeight!!.toString()
                        )

                        // The height is the screen-based width divided by num. For example, a
                        // defaultWidth of 984 and a num of 2.0 give a background of 984 × 492,
                        // centred horizontally and cropped to fill.
                        val bgHeight = defaultWidth / num
                        Logger.i("defaultwidth:$defaultWidth")
                        val layoutParams = RelativeLayout.LayoutParams(
                            defaultWidth,
                            bgHeight.toInt()
                        )
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        ivBg.layoutParams = layoutParams
                        ivBg.scaleType = ImageView.ScaleType.CENTER_CROP

                        val url = Constans.ALIYUN_BUCKET_URL + data.imageUrl
                        ivBg.load(url)

                        tvPicTips.text = data.storyDesc
                        tvDetailPic.text = data.text
                        tvDetail.text = "“${data.nickname}“的故事"
                    }

                    // The tips row is hidden on every code-18 event, even when its data is null
                    // and nothing else is updated.
                    llTips.visibility = View.GONE
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Layout inflated by the popup base class, which the findViewById calls in onCreate read from.
     */
    public override fun getImplLayoutId(): Int = R.layout.pop_dateshardow
    /**
     * Posts the chosen story ID together with otherUserId as JSON. The response string is awaited
     * but not used.
     */
    fun sendStore(storeId: Long): AndroidScope = scopeNetLife {
        val data = Post<String>("/recommend/app/chat/showStoryToOther") {
            json("friendUserId" to otherUserId, "storyId" to storeId)
        }.await()
    }

    /**
     * Posts only otherUserId to close the projection. The response is ignored.
     */
    fun closeSharDown(): AndroidScope = scopeNet {
        val data = Post<String>("/recommend/app/chat/closeProjection") {
            json("friendUserId" to otherUserId)
        }.await()
    }
}
