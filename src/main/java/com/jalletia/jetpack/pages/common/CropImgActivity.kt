/*
 * Lets the user crop the image whose path is carried in an ImgsHistoryModel, using one of three
 * fixed crop frames or keeping the original. The crop is written to the cache directory and handed
 * back through an event bus. start puts the model in the intent under "intent_imglist". initView
 * reads it, loads the image into the preview, and wires the option, confirm and cancel buttons.
 * Each option button sets type and shows only its own clip view, and generateUriAndReturn reads
 * type to pick the clip view to crop from, so confirm produces a file only after an option other
 * than the original was chosen.
 */
package com.jalletia.jetpack.pages.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityCropBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.util.NumUtil
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.PixUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 描述：CropImgActivity 图片裁剪页面
 */
class CropImgActivity : BaseVBActivity<ActivityCropBinding, BaseViewModel>() {
    /**
     * Holds the model from the intent; its cropFile is read as the source image and is overwritten
     * with the saved crop's path before the model is posted.
     */
    var imgsHistoryModel: ImgsHistoryModel? = null
    /**
     * Active crop option: 0 is the original preview (the default), and 1, 2 and 3 map to
     * clipViewLayout1, clipViewLayout2 and clipViewLayout3; only the option buttons change it.
     */
    var type: Int = 0

    /**
     * 生成Uri并返回给调用页面
     */
    private fun generateUriAndReturn() {
        // Type 0 closes the page without producing a bitmap, so no event is posted; any other
        // unknown type also yields null, and the method returns while the page stays open.
        val cropped: Bitmap? = when (type) {
            0 -> {
                finish()
                null
            }
            1 -> {
                viewBinding?.clipViewLayout1?.cropBitmapWithZip
            }
            2 -> {
                viewBinding?.clipViewLayout2?.cropBitmapWithZip
            }
            3 -> {
                viewBinding?.clipViewLayout3?.cropBitmapWithZip
            }
            else -> {
                null
            }
        }
        Logger.i("开始裁剪$type  biutmap:${cropped}   layout:${viewBinding?.clipViewLayout1}")
        // Stops here when no bitmap came out, for example when the binding or the chosen clip view
        // is null.
        if (cropped == null) return

        var fileOutputStream: OutputStream? = null
        // The timestamp in the name gives each confirm its own file, so a later crop never
        // overwrites an earlier one.
        var file = File(
            this@CropImgActivity.cacheDir,
            "cropped_${System.currentTimeMillis()}.jpg"
        )
        val contentUri = Uri.fromFile(file)

        try {
            // Uri.fromFile gives a file scheme URI, which ContentResolver.openOutputStream can
            // open directly.
            fileOutputStream = contentUri?.let { contentResolver.openOutputStream(it) }

            fileOutputStream?.let {
                // Compression only runs when a stream was opened; the path below is recorded
                // either way.
                cropped.compress(Bitmap.CompressFormat.PNG, 90, it)
            }
            // The model now carries the crop's path in place of the source path, and this same
            // object is what event listeners receive.
            imgsHistoryModel?.cropFile = file.toString()
            if (imgsHistoryModel != null)
                EventBus2.post(BusEvent(10042, imgsHistoryModel!!))

            // The page closes only after the write and the post; an IOException jumps past finish
            // and leaves the user on the page.
            finish()
        } catch (e: IOException) {
        } finally {
            // Closing streams
            try {
                // Runs on success and on failure, so the stream is released even when compress
                // throws.
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is missing, in which case every load below gets a null path.
        imgsHistoryModel = intent.getSerializableExtra("intent_imglist") as ImgsHistoryModel?

        viewBinding?.apply {

            // Avoids starting a Glide load for an activity that is already destroyed.
            if (!this@CropImgActivity.isDestroyed) {
                Glide.with(ivBg).asBitmap().load(imgsHistoryModel?.cropFile)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val getHeigth: Int = resource.height
                            val getWidth: Int = resource.width
                            // The preview box is the full screen width, and its height is that
                            // width divided by the value NumUtil.getShang computes from the
                            // bitmap's width and height strings.
                            val shang =
                                NumUtil.getShang(getWidth.toString(), getHeigth.toString())
                            val rankings = shang
                            val params = RelativeLayout.LayoutParams(
                                PixUtil.getScreenWidth(),
                                (PixUtil.getScreenWidth() / (rankings)).toInt()
                            )
                            params.addRule(RelativeLayout.CENTER_IN_PARENT)
                            ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
                            ivBg.layoutParams = params

                            // Loads the same file again with Coil into the resized view; the Glide
                            // bitmap is used only for its dimensions.
                            ivBg.load(imgsHistoryModel?.cropFile)
                        }
                    })
            }

            // Every button handler debounces against the view's lastClickTime: a second tap 500 ms
            // after the first is ignored because 500 is not over 800, while a view that implements
            // Checkable passes on every tap.
            tvYuanshi.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - tvYuanshi.lastClickTime > 800L || tvYuanshi is Checkable) {
                        tvYuanshi.lastClickTime = nowTime
                        // Shows the original preview and hides all clip views; confirming in this
                        // state closes without a crop.
                        type =0
                        clipViewLayout1.visibility =View.GONE
                        clipViewLayout2.visibility =View.GONE
                        clipViewLayout3.visibility =View.GONE
                        rlBg.visibility =View.VISIBLE
                        // Only the chosen option gets the selected background and the other three
                        // are reset, so exactly one option looks active.
                        tvYuanshi.background =resources.getDrawable(R.drawable.bg_crop_item_select)
                        tvOneone.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvThiryfour.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvFourthiry.background =resources.getDrawable(R.drawable.bg_crop_item)
                    }
                }
            })

            tvOneone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - tvOneone.lastClickTime > 800L || tvOneone is Checkable) {
                        tvOneone.lastClickTime = nowTime
                        type =1

                        clipViewLayout1.visibility =View.VISIBLE
                        clipViewLayout3.visibility =View.GONE
                        clipViewLayout2.visibility =View.GONE

                        // Sets a square 400 by 400 window before the image is loaded into this
                        // clip view.
                        clipViewLayout1.setCropWindowSize(400, 400)
                        // The source file is loaded into this clip view each time this option is
                        // clicked.
                        Glide.with(this@CropImgActivity)
                            .load(imgsHistoryModel?.cropFile)
                            .into(clipViewLayout1)
                        rlBg.visibility =View.GONE
                        tvYuanshi.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvOneone.background =resources.getDrawable(R.drawable.bg_crop_item_select)
                        tvThiryfour.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvFourthiry.background =resources.getDrawable(R.drawable.bg_crop_item)
                    }
                }
            })

            tvFourthiry.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - tvFourthiry.lastClickTime > 800L || tvFourthiry is Checkable) {
                        tvFourthiry.lastClickTime = nowTime
                        type =3

                        clipViewLayout3.visibility =View.VISIBLE
                        clipViewLayout2.visibility =View.GONE
                        clipViewLayout1.visibility =View.GONE
                        // An 800 by 450 window, wider than tall, the transpose of the 450 by 800
                        // option.
                        clipViewLayout3.setCropWindowSize(800,450)
                        Glide.with(this@CropImgActivity)
                            .load(imgsHistoryModel?.cropFile)
                            .into(clipViewLayout3)
                        rlBg.visibility =View.GONE
                        tvYuanshi.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvOneone.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvThiryfour.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvFourthiry.background =resources.getDrawable(R.drawable.bg_crop_item_select)
                    }
                }
            })

            tvThiryfour.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - tvThiryfour.lastClickTime > 800L || tvThiryfour is Checkable) {
                        tvThiryfour.lastClickTime = nowTime
                        type =2
                        clipViewLayout1.visibility =View.GONE
                        clipViewLayout3.visibility =View.GONE
                        clipViewLayout2.visibility =View.VISIBLE
                        // A 450 by 800 window, taller than wide.
                        clipViewLayout2.setCropWindowSize(450, 800)
                        Glide.with(this@CropImgActivity)
                            .load(imgsHistoryModel?.cropFile)
                            .into(clipViewLayout2)
                        rlBg.visibility =View.GONE
                        tvYuanshi.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvOneone.background =resources.getDrawable(R.drawable.bg_crop_item)
                        tvThiryfour.background =resources.getDrawable(R.drawable.bg_crop_item_select)
                        tvFourthiry.background =resources.getDrawable(R.drawable.bg_crop_item)
                    }
                }
            })

            rlDui.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - rlDui.lastClickTime > 800L || rlDui is Checkable) {
                        rlDui.lastClickTime = nowTime
                        // Crops from whichever clip view type points to, saves the file and posts
                        // the result.
                        generateUriAndReturn()
                    }
                }
            })

            rlCuo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - rlCuo.lastClickTime > 800L || rlCuo is Checkable) {
                        rlCuo.lastClickTime = nowTime
                        // Cancel closes without writing a file or posting an event.
                        finish()
                    }
                }
            })


        }
    }

    /**
     * Returns the binding's root view, or null when the binding is absent.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        /**
         * Callers must pass an ImgsHistoryModel because initView casts the extra to that type; the
         * result comes back as a bus event rather than as an activity result.
         */
        fun start(context: Context, imgsHistoryModel: Serializable) {
            val starter = Intent(context, CropImgActivity::class.java)
                .putExtra("intent_imglist", imgsHistoryModel)
            context.startActivity(starter)
        }
    }

}
