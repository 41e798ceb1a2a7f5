/*
 * Shows the detail page for one points-exchange item, identified by an integer id that the start
 * helper puts into the intent. initView reads that id, asks the view model to load the detail and
 * then fills the views from each model it observes. The service, buy and share click handlers are
 * bound inside that observer, so they do nothing until a model has arrived. A bus event with code
 * 10119 closes the page.
 */
package com.jalletia.jetpack.pages.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityJfgooddetailBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.GoodsDetailModel
import com.jalletia.jetpack.model.ServcieModel
import com.jalletia.jetpack.pages.user.viewmodel.IntegralViewModel
import com.jalletia.jetpack.util.ImageGetterUtils
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.view.pop.GoodsDetailTipsPop
import com.jalletia.jetpack.view.pop.ShareHistoryPop
import org.json.JSONException
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil

class JfGoodsDetailActivity : BaseVBActivity<ActivityJfgooddetailBinding, IntegralViewModel>() {

    /**
     * Assigned at the top of the observer, before the click handlers that read it are attached; it
     * holds the most recent model.
     */
    var goodsDetailModel: GoodsDetailModel? = null

    /**
     * Is 0 when the intent carries no id; passed unchanged to the detail request and to the share
     * popup.
     */
    var goodsId: Int = 0

    companion object {
        /**
         * The extra key written here must match the one read in initView, or the page loads id 0.
         */
        fun start(context: Context, goodsId: Int) {
            val intent = Intent(context, JfGoodsDetailActivity::class.java)
            intent.putExtra("intent_goods_id", goodsId)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        goodsId = intent.getIntExtra("intent_goods_id", 0)

        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@JfGoodsDetailActivity, ivBack)

            ivBack.singleClick {
                finish()
            }
            // The image area is made square at full screen width: on a 1080px-wide screen it
            // becomes 1080x1080, and center crop fills the square without distortion.
            val width = PixUtil.getScreenWidth()
            val lp = LinearLayout.LayoutParams(width, width)
            ivBg.layoutParams = lp
            ivBg.scaleType = ImageView.ScaleType.CENTER_CROP

            viewModel.getGoodsDetail(goodsId)

            rvTag.layoutManager = LinearLayoutManager(this@JfGoodsDetailActivity, LinearLayoutManager.HORIZONTAL, false)

            viewModel.goodsDetailModel.observe(this@JfGoodsDetailActivity) {
                goodsDetailModel = it

                it.mainImgUrl.run {
                    ivBg.setImageUrl(Constans.ALIYUN_BUCKET_URL + it.mainImgUrl)
                }
                // The points cost is the main figure; the sale price below it is shown crossed
                // out.
                tvJf.text = it.commodityExchangeIntegral.toString() + "积分"
                tvPrice.text = "¥" + it.commoditySalePrice
                // The strike-through flag is added to the paint's existing flags.
                tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

                tvService.text = "服务：${it.serviceTitle}"
                tvSeller.text = it.saleNum.toString() + "件已售"
                tvTitle.text = it.commodityName
                tvGuige.text = it.commodityUnit

                rlService.singleClick {
                    if (goodsDetailModel != null) {
                        // The service list is cast to ArrayList to hand it to the popup.
                        XPopup.Builder(this@JfGoodsDetailActivity).asCustom(GoodsDetailTipsPop(this@JfGoodsDetailActivity, goodsDetailModel!!.serviceContentVos as ArrayList<ServcieModel>))
                            .show()
                    }
                }

                // A new adapter is created on every emission, so each new model replaces the tags
                // rather than adding to them.
                val tagAdapter = GoodsDetailTagsAdapter()

                if (!it.commodityTag.isNullOrEmpty()) {
                    // A tag string of "a,b,c" gives three tags; when the text is null or empty no
                    // adapter is attached here.
                    tagAdapter.submitList(it.commodityTag.split(","))

                    rvTag.adapter = tagAdapter
                }

                if (!it.commodityDesc.isNullOrEmpty()) {
                    // The HTML description is rendered with images loaded into tvDetail through
                    // the image getter; when it is empty the view keeps its previous text.
                    tvDetail.text =
                        Html.fromHtml(
                            it.commodityDesc,
                            ImageGetterUtils.MyImageGetter(this@JfGoodsDetailActivity, tvDetail),
                            null
                        )
                }

                // When isGray is 1, the tips line is shown and the buy button gets the normal
                // background but no click handler, so tapping it does nothing; any other value
                // binds the order-submit action.
                if (it.isGray == 1) {
                    tvTips.visibility = View.VISIBLE
                    tvBuy.background =
                        resources.getDrawable(R.drawable.bg_buy_normal)

                } else {
                    tvBuy.singleClick {
                        // The whole observed model is passed to the order screen.
                        OrderSubmitActivity.start(this@JfGoodsDetailActivity, goodsDetailModel!!)
                    }
                }

                rlShare.singleClick {
                    // The share popup is opened with type 4 and the id read from the intent.
                    XPopup.Builder(this@JfGoodsDetailActivity)
                        .asCustom(
                            ShareHistoryPop(this@JfGoodsDetailActivity, type = 4,
                                jfGoodsId = goodsId)
                        )
                        .show()
                }
            }
        }
    }

    override fun layoutView(): View? = viewBinding?.root

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only code 10119 closes the page; every event still reaches the base handler first.
        if (event?.code == 10119) {
            finish()
        }
    }
}
