/*
 * Runs an invite-friends screen that shows the user's withdrawable income, a QR code built from
 * the share URL, and one paged list of either income records or exchange records. initView creates
 * both adapters, wires the click handlers, attaches LiveData observers on InviteViewModel and then
 * fires the first requests. Each list observer merges its result into a local list and calls
 * switchlayout, which picks the adapter and empty-state text from selectType. The page counters
 * and lists are shared between the load-more listener and the observers, so a counter must be set
 * before its request goes out. A bus event with code 10004 reloads exchange records from page 1
 * along with wallet and income data.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Get
import com.drake.net.utils.scopeLife
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityInvatefriendBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.InviteIncomeModel
import com.jalletia.jetpack.model.InviteShareModel
import com.jalletia.jetpack.model.WithdrawRecordModel
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.QrUtil
import com.jalletia.jetpack.view.pop.IncomExchangePop
import com.jalletia.jetpack.view.pop.InviteSharePop
import com.jalletia.jetpack.view.pop.InviteTipPop
import com.jalletia.jetpack.vm.InviteViewModel
import org.json.JSONException
import org.json.JSONObject
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.util.PixUtil
import unnamed.ToastUtil
import java.io.File
import java.util.ArrayList

/**
 * 邀请好友
 */
class InvateFriendActivity : BaseVBActivity<ActivityInvatefriendBinding, InviteViewModel>() {

    /**
     * Both the load-more listener and switchlayout treat any value other than 1 as the exchange
     * tab.
     */
    var selectType: Int = 1//1 我的收益  2兑换中心
    /**
     * The list observers treat page 1 as a fresh load that replaces the local list, and any higher
     * page as an append; load-more raises the counter before it requests.
     */
    var incomePage: Int = 1//收益记录页码
    var withDarwPage: Int = 1//兑换记录页码
    /**
     * Observers change this list and incomeList in place and then call notifyDataSetChanged,
     * rather than submitting a new list to the adapter.
     */
    var withDarwList: ArrayList<WithdrawRecordModel.Record> = arrayListOf()
    lateinit var withDrawAdapter: WithdrawRecordAdapter

    var incomeList: ArrayList<InviteIncomeModel.Record> = arrayListOf()
    lateinit var inviteIncomeAdapter: InviteIncomeAdapter

    /**
     * Decoded from a temporary file when share data arrives, then shown in both QR image views and
     * handed to the share popup.
     */
    var qrBitmap: Bitmap? = null

    var shareMode: InviteShareModel? = null

    /**
     * Holds withdrawableFee as text, "0" until the income model arrives; it is passed to the
     * exchange popup.
     */
    var withDrawFree: String = "0"//可提现金额

    companion object {
        /**
         * 直接启动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InvateFriendActivity::class.java))
        }

        /**
         * 推送启动
         */
        fun startForNotify(context: Context) {
            val intent = Intent(context, InvateFriendActivity::class.java)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Logger.i("启动邀请页")
        viewBinding?.let { binding ->
            withDrawAdapter = WithdrawRecordAdapter()
            withDrawAdapter.submitList(withDarwList)

            inviteIncomeAdapter = InviteIncomeAdapter()
            inviteIncomeAdapter.submitList(incomeList)
            // The income adapter is attached first to match the default selectType of 1; the
            // exchange adapter is attached only by switchlayout.
            binding.rvList.adapter = inviteIncomeAdapter

            binding.ivBack.singleClick { finish() }
            binding.rlHelp.singleClick {
                // The help tip is anchored to the withdraw button and shown without a dimmed
                // background.
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(binding.tvWithdraw)
                    .asCustom(InviteTipPop(this))
                    .show()
            }
            binding.tvSy.singleClick {
                selectType = 1
                switchlayout()
            }
            binding.tvDh.singleClick {
                selectType = 2
                switchlayout()
            }
            binding.tvRule.singleClick {
                CommonWebViewActivity.start(this,"${AppConfig.webHost}/doc/code/INVITATION_RULES")
            }

            //生成二维码并观察
            viewModel.inviteShareResult.observe(this) { shareModes->
                shareMode = shareModes
                // The timestamp keeps file names apart across emissions; the file is decoded and
                // then deleted, so the QR code stays only in memory.
                val qrPath = cacheDir.path + File.separator + "qr_" + System.currentTimeMillis() + ".jpg"
                val qrCreated = QrUtil.createQRImage(shareModes.url, 400, 400, qrPath)
                qrBitmap = BitmapFactory.decodeFile(qrPath)
                File(qrPath).delete()
                // The image views are updated only when QrUtil reports that it created the image.
                if (qrCreated) {
                    binding.ivCode.setImageBitmap(qrBitmap)
                    binding.ivQr.setImageBitmap(qrBitmap)
                }
                //邀请链接
                binding.rlLink.singleClick {
                    // shareMode is read when the click happens, so the popup uses the latest share
                    // data.
                    if(shareMode!=null)
                        XPopup.Builder(this)
                            .asCustom(InviteSharePop(this,shareMode!!,qrBitmap)).show()
                    else
                        ToastUtil.show("暂无分享信息")
                }
                //保存图片（邀请好友二维码）
                binding.rlSave.singleClick {
                    //保存图片
                    var bitmap = binding.rlBg.drawToBitmap()
                    // A snapshot of rlBg is saved to the gallery under a timestamped name; a null
                    // result counts as failure, and the snapshot is recycled afterwards because
                    // nothing else uses it.
                    var saveUrl =
                        QrUtil.saveBitmapToGallery(this, bitmap, "星河二维码" + System.currentTimeMillis())
                    if (saveUrl != null) {
                        ToastUtil.show("已保存图片")
                    } else {
                        ToastUtil.show("保存图片失败")
                    }
                    bitmap.recycle()

                }

            }

            //加载更多
            binding.rvList.layoutManager = LinearLayoutManager(this)
            // Only the active tab's counter moves. For example, on the exchange tab withDarwPage
            // goes from 1 to 2 and page 2 is requested.
            binding.smartrefresh.setOnLoadMoreListener {
                if (selectType == 1) {
                    incomePage++
                    viewModel.getIncomList(incomePage)
                } else {
                    withDarwPage++
                    viewModel.getWithDrawList(withDarwPage)
                }
            }
            // Pull-to-refresh is off, so new data arrives only through load-more or the bus event.
            binding.smartrefresh.setEnableRefresh(false)

            //邀请收益列表
            viewModel.incomeList.observe(this) { list ->
                if (incomePage == 1) {
                    incomeList.clear()
                    if (list == null || list.size == 0) {
                        binding.llEmpty.isVisible = true
                    } else {
                        incomeList.addAll(list)
                        binding.llEmpty.isVisible = false
                    }
                } else {
                    // A null result on a later page appends nothing and shows no toast. The
                    // counter is never rolled back, so after an empty page 3 the next load-more
                    // asks for page 4.
                    if (list?.size == 0)
                        ToastUtil.show("没有更多数据了")
                    if (list != null) {
                        incomeList.addAll(list)
                    }
                    binding.smartrefresh.finishLoadMore()
                }
                inviteIncomeAdapter.notifyDataSetChanged()
                // switchlayout sets llEmpty again from the selected tab's list, because both lists
                // share that one empty view.
                switchlayout()
            }

            //兑换记录列表
            viewModel.withDrawList.observe(this) { list ->
                if (withDarwPage == 1) {
                    withDarwList.clear()
                    // A null page-1 result fails this check and reaches the else branch, but
                    // switchlayout then sets the empty state from the list size.
                    if (list?.size == 0)
                        binding.llEmpty.isVisible = true
                    else {
                        if (list != null) {
                            withDarwList.addAll(list)
                        }
                        binding.llEmpty.isVisible = false
                    }
                } else {
                    if (list == null || list.size == 0)
                        ToastUtil.show("没有更多数据了")
                    if (list != null) {
                        withDarwList.addAll(list)
                    }
                    binding.smartrefresh.finishLoadMore()
                }
                switchlayout()
                withDrawAdapter.notifyDataSetChanged()
            }

            //收益信息
            viewModel.incomeModel.observe(this) { model ->
                withDrawFree = model.withdrawableFee.toString()

                model.withdrawableFeeRmb.apply {
                    binding.tvMoney.text = this
                }

                //大于提现金额，可以点击提现
                if (NumUtil.isThan(model.withdrawableFeeRmb, "99.99")) {
                    binding.tvWithdraw.background =
                        resources.getDrawable(R.drawable.bg_invite_withdaraw_select)
                    binding.tvWithdraw.singleClick {
                        XPopup.Builder(this)
                            .asCustom(IncomExchangePop(this, withDrawFree, model.withdrawableFeeRmb ?: "",3))
                            .show()
                    }
                    binding.tvMoney.textSize=24f
                    val params = binding.tvMoney.layoutParams
                    // The margins are set on a new RelativeLayout.LayoutParams copied from the
                    // current ones (8dp left, 19dp top), which assumes tvMoney sits in a
                    // RelativeLayout.
                    val mlp = RelativeLayout.LayoutParams(params)
                    mlp.setMargins(PixUtil.dp2px(8f), PixUtil.dp2px(19f), 0, 0)
                    binding.tvMoney.layoutParams = mlp
                } else {
                    binding.tvWithdraw.background =
                        resources.getDrawable(R.drawable.bg_invite_withdaraw_normal)
                    // Clearing the listener stops a handler left over from an earlier emission
                    // from still opening the exchange popup.
                    binding.tvWithdraw.setOnClickListener(null)
                    val params = binding.tvMoney.layoutParams
                    val mlp = RelativeLayout.LayoutParams(params)
                    mlp.setMargins(PixUtil.dp2px(8f), PixUtil.dp2px(19f), 0, 0)
                    binding.tvMoney.layoutParams = mlp
                    binding.tvMoney.textSize=24f
                }
            }


            // The requests are sent only after every observer is attached, so their first results
            // update the screen.
            getImageURL()
            viewModel.getIncomList(incomePage)
            viewModel.getWithDrawList(withDarwPage)
            viewModel.getMyWallet()
            //加载二维码
            viewModel.getinviteShare()
            viewModel.getMyIncomeDetail()
            //加载头像数据
            var userInfo = CacheUtil.user
            userInfo.let {
                it?.run {
                    binding.ivHead.setImageUrl(avatar)
                    binding.tvNickName.text = nickname
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This only drops the reference to the QR bitmap.
        if (qrBitmap != null) {
            qrBitmap = null
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * Shows the tab picked by selectType: it sets the empty-state text and visibility, swaps the
     * tab text colours and title-bar background, and attaches the matching adapter to rvList.
     */
    fun switchlayout() {
        viewBinding?.let {
            if (selectType == 1) {
                //我的收益
                if (incomeList.size > 0) {
                    it.llEmpty.isVisible = false
                } else {
                    it.tvTips.text = "暂无收益记录"
                    it.llEmpty.isVisible = true
                }
                it.tvSy.setTextColor(resources.getColor(R.color.black_33))
                it.tvDh.setTextColor(resources.getColor(R.color.white))
                it.rlTitlebar.background = resources.getDrawable(R.mipmap.bg_invite_left)
                it.rvList.adapter = inviteIncomeAdapter
            } else {
                //兑换中心
                if (withDarwList.size > 0) {
                    it.llEmpty.isVisible = false
                } else {
                    it.tvTips.text = "暂无兑换记录"
                    it.llEmpty.isVisible = true
                }
                it.tvSy.setTextColor(resources.getColor(R.color.white))
                it.tvDh.setTextColor(resources.getColor(R.color.black_33))
                it.rlTitlebar.background = resources.getDrawable(R.mipmap.bg_invite_right)
                it.rvList.adapter = withDrawAdapter
            }
        }

    }


    /**
     * 获取图片地址
     */
    private fun getImageURL(){
        // The request runs in a scope bound to the activity's lifecycle. The raw JSON is parsed by
        // hand, and ivShareTop is set only when code equals ApiException.CODE_SUCCESS; otherwise
        // nothing changes.
        scopeLife {
            var path = "/system/app/sysConfig/configKey/invite.bg.image"
            val result = Get<String>(path).await()
            var data=JSONObject(result)
            val requestStatus = data.getInt("code")
            if(requestStatus==ApiException.CODE_SUCCESS){
                var url=data.getString("data")
                viewBinding?.let{
                    it.ivShareTop.setImageUrl(url)
                }
            }
        }
    }

    /**
     * 接收事件
     */
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only the exchange counter is reset, so the observer replaces withDarwList instead of
        // appending to it; the income page is left as it is.
        if (event != null && event.code == 10004) {
            withDarwPage = 1
            viewModel.getWithDrawList(withDarwPage)
            viewModel.getMyWallet()
            viewModel.getMyIncomeDetail()
        }
    }
}
