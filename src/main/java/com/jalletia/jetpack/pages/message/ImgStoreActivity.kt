/*
 * Shows two image-story lists in a three-column grid: the current user's own stories, and the
 * stories of the user whose id comes in the launch Intent. The single RecyclerView swaps between
 * two long-lived adapters when the rlMy and rlOther tabs are tapped. The view model is asked for
 * page 1 of both lists at start, and its LiveData results are appended to the backing ArrayLists.
 * Load-more raises whichever page counter matches isMy before asking for the next page. Tapping a
 * story opens a RecommendPicViewPop, while the first own-list cell leads through permission
 * requests to a gallery picker whose file paths are posted on EventBus2 before the screen closes.
 */
package com.jalletia.jetpack.pages.message

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityImgstoreBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ImgStoreModel
import com.jalletia.jetpack.pages.user.HistoryImg
import com.jalletia.jetpack.util.GlideEngine
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.view.pop.RecommendPicViewPop
import com.jalletia.jetpack.vm.ImgStoreViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
class ImgStoreActivity : BaseVBActivity<ActivityImgstoreBinding, ImgStoreViewModel>() {

    companion object {
        val SENDHIS = 10001
        /**
         * Puts the other user's id and name under the same keys that initView reads the id back
         * from.
         */
        fun start(context: Context, toUserId: String, toUserName: String) {
            val starter = Intent(context, ImgStoreActivity::class.java)
            starter.putExtra("intent_userid", toUserId)
            starter.putExtra("intent_username", toUserName)
            context.startActivity(starter)
        }
    }

    /**
     * Both adapters live as long as the activity, so switching tabs only swaps which one rvList
     * shows and never refetches.
     */
    var myImgStoreAdapter: ImgStoreAdapter? = null
    var otherImgStoreAdapter: ImgStoreAdapter? = null
    /**
     * Each counter starts at 1, and the observers treat 1 as the first load and any higher value
     * as a load-more result. Only the load-more listener moves them forward.
     */
    var myPage = 1
    var othrePage = 1
    /**
     * Decides which adapter, page counter and request the load-more listener and switchEmpty act
     * on.
     */
    var isMy = 1//1 我的驿站  2 别人的驿站
    /**
     * These exact ArrayList instances are handed to the adapters through submitList, so they are
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    var myStoreList = ArrayList<ImgStoreModel.Record>()
    var otherStoreList = ArrayList<ImgStoreModel.Record>()
    /**
     * Set from the Intent in initView and may be null if the extra is missing, which is why the
     * requests pass userId ?: "".
     */
    var userId: String? = ""//别人id
    var userName: String? = ""//别人名称


    val permissions: List<String> = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES
    )


    override fun layoutView(): View? {
        return viewBinding?.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Uses the same animation pair as finish, so opening and closing slide alike.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
        userId = intent.getStringExtra("intent_userid")
        val binding = viewBinding
        binding?.run {
            // Adds a record that is all nulls except the final true before any data arrives, so it
            // stays at position 0 of the own list, where the click listener and switchEmpty expect
            // it.
            myStoreList.add(ImgStoreModel.Record(null, null, null, null, null, null, null, null, null, true))
            myImgStoreAdapter = ImgStoreAdapter().apply {
                submitList(myStoreList)
            }
            myImgStoreAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgStoreModel.Record> {
                override fun onClick(adapter: BaseQuickAdapter<ImgStoreModel.Record, *>, view: View, position: Int) {
                    // The first item is the entry for picking new pictures
                    if (position == 0) {
                        openCamera()
                    } else {
                        // The adapter shows myStoreList with no header offset, so position indexes
                        // it directly, and index 0 is the placeholder handled above.
                        var bean = myStoreList[position]
                        val picList: ArrayList<HistoryImg> = ArrayList()
                        bean?.let {
                            bean.imageList?.forEach { img ->
                                picList.add(HistoryImg(img?.storyId?.toInt(), img?.imageUrl, img?.imageWidth, img?.imageHeight))
                            }
                            // Converts the story's images to HistoryImg and opens the viewer at
                            // index 0 with the story's owner, description, location and avatar.
                            XPopup.Builder(bean@ this@ImgStoreActivity).asCustom(
                                RecommendPicViewPop(
                                    userId!!, bean.nickname.toString(), this@ImgStoreActivity, bean.storyId.toString(), "", picList, 0, false,
                                    bean.storyDesc ?: "", bean.location, bean.avatar.toString(), 2, bean.type
                                )
                            )
                                .show()
                        }
                    }
                }
            })
            otherImgStoreAdapter = ImgStoreAdapter().apply {
                submitList(otherStoreList)
            }
            otherImgStoreAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImgStoreModel.Record> {
                override fun onClick(adapter: BaseQuickAdapter<ImgStoreModel.Record, *>, view: View, position: Int) {
                    // The other list has no placeholder, so every position, including 0, is a real
                    // story.
                    var bean = otherStoreList[position]
                    val picList: ArrayList<HistoryImg> = ArrayList()
                    bean?.let {
                        bean.imageList?.forEach { img ->
                            picList.add(HistoryImg(img?.storyId?.toInt(), img?.imageUrl, img?.imageWidth, img?.imageHeight))
                        }
                        XPopup.Builder(bean@ this@ImgStoreActivity).asCustom(
                            RecommendPicViewPop(
                                userId!!, bean.nickname.toString(), this@ImgStoreActivity, bean.storyId.toString(), "", picList, 0, false,
                                bean.storyDesc ?: "", bean.location, bean.avatar.toString(), 2, bean.type
                            )
                        )
                            .show()
                    }
                }

            })
            // The own list is attached first to match the starting value isMy = 1.
            rvList.setLayoutManager(GridLayoutManager(this@ImgStoreActivity, 3))
            rvList.setAdapter(myImgStoreAdapter)
            StatusBarUtil.setTitleBar(this@ImgStoreActivity, rlTitle)
            StatusBarUtil.with(this@ImgStoreActivity).statusBarColor(R.color.black_3131).statusBarDarkFont(false)
            rlBack.singleClick {
                this@ImgStoreActivity.finish()
            }
            // Pull-to-refresh is off, so lists only grow by appending through load-more.
            smartrefresh.setEnableRefresh(false)
            // For example, on the own tab after the first load, myPage becomes 2 and page 2 is
            // requested, and the observer then sees myPage != 1 and takes the append branch.
            smartrefresh.setOnLoadMoreListener {
                if (isMy == 1) {
                    myPage++
                    viewModel.getMyList(myPage)
                } else {
                    othrePage++
                    viewModel.getOtherList(othrePage, userId ?: "")
                }
            }
            // Both first pages are requested at once, so the second tab already has data when the
            // user switches to it.
            viewModel.getMyList(myPage)
            viewModel.getOtherList(othrePage, userId ?: "")
            viewModel.myImgStore.observe(this@ImgStoreActivity) {
                // On the first page, records are added after the placeholder rather than replacing
                // it. switchEmpty reads the current isMy, so a result for the hidden tab refreshes
                // the empty view of the visible one.
                if (myPage == 1) {
                    it?.records?.let { it1 -> myStoreList.addAll(it1) }
                    myImgStoreAdapter?.notifyDataSetChanged()
                    switchEmpty()
                } else {
                    // On later pages the load-more spinner is stopped first, and an empty page
                    // leaves the list and adapter untouched.
                    smartrefresh.finishLoadMore()
                    if (it?.records?.size!! > 0) {
                        myStoreList.addAll(it.records!!)
                        myImgStoreAdapter?.notifyDataSetChanged()
                    }
                }
            }
            viewModel.otherImgStore.observe(this@ImgStoreActivity) {
                if (othrePage == 1) {
                    it?.records?.let { it1 -> otherStoreList.addAll(it1) }
                    otherImgStoreAdapter?.notifyDataSetChanged()
                    switchEmpty()
                } else {
                    smartrefresh.finishLoadMore()
                    if (it?.records?.size!! > 0) {
                        otherStoreList.addAll(it.records!!)
                        otherImgStoreAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // The tab handlers only swap adapters and recompute the empty state from the stored
            // lists, without making any request.
            rlMy.setOnClickListener {
                rvList.setAdapter(myImgStoreAdapter)
                isMy = 1
                switchEmpty()
            }
            rlOther.setOnClickListener {
                rvList.setAdapter(otherImgStoreAdapter)
                isMy = 2
                switchEmpty()
            }
        }
    }


    /**
     * Shows or hides llEmpty based on the active list's size, then highlights the active tab's
     * text and underline and greys out the other.
     */
    fun switchEmpty() {
        if (isMy == 1) {
            viewBinding?.run {
                // The own list always holds the picker entry, so it is empty with one item
                if (myStoreList.size > 1) {
                    llEmpty.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.VISIBLE
                }
                tvOne.setTextColor(resources.getColor(R.color.green_c9f300))
                viewBottom.visibility = View.VISIBLE
                viewBottomOhter.visibility = View.INVISIBLE
                tvTwo.setTextColor(resources.getColor(R.color.gray_999))
            }
        } else {
            viewBinding?.run {
                // Because there is no placeholder here, a single record is enough to hide the
                // empty view.
                if (otherStoreList.size > 0) {
                    llEmpty.visibility = View.GONE
                } else {
                    llEmpty.visibility = View.VISIBLE
                }
                tvOne.setTextColor(resources.getColor(R.color.gray_999))
                viewBottom.visibility = View.INVISIBLE
                viewBottomOhter.visibility = View.VISIBLE
                tvTwo.setTextColor(resources.getColor(R.color.green_c9f300))
            }
        }
    }

    /**
     * Runs the base handling first and then closes the screen when an event with code 10026
     * arrives.
     */
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        if (event != null && event.code == 10026) {
            finish()
        }
    }

    /**
     * Every close path, including the bus event, the picker result and the back button, goes
     * through here and plays the slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
    }

    /**
     * Each permission request starts the next one only when granted, so a denial at any step
     * silently stops the chain and no picker opens.
     */
    fun openCamera() {
        PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
            if (granted) {
                PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
                    if (granted) {
                        PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES) { granted ->
                            if (granted) {
                                val mSelectMainStyle = SelectMainStyle().apply {
                                    selectText = "发送"
                                }
                                val selectorStyle = PictureSelectorStyle().apply {
                                    selectMainStyle = mSelectMainStyle
                                }
                                // Opens the gallery with at most four selections, Glide for
                                // loading thumbnails, and the custom confirm-button label set
                                // above.
                                PictureSelector.create(this@ImgStoreActivity)
                                    .openGallery(1)
                                    .setMaxSelectNum(4)
                                    .setImageEngine(GlideEngine().createGlideEngine())
                                    .setSelectorUIStyle(selectorStyle)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        // A null realPath becomes an empty string, so the posted
                                        // list always has one entry per selected item. The paths
                                        // go out as event 10027 and this screen closes without
                                        // adding them to myStoreList.
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            val list = ArrayList<String>()
                                            for (media in result) {
                                                list.add(media?.realPath ?: "")
                                            }
                                            EventBus2.post(BusEvent(10027, list))
                                            finish()
                                        }

                                        // Cancelling the picker does nothing, so the activity
                                        // stays open on the own list.
                                        override fun onCancel() {
                                        }
                                    })
                            }
                        }
                    }
                }

            }
        }
    }

}
