/*
 * Shows an application form whose top section reflects the cached user's expert and real-name
 * flags, or the review status of a request the user has already sent. initView fills picList with
 * eight empty picture slots, connects the listeners and the four-column grid, and then asks the
 * view model to load the existing request. The startRequestModel observer picks one of two paths.
 * With no request or no audit status it calls swtichLayoutForAuthAndZiliao. Otherwise it shows the
 * submitted contact details read-only, refills picList with the submitted images and styles the
 * status by auditStatus. swtichLayoutForAuthAndZiliao also runs again when a bus event with code
 * 10002 arrives.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityStartrequestBinding
import com.jalletia.jetpack.model.StartRequestPicModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.OssUploader
import com.jalletia.jetpack.vm.StartRequestViewModel
import org.json.JSONException
import unnamed.BusEvent
import com.hjq.bar.OnTitleBarListener
import unnamed.StatusBarUtil
/**
 * Registers itself as the click listener for every tappable view, so all taps arrive in onClick
 * and are told apart by view id.
 */
class StartRequstActivity : BaseVBActivity<ActivityStartrequestBinding, StartRequestViewModel>(),
    View.OnClickListener {
    companion object {
        /**
         * Starts this screen from any Context with a bare Intent, so the screen needs no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StartRequstActivity::class.java))
        }
    }

    /**
     * Assigned only inside initView when viewBinding is non-null; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startRequestPicAdapter: StartRequestPicAdapter
    /**
     * Shared between the adapter and the observer: it starts as eight placeholder slots, and the
     * observer later replaces them with the submitted image URLs in place.
     */
    var picList: ArrayList<StartRequestPicModel> = arrayListOf()
    /**
     * Agreement toggle state, starting as checked; each tap on ll_yy flips it and swaps the check
     * icon to match.
     */
    var isCheck = true

    override fun initView(bundle: Bundle?) {
        viewBinding?.let {
            startRequestPicAdapter = StartRequestPicAdapter()
            // With the four-column grid set below, eight placeholder slots fill exactly two rows.
            for (i in 0 until 8) {
                val model = StartRequestPicModel(false)
                picList.add(model)
            }
            startRequestPicAdapter.submitList(picList)

            StatusBarUtil.setTitleBar(this, it.title)
            it.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()

                }

                override fun onTitleClick(v: View?) {
                }

                override fun onRightClick(v: View?) {
                }

            })

            // Only afterTextChanged does any work; the other two callbacks are required by
            // TextWatcher and left empty.
            it.includeBottom.etYoushi.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    //编辑后回调
                    it.includeBottom.tvYoushiNum.text = "${s?.length}/200"
                }
            })

            // These six views all route to onClick, which dispatches on their ids.
            it.includeTop.tvWanshan.setOnClickListener(this@StartRequstActivity)
            it.includeTop.tvAuth.setOnClickListener(this@StartRequstActivity)
            it.tvSubmit.setOnClickListener(this@StartRequstActivity)
            it.llYy.setOnClickListener(this@StartRequstActivity)
            it.includeBottom.rlAdd.setOnClickListener(this@StartRequstActivity)
            it.includeBottom.ivDelete.setOnClickListener(this@StartRequstActivity)

            it.includeBottom.rvPic.layoutManager = GridLayoutManager(this, 4)
            it.includeBottom.rvPic.adapter = startRequestPicAdapter
        }
        // Starts loading the user's existing request; the result is delivered through
        // startRequestModel to the observer below.
        viewModel.getStartRequest()
        viewModel.startRequestModel.observe(
            this
        ) {
            viewBinding?.run {

                // The avatar URL is the bucket base URL joined to the cached user's avatar path;
                // the name also comes from the cache, not from the loaded request.
                Coil.imageLoader(includeTop.ivAvatar.context)
                    .enqueue(
                        ImageRequest.Builder(includeTop.ivAvatar.context)
                            .data(OssUploader.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
                            .target(includeTop.ivAvatar).build()
                    )
                includeTop.tvName.text = CacheUtil.user?.nickname

                // A missing request or missing audit status means nothing has been submitted yet,
                // so the top section is built from the cached user's flags instead.
                if (it == null || it.auditStatus == null) {
                    swtichLayoutForAuthAndZiliao()
                } else {
                    // A request exists, so the editable contact rows and edit prompts are hidden
                    // and the submitted WeChat and phone values are shown as plain text.
                    includeTop.tvTips.visibility = View.GONE
                    includeTop.llEdit.visibility = View.GONE
                    includeBottom.llWx.visibility = View.GONE
                    includeBottom.llPhone.visibility = View.GONE
                    includeBottom.tvShowphone.visibility = View.VISIBLE
                    includeBottom.tvShowwx.visibility = View.VISIBLE
                    includeBottom.tvShowwx.text = "微信号：${it.wxNumber}"
                    includeBottom.tvShowphone.text = "手机号：${it.phoneNumber}"
                    // Drops the placeholders and adds one slot per non-null URL; for example,
                    // three URLs with one null leave two slots in the grid.
                    picList.clear()
                    it.imageUrls?.forEach {
                        it?.let {
                            val model = StartRequestPicModel(true, it)
                            picList.add(model)
                        }
                    }
                    // Needed because picList was changed in place, so the adapter has to be told
                    // to redraw every slot.
                    startRequestPicAdapter.notifyDataSetChanged()
                    // PASS 通过 NOT_PASS 不通过 IN_REVIEW 审核中
                    when (it.auditStatus) {
                        "PASS" -> {
                            // 认证通过
                            includeTop.ivStatus.setImageResource(R.mipmap.icon_startrequest_agree)
                            includeTop.tvStatus.text = "报名已通过"
                            includeTop.tvStatus.setTextColor(
                                resources.getColor(
                                    R.color.green_c9f300
                                )
                            )
                            includeTop.llStatus.background =
                                resources.getDrawable(R.drawable.bg_startrequest_statue_agree)
                            tvSubmitTrans.visibility = View.GONE
                            tvSubmit.text = "达人申请已通过"
                            // A passed request cannot be submitted again, so the submit button
                            // loses its listener.
                            tvSubmit.setOnClickListener(null)
                        }

                        "NOT_PASS" -> {
                            // 不通过
                            includeTop.ivStatus.setImageResource(R.mipmap.icon_startrequest_dis)
                            includeTop.tvStatus.text = "报名未通过"
                            includeTop.tvStatus.setTextColor(resources.getColor(R.color.black_33))
                            includeTop.llStatus.background =
                                resources.getDrawable(R.drawable.bg_startrequest_statue_wei)
                            tvSubmitTrans.visibility = View.GONE
                            tvSubmit.text = "重新申请"
                            // A rejected request can be submitted again, so the listener removed
                            // by other states is attached once more.
                            tvSubmit.setOnClickListener(this@StartRequstActivity)
                        }

                        "IN_REVIEW" -> {
                            // 待审核
                            includeTop.ivStatus.setImageResource(R.mipmap.icon_startrequest_ing)
                            includeTop.tvStatus.text = "报名审核中"
                            includeTop.tvStatus.setTextColor(
                                resources.getColor(
                                    R.color.orange_f47
                                )
                            )
                            includeTop.llStatus.background =
                                resources.getDrawable(R.drawable.bg_startrequest_statue_ing)
                            // While the request is under review, the tvSubmitTrans overlay is
                            // shown and submit is disabled.
                            tvSubmitTrans.visibility = View.VISIBLE
                            tvSubmit.text = "报名审核中"
                            tvSubmit.setOnClickListener(null)
                        }

                    }
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only code 10002 is handled here; it rebuilds the top section from the cached user flags.
        if (event?.code == 10002) {
            swtichLayoutForAuthAndZiliao()
        }
    }

    /**
     * Picks the top-section layout from two cached flags. Expert "Y" with real-name "Y" hides the
     * prompts and shows a verified badge. Expert "N" without real-name "Y" shows both the
     * profile-completion and auth buttons. Expert "N" with real-name "Y" shows only the completion
     * button. Anything else shows only the auth button. A null cached user makes every equals
     * check false, so it ends in that last branch.
     */
    fun swtichLayoutForAuthAndZiliao() {
        viewBinding?.let {
            // Marks the cached user with isReload "Y" through copy; when no user is cached the
            // cache stays null.
            CacheUtil.user = CacheUtil.user?.copy(isReload = "Y")
            if (CacheUtil.user?.isExpert.equals("Y") &&
                CacheUtil.user?.isRealNameAuthentication.equals("Y")
            ) {
                // 认证通过
                it.includeTop.tvTips.visibility = View.GONE
                it.includeTop.llEdit.visibility = View.GONE
                it.includeTop.ivStatus.setImageResource(R.mipmap.icon_startrequest_shiming)
                it.includeTop.tvStatus.text = "已实名认证"
                it.includeTop.tvStatus.setTextColor(resources.getColor(R.color.black_33))
                it.includeTop.llStatus.background =
                    resources.getDrawable(R.drawable.bg_startrequest_statue_agree)
            } else if (CacheUtil.user?.isExpert.equals("N") &&
                !CacheUtil.user?.isRealNameAuthentication.equals("Y")
            ) {
                it.includeTop.llEdit.visibility = View.VISIBLE
                it.includeTop.tvTips.visibility = View.VISIBLE
                it.includeTop.tvWanshan.visibility = View.VISIBLE
                it.includeTop.tvAuth.visibility = View.VISIBLE
                it.includeTop.viewEdit.visibility = View.VISIBLE
                it.includeTop.ivStatus.visibility = View.GONE
                it.includeTop.tvStatus.text = "未实名认证"
                it.includeTop.tvStatus.setTextColor(resources.getColor(R.color.black_33))
                it.includeTop.llStatus.background =
                    resources.getDrawable(R.drawable.bg_startrequest_statue_wei)
            } else if (CacheUtil.user?.isExpert.equals("N")) {
                it.includeTop.tvWanshan.visibility = View.VISIBLE
                it.includeTop.tvAuth.visibility = View.GONE
                it.includeTop.viewEdit.visibility = View.GONE
                it.includeTop.ivStatus.visibility = View.VISIBLE
                it.includeTop.ivStatus.setImageResource(R.mipmap.icon_startrequest_shiming)
                it.includeTop.tvStatus.text = "已实名认证"
                it.includeTop.tvStatus.setTextColor(resources.getColor(R.color.black_33))
                it.includeTop.llStatus.background =
                    resources.getDrawable(R.drawable.bg_startrequest_statue_agree)
            } else {
                it.includeTop.tvWanshan.visibility = View.GONE
                it.includeTop.tvAuth.visibility = View.VISIBLE
                it.includeTop.viewEdit.visibility = View.GONE
                it.includeTop.ivStatus.visibility = View.GONE
                it.includeTop.tvStatus.text = "未实名认证"
                it.includeTop.tvStatus.setTextColor(resources.getColor(R.color.black_33))
                it.includeTop.llStatus.background =
                    resources.getDrawable(R.drawable.bg_startrequest_statue_wei)
            }
        }
    }

    /**
     * tv_wanshan opens the profile-completion screen, tv_auth opens authentication, and ll_yy
     * flips the agreement state.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_wanshan -> {
                InproveInfoActivity.start(this)
            }
            R.id.tv_auth -> {
                AuthActivity.start(this)
            }
            R.id.tv_submit -> {
            }
            R.id.ll_yy -> {
                if (isCheck) {
                    isCheck = false
                    viewBinding?.ivCheck?.setImageResource(R.mipmap.icon_agree_default)
                } else {
                    isCheck = true
                    viewBinding?.ivCheck?.setImageResource(R.mipmap.icon_agree_select)
                }
            }
            R.id.rl_add -> {
            }
        }
    }

    /**
     * Returns the bound root view, or null when there is no binding.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
