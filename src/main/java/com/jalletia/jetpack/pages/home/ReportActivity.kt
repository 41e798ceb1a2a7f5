/*
 * Lets a user report another user, optionally with a store id, by choosing a reason from a popup,
 * writing a description and attaching pictures. Pictures live in picList, which starts with one
 * non-picture placeholder that stays last. Tapping the placeholder asks for permissions, opens the
 * gallery and uploads the chosen files, and each uploaded URL is inserted ahead of the
 * placeholder. canSelectNum is recomputed after each change so the gallery never offers more picks
 * than remain. On submit the form is checked, the picture URLs are joined with commas and sent
 * through the view model, whose reportModel result posts a bus event and closes the screen.
 */
package com.jalletia.jetpack.pages.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable

import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityReportBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.ReportPicModel
import com.jalletia.jetpack.model.ReportReasonModel
import com.jalletia.jetpack.pages.publish.UploadFileManager
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.GlideEngine
import com.jalletia.jetpack.util.PermissonUtils
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.hjq.bar.OnTitleBarListener
import com.jalletia.jetpack.view.pop.ReportReasonPop
import com.jalletia.jetpack.vm.ReportViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.recyclerview.widget.GridLayoutManager

class ReportActivity : BaseVBActivity<ActivityReportBinding, ReportViewModel>() {
    /**
     * Assigned in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var picAdapter: ReportPicAdapter
    /**
     * Stays null until an item is picked in the reason popup; submit refuses to go on while it is
     * null, and only its dictLabel is sent.
     */
    var reportReasonModel: ReportReasonModel? = null
    lateinit var reportReasonPop: ReportReasonPop
    /**
     * Read from the intent extra in initView; it is 0 when the extra is missing.
     */
    var reportedUserId: Long = 0
    /**
     * Holds the placeholder (isPic false) added in initView as its last element, and picture
     * entries are inserted before it, so a size of 1 means no pictures yet.
     */
    var picList = ArrayList<ReportPicModel>()
    /**
     * Remaining gallery picks, set to 5 - picList.size with the placeholder counted: two pictures
     * give size 3 and leave 2 picks, so four pictures at most.
     */
    var canSelectNum = 4
    /**
     * Mirrors the description text on each edit, but submit reads etReason directly.
     */
    var reason: String = ""
    var storeId: String = ""

    companion object {
        /**
         * Puts both ids into intent extras under the keys initView reads; storeId defaults to
         * empty.
         */
        fun start(context: Context, userId: Long, storeId: String = "") {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("intent_userid", userId)
            intent.putExtra("intent_storeid", storeId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        reportedUserId = intent.getLongExtra("intent_userid", 0)
        storeId = intent.getStringExtra("intent_storeid").toString()
        // The placeholder is added before the adapter receives the list, so it shows up as the add
        // tile.
        val model = ReportPicModel(isPic = false)
        picList.add(model)

        viewBinding?.run {
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }

            })
            // Handles an upload done through the view model: a non-null result's url goes to the
            // front of picList, which keeps the placeholder last, while null shows an
            // upload-failure toast.
            viewModel.uploadModel.observe(this@ReportActivity) {
                it?.let {
                    picList.add(0, ReportPicModel(true, it.url))
                    canSelectNum = 5 - picList.size
                    picAdapter.notifyDataSetChanged()
                } ?: let {
                    ToastUtil.show("图片上传失败")
                }

            }
            // Any emitted value counts as success: a bus event with code 10058 is posted for other
            // listeners, a toast is shown and the screen closes.
            viewModel.reportModel.observe(this@ReportActivity) {
                EventBus2.post(BusEvent(10058))
                ToastUtil.show("提交成功")
                finish()
            }
            reportReasonPop = ReportReasonPop(this@ReportActivity)
            rlReportreason.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - rlReportreason.lastClickTime > 800 || rlReportreason is Checkable) {
                    // Checkable views pass regardless of timing, and the timestamp is updated only
                    // for accepted clicks.
                    rlReportreason.lastClickTime = currentTimeMillis
                    // The selection listener is set again on every accepted click before the popup
                    // is shown; the chosen model is stored and its dictLabel appears in tvReport.
                    reportReasonPop.setOnReportReasonEditPopListener(object :
                        ReportReasonPop.OnReportReasonPopEditListener {
                        override fun itemClicks(reportreasonmodel: ReportReasonModel) {
                            reportReasonModel = reportreasonmodel
                            tvReport.text = reportreasonmodel.dictLabel
                        }

                    })
                    XPopup.Builder(this@ReportActivity).setPopupCallback(object : XPopupCallback {
                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return true
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        // Lays out the popup's content once XPopup has created its view.
                        override fun onCreated(popupView: BasePopupView?) {
                            reportReasonPop.setLayout()
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                        }

                        override fun onShow(popupView: BasePopupView?) {
                        }

                    }).asCustom(reportReasonPop).show()
                }
            }
            StatusBarUtil.setTitleBar(this@ReportActivity, title)
            // Four columns, so the placeholder plus up to four pictures take at most two rows.
            rvPic.layoutManager = GridLayoutManager(this@ReportActivity, 4)
            picAdapter = ReportPicAdapter()
            picAdapter.submitList(picList)
            // Removes the tapped entry and frees one pick; the whole list is redrawn because the
            // positions of later items shift.
            picAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, _, position ->
                picList.removeAt(position)
                canSelectNum = 5 - picList.size
                adapter.notifyDataSetChanged()
            }
            // Only the placeholder responds, and tapping a picture does nothing. openCamera runs
            // inside scopeNetLife, the Net library's lifecycle-bound scope.
            picAdapter.setOnItemClickListener { adapter, view, position ->
                val item = picList[position]
                if (!item.isPic) {
                    scopeNetLife {
                        openCamera()
                    }
                }
            }
            rvPic.adapter = picAdapter
            etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Updates the counter as length/300, for example 12 typed characters show
                // "12/300"; the length itself is not limited here.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        reason = s.toString()
                        tvNum.text = "${it.length}/300"
                    }
                }
            })
            tvSubmit.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - tvSubmit.lastClickTime > 800 || tvSubmit is Checkable) {
                    tvSubmit.lastClickTime = currentTimeMillis
                    // Despite its name, pics holds the trimmed description text, which is passed
                    // as the last argument to submitReport.
                    val pics = etReason.text.toString().trim()
                    // Checks run in this order: a reason is chosen, the description is not blank,
                    // and at least one picture sits beside the placeholder. The first check that
                    // fails shows its toast and stops the submit.
                    if (reportReasonModel == null) {
                        ToastUtil.show("请选择举报原因")
                    } else if (pics.isEmpty()) {
                        ToastUtil.show("请填写举报理由")
                    } else if (picList.size == 1) {
                        ToastUtil.show("请上传图片")
                    } else {
                        var picResults = ""
                        // Joins the picture URLs with commas and skips the placeholder. Because
                        // the placeholder is last, the final picture sits at size - 2 and gets no
                        // trailing comma, so [a, b, placeholder] yields "a,b".
                        for (i in picList.indices) {
                            if (picList[i].isPic) {
                                picResults =
                                    if (i == picList.size - 2) {
                                        "$picResults${picList[i].picUrl}"
                                    } else {
                                        "$picResults${picList[i].picUrl}" + ","
                                    }
                            }
                        }
                        picList.forEach {

                        }
                        Logger.i("举报上传图片picResults$picResults")
                        // Nothing is submitted if the chosen reason has a null dictLabel.
                        reportReasonModel?.let {
                            it.dictLabel?.let { dictlabel ->
                                viewModel.submitReport(
                                    reportedUserId,
                                    storeId,
                                    dictlabel,
                                    picResults,
                                    pics
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    override fun layoutView(): View? {

        // Returns the bound root, or null when viewBinding is null.
        return viewBinding?.root
    }

    fun openCamera() {
        // Requests camera, write-storage and read-media-images permissions one after another. Each
        // next request is made only when the previous callback reports true, and a denial at any
        // step ends the flow without a message.
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) {
            if (it) {
                PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) { grant ->
                    if (grant) {
                        PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES) { ope ->
                            if (ope) {
                                // 1: images only
                                PictureSelector.create(this).openGallery(1)
                                    .setMaxSelectNum(canSelectNum)
                                    .setImageEngine(GlideEngine().createGlideEngine())
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        // Collects the realPath of each returned item, skipping
                                        // null items and null paths, then shows an uploading toast
                                        // and passes the paths to uploadImgs.
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            val filesList = mutableListOf<String>()
                                            result.forEach {
                                                it?.let {
                                                    it.realPath?.let { it1 -> filesList.add(it1) }
                                                }
                                            }
                                            ToastUtil.show("正在上传")
                                            uploadImgs(filesList)
                                        }

                                        // Cancelling the picker leaves picList unchanged.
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

    /**
     * Uploads the local paths through UploadFileManager inside a lifecycle-bound scope. A callback
     * code of -1 only shows a failure toast, so picList stays as it was.
     */
    fun uploadImgs(filesList: MutableList<String>) {
        scopeLife {
            UploadFileManager.uploadHistoryImgs(
                filesList,
                { list: ArrayList<String>, code: Int ->

                    if (code == -1) {
                        //失败
                        ToastProvider.showToast("图片上传失败,请检查网络后重试!")
                    } else {
                        //全部添加完成


                        val keys = ArrayList<String>()
                        // Drops duplicate URLs while keeping the order they were first seen, so
                        // [u1, u2, u1] becomes [u1, u2].
                        for (key in list) {
                            if (!keys.contains(key)) {
                                keys.add(key)
                            }
                        }
                        keys.forEach {
                            // Each insert goes at size - 1, just ahead of the placeholder, so the
                            // URLs keep their order and the placeholder stays last.
                            picList.add(picList.size - 1, ReportPicModel(true, it))
                        }
                        // Recomputed once after all inserts, from the new list size.
                        canSelectNum = 5 - picList.size
                        // The adapter refresh is launched on the main dispatcher, so the
                        // RecyclerView is updated on the main thread whatever thread runs the
                        // upload callback.
                        CoroutineScope(Dispatchers.Main).launch {
                            picAdapter.notifyDataSetChanged()
                        }

                    }
                })
        }
    }
}
