/*
 * Binds each banner page to an image string, using it as-is when it starts with http and otherwise
 * prefixing the bucket base URL. Glide first decodes the image as a bitmap only to read its size.
 * The view is then resized to screen width with a height derived from that size, and Coil loads
 * the same address into it. A tap on any page calls the shared onItemClick callback.
 */
package com.jalletia.jetpack.pages.home

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.util.NumUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.jalletia.jetpack.util.PixUtil
class BigPicAdapter : BaseBannerAdapter<String?>() {

    /**
     * Set by the host and invoked on any image tap with no position passed, so the callback cannot
     * tell which page was tapped.
     */
    var onItemClick: (() -> Unit)? = null

    override fun bindData(holder: BaseViewHolder<String?>?, data: String?, position: Int, pageSize: Int) {

        val ivPic: ImageView? = holder?.findViewById<ImageView>(R.id.iv_pic)

        if (data != null && ivPic != null) {
            ivPic.setOnClickListener { onItemClick?.invoke() }

            val itemUrl = if (data!!.startsWith("http")) {
                data
            } else {
                Constans.ALIYUN_BUCKET_URL + data

            }


            // This Glide request only measures the image; the pixels shown come from the Coil load
            // at the end of onResourceReady, so each bind fetches the image twice.
            Glide.with(ivPic)
                .asBitmap()
                .load(itemUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val imgHeight: Int = resource.getHeight()
                        val imgWidth: Int = resource.getWidth()

                        // Scale the picture to full width while keeping its aspect ratio
                        val shang = NumUtil.getShang(imgWidth.toString(), imgHeight.toString())
                        // Height is screen width divided by the quotient from getShang, truncated
                        // by toInt.
                        val params = RelativeLayout.LayoutParams(
                            PixUtil.getScreenWidth(),
                            (PixUtil.getScreenWidth() / shang).toInt()
                        )
                        params.addRule(RelativeLayout.CENTER_IN_PARENT)

                        ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
                        ivPic.layoutParams = params

                        if (data.startsWith("http"))

                            ivPic.load(data)
                        else
                            ivPic.load(Constans.ALIYUN_BUCKET_URL + data)

                    }
                })
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_big_pic
    }

}
