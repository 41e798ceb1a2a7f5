/*
 * Gallery picker that initView sets up as a three-column grid before asking for the storage
 * permission and then the media image permission. Only when both are granted does setData query
 * images through PictureSelector, show them, and keep them in resultList. Tapping a cell opens
 * CropAvatarActivity with that image and isUpdate, which is read from intent_crop. Bus events
 * 10021 or 10101 close the screen, and finish replays the entry slide animation.
 */
package com.jalletia.jetpack.pages.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySelectimgsBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.login.CropAvatarActivity
import com.jalletia.jetpack.util.PermissonUtils
import org.json.JSONException
import unnamed.BusEvent
import unnamed.StatusBarUtil
class SelectImgsActivity : BaseVBActivity<ActivitySelectimgsBinding, BaseViewModel>() {

    /**
     * Order matters: openCamera asks for index 0 first and asks for index 1 only after index 0 is
     * granted.
     */
    val permissions =
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
        // The flag is read before openCamera so it is set before any cell can be tapped, and it is
        // false when the extra is absent.
        isUpdate = intent.getBooleanExtra("intent_crop", false)
        viewBinding?.run {
            rvImgs.layoutManager = GridLayoutManager(this@SelectImgsActivity, 3)
            rlBack.singleClick { finish() }
            StatusBarUtil.setTitleBar(this@SelectImgsActivity, rlTitle)
            StatusBarUtil.with(this@SelectImgsActivity).statusBarColor(R.color.black_3131).statusBarDarkFont(false)
            openCamera()
        }
    }

    /**
     * The click listener indexes this list by adapter position, so it must hold the same items
     * that were given to submitList.
     */
    var resultList = ArrayList<LocalMedia>()

    var isUpdate = false

    override fun finish() {
        super.finish()
        // This runs after super.finish so the exit uses the slide animation.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        when (event?.code) {
            10021, 10101 -> finish()
        }
    }

    //初始化图库列表
    fun setData() {
        val selectAdapter = SelectImgsAdapter()
        viewBinding?.rvImgs?.adapter = selectAdapter
        // Positions match resultList because onComplete stores and submits the same result list.
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            val media = resultList[position]

            CropAvatarActivity.start(this, media, isUpdate)

        }
        PictureSelector.create(this@SelectImgsActivity)
            .dataSource(SelectMimeType.ofImage())
            .isPageStrategy(false)
            .obtainMediaData(object : OnQueryDataSourceListener<LocalMedia> {

                override fun onComplete(result: MutableList<LocalMedia>) {
                    // The same list object goes to both the field and the adapter, so click
                    // positions line up.
                    resultList = result as ArrayList<LocalMedia>
                    selectAdapter.submitList(result)
                }
            })
    }


    //依次申请存储和图片权限 都通过后加载图库
    private fun openCamera() {
        // If the first permission is denied, the second is never requested and the grid stays
        // empty.
        PermissonUtils.getPermissions(permissions[0]) {
            if (it) {
                PermissonUtils.getPermissions(permissions[1]) {
                    if (it) setData()
                }
            }
        }
    }


    companion object {
        /**
         * The update value is passed as intent_crop, which initView copies into isUpdate.
         */
        fun start(context: Context, update: Boolean) {
            val intent = Intent(context, SelectImgsActivity::class.java)
            intent.putExtra("intent_crop", update)
            context.startActivity(intent)
        }
    }

    override fun layoutView(): View? = viewBinding?.root
}
