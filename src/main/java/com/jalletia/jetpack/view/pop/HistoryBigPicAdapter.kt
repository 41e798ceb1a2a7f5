/*
 * Binds banner pages that each show a picture from a file path. Glide first decodes the file to
 * learn its size, and the view is resized to the screen width. Coil then loads the same file into
 * the view.
 */
package com.jalletia.jetpack.view.pop

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.bumptech.glide.Glide
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.NumUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.io.File
import unnamed.BusEvent
import unnamed.EventBus2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jalletia.jetpack.util.PixUtil
class HistoryBigPicAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_big_pic
    }
    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        val ivPic = holder?.findViewById<ImageView>(R.id.iv_pic)
        val rlParent = holder?.findViewById<RelativeLayout>(R.id.rl_parent)
        rlParent?.singleClick {
            EventBus2.post(BusEvent(10045))
        }
        ivPic?.singleClick {
        }
        // Nothing is loaded when the path is null or the holder has no iv_pic view.
        if(data!=null&&ivPic!=null){
            Glide.with(ivPic!!).asBitmap().load(File(data)).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Fit the picture to the screen width, keeping its aspect ratio
                    val width = resource.width
                    val height = resource.height
                    val bili = NumUtil.getShang(width.toString(),height.toString());
                    // The height is the screen width divided by the ratio from NumUtil.getShang,
                    // truncated by toInt. If that ratio were 2.0 on a 1080-pixel-wide screen, the
                    // view would be 540 pixels high.
                    val params=RelativeLayout.LayoutParams(PixUtil.getScreenWidth(), (PixUtil.getScreenWidth()/bili).toInt())
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    ivPic?.scaleType= ImageView.ScaleType.CENTER_CROP
                    ivPic?.layoutParams=params
                    // The decoded bitmap only supplies the size, and the picture shown is a second
                    // load of the file.
                    ivPic?.load(File(data))
                }
            })
        }
    }
}
